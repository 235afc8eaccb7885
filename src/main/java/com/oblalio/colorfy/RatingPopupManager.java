/*
 * Decides whether to show the app-rating dialog and shows it, using counters kept in simple
 * preferences and limits from remote config. The dialog appears only while the user has not
 * answered, the display count is below the remote maximum, and the count of paintings with more
 * than 10 regions has reached a configured threshold above the one last recorded. Each display
 * increments the stored count; the positive button records the answer and opens the rating link.
 */
package com.oblalio.colorfy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

public class RatingPopupManager {

    /**
     * With last recorded 5, count 12 and thresholds [5, 10, 20], threshold 10 is above 5 and 12 ≥
     * 10, so true. With count 8, 10 is not reached and 5 is not above 5, so false.
     */
    private static boolean isRatingThresholdReached(Context context) {
        int lastRatingThreshold = SimplePreferencesDataManager.getRatingDisplayedAfterXDrawingsInfo(context);
        int noPaintHasMoreThan10Regions = SimplePreferencesDataManager.getPaintedDrawingsMoreThan10Regions(context);

        // Skips the loop outright when no painting was counted since the last recorded threshold.
        if (noPaintHasMoreThan10Regions > lastRatingThreshold) {
            for (Integer ratingThreshold : AppRemoteConfig.getInstance().rate10RegionsPaintedCounts()) {
                if (ratingThreshold > lastRatingThreshold && noPaintHasMoreThan10Regions >= ratingThreshold) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isBelowMaxDisplays(Context context) {
        // Strict less-than: with a maximum of 3, the popup can appear at stored counts 0, 1 and 2.
        return SimplePreferencesDataManager.getRatingDisplayedInfo(context) < AppRemoteConfig.getInstance().getRateMaxDisplays();
    }

    public static boolean displayRatingIfNecessary(final Context context) {
        final AppRemoteConfig remoteConfig = AppRemoteConfig.getInstance();
        if (shouldShowRatingPopup(context)) {
            int ratingDisplayedInfo = SimplePreferencesDataManager.getRatingDisplayedInfo(context);
            // The display count is stored as soon as the popup is requested, before the user
            // responds.
            SimplePreferencesDataManager.setRatingDisplayedInfo(ratingDisplayedInfo + 1, context);
            AppAnalytics.getInstance().onPopUpRatingDisplay();
            DialogsManager.showDialog(remoteConfig.getRatePopupTitle(), remoteConfig.getRatePopupMsg(), remoteConfig.getRateNegativeButtonText(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAnalytics.getInstance().onPopUpRatingLater();
                }
            }, remoteConfig.getRatePositiveButtonText(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the rating as answered, so shouldShowRatingPopup returns false from
                    // then on.
                    SimplePreferencesDataManager.setRatingAnsweredInfo(true, context);
                    AppAnalytics.getInstance().onPopUpRatingYes();
                    String packageName = remoteConfig.getRateLink();
                    Uri uri = Uri.parse(packageName);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    // launch the rating intent
                    try {
                        context.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // When no activity handles the primary link, the exception is logged and
                        // the alternate link opened instead.
                        AppAnalytics.getInstance().onException(e);
                        e.printStackTrace();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.getRateAlternateLink())));
                    }
                }
            });

            return true;
        }
        return false;
    }

    /**
     * Not a pure query: when the threshold is reached below the display limit, the current painted
     * count is stored as the new threshold, even if the user already answered. An immediate second
     * call therefore returns false, since the count no longer exceeds the stored value.
     */
    public static boolean shouldShowRatingPopup(Context context) {
        boolean isRatingUserAnswered = SimplePreferencesDataManager.getRatingAnsweredInfo(context);
        boolean isBelowShownLimit = isBelowMaxDisplays(context);
        boolean isRatingThresholdReached = isRatingThresholdReached(context) && isBelowShownLimit;

        if (isRatingThresholdReached) {
            SimplePreferencesDataManager.setRatingDisplayedAfterXDrawingsInfo(SimplePreferencesDataManager.getPaintedDrawingsMoreThan10Regions(context), context);
        }

        return !isRatingUserAnswered && isRatingThresholdReached;
    }
}
