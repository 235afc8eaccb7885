/*
 * Static helpers that decide whether to show the cross-promotion popup, with its state kept in two
 * SharedPreferences files. One file holds a per-image display counter, keyed by the remote-config
 * image id, and a displayed flag. The other holds whether the user opened the install link from
 * the reward screen. shouldShowCrossPromo combines the config check, the displayed flag, the
 * first-session check, the counter limit and the image mapping. onPopupDisplayed then increments
 * the counter, logs the display and sets the displayed flag, so later checks return false while
 * that flag stays set.
 */
package com.oblalio.colorfy.crosspromo;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

public class CrossPromoManager {

    /**
     * The only ids that imageResourceIdFor maps to bundled drawables; any other id gives -1.
     */
    public static final String IMAGE_GILDED_GARDENS_1 = "gildedgardens01";
    public static final String IMAGE_GILDED_GARDENS_2 = "gildedgardens02";

    public static final String SHARED_PREFERENCES_KEY = "colorfy_cross_promo";
    public static final String MIDAS_MERGE_PREFERENCES_KEY = "colorfy_midas_merge_preferences";

    /**
     * Reads the flag that the reward fragment sets after its URL opens; false if it was never
     * written.
     */
    public static boolean didClickToInstall(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MIDAS_MERGE_PREFERENCES_KEY, MODE_PRIVATE);
        return prefs.getBoolean("colorfy_midas_merge_clicked_install", false);
    }

    public static Boolean getCrossPromoDisplayed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);
        return sharedPreferences.getBoolean("colorfy_cross_promo_displayed_in_session", false);
    }

    /**
     * Returns -1 for a null context and 0 for an image never displayed. The key is the image id
     * itself, so a new remote image id starts a fresh count.
     */
    public static int getImageCounter(Context context) {
        if (context == null) {
            return -1;
        }
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        return prefs.getInt(config.getCrossPromoImageId(), 0);
    }



    public static boolean hasValidConfig(Context context) {
        String id = AppRemoteConfig.getInstance().getCrossPromoImageId();
        String url = AppRemoteConfig.getInstance().getCrossPromoUrl();
        // Resolves a view intent with no data set; the result is combined with the id and URL
        // checks below.
        Intent i = new Intent(Intent.ACTION_VIEW);
        boolean hasActivity = i.resolveActivity(context.getPackageManager()) != null;
        // Both strings must be non-null and non-empty, e.g. an id set with an empty URL returns
        // false.
        return id != null && id.length() > 0 && url != null && url.length() > 0 && hasActivity;
    }

    private static int imageResourceIdFor(String imageId) {
        if (imageId == null) {
            return -1;
        }
        switch (imageId) {
            case IMAGE_GILDED_GARDENS_1:
                return R.drawable.gildedgardens01;
            case IMAGE_GILDED_GARDENS_2:
                return R.drawable.gildedgardens02;
        }
        return -1;
    }

    public static int imageResourceId() {
        String id = AppRemoteConfig.getInstance().getCrossPromoImageId();
        return imageResourceIdFor(id);
    }

    public static void onMidasMergeImageClicked(Context context) {
        String imageId = AppRemoteConfig.getInstance().getCrossPromoImageId();
        int imageCounter = getImageCounter(context);
        // Logs a display under "LibraryCategory" with the current counter. Unlike
        // onPopupDisplayed, it neither increments the counter nor sets the displayed flag.
        AppAnalytics.getInstance().onCrossPromoDisplay(imageId, imageCounter, "LibraryCategory");
    }

    public static void onPopupDisplayed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);
        String id = AppRemoteConfig.getInstance().getCrossPromoImageId();
        // Increments and saves before logging, so the first display is reported as 1. apply writes
        // to disk asynchronously, but later reads in this process see the new value at once.
        int counter = prefs.getInt(id, 0) + 1;
        prefs.edit().putInt(id, counter).apply();
        AppAnalytics.getInstance().onCrossPromoDisplay(id, counter, "MainMenu");
        setCrossPromoDisplayed(context, true);
    }

    public static void setClickToInstall(Context context, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(MIDAS_MERGE_PREFERENCES_KEY, MODE_PRIVATE);
        prefs.edit().putBoolean("colorfy_midas_merge_clicked_install", value).apply();
    }

    public static void setCrossPromoDisplayed(Context context, Boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("colorfy_cross_promo_displayed_in_session", value).apply();
    }

    public static boolean shouldShowCrossPromo(Context context) {
        // Each failing condition returns false before the counter is read.
        if (!hasValidConfig(context)) {
            return false;
        }

        if (getCrossPromoDisplayed(context)) {
            return false;
        }

        if (SimplePreferencesDataManager.isFirstSession(context)) {
            return false;
        }

        AppRemoteConfig config = AppRemoteConfig.getInstance();
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);
        String id = config.getCrossPromoImageId();
        int counter = prefs.getInt(id, 0);
        int imageResId = imageResourceIdFor(id);
        // E.g. a max show counter of 3 allows shows at counts 0, 1 and 2, and only if the id maps
        // to a bundled drawable.
        return counter < config.getCrossPromoMaxShowCounter() && imageResId != -1;
    }

}
