package com.oblalio.colorfy.subscription;

import android.content.Context;
import android.view.View;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceABTest;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.Billing;

/**
 * Offers the subscription to a user who has none as paintings are entered and left. The painting
 * screen asks with silentRestore as a painting is entered (counted against remote config's
 * SubscriptionOfferEnter* thresholds), the menu without it on coming back from one (the
 * SubscriptionOfferExit* thresholds). Where the introductory-price group allows it, that popup is
 * offered instead of the plain one.
 */
public class SubscriptionOfferManager {

    /**
     * Static, so callers need no instance of this class.
     */
    public static void displaySubscriptionOfferIfNecessary(final Context ctx, final Billing.PurchaseListener purchaseListener, final boolean silentRestore) {
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        if (!config.isSubscriptionOfferEnabled() || ContentManager.getInstance().isUserSubscribed()) {
            return;
        }
        boolean due = silentRestore
                ? isThreshold(SimplePreferencesDataManager.getImagesEntered(ctx), config.getSubscriptionOfferEnterInitial(),
                        config.getSubscriptionOfferEnterMultiplier(), config.getSubscriptionOfferEnterLimit())
                : isThreshold(SimplePreferencesDataManager.getImagesExited(ctx), config.getSubscriptionOfferExitInitial(),
                        config.getSubscriptionOfferExitMultiplier(), config.getSubscriptionOfferExitLimit());
        if (!due) {
            return;
        }
        // The stored count is -1 until a first popup.
        final int seen = Math.max(SimplePreferencesDataManager.getSubscriptionOfferPopupsSeen(ctx), 0) + 1;
        SimplePreferencesDataManager.setSubscriptionOfferPopupsSeen(seen, ctx);

        IntroductoryPriceABTest introductoryPrice = (IntroductoryPriceABTest) ABTestManager.getInstance().getTest(IntroductoryPriceABTest.class);
        if (introductoryPrice.canShowIntroductoryPrice()) {
            DialogsManager.showIntroductoryPricePopup();
            return;
        }
        final String sku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false);
        AppAnalytics.getInstance().onSubscriptionOffer(AppAnalytics.SubscriptionEventType.SHOW, sku, null, null, seen);
        DialogsManager.showSubscriptionOffer(sku, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().onSubscriptionOffer(AppAnalytics.SubscriptionEventType.START, sku, null, null, seen);
                AppServices.billing().requestSubscription(sku, false, false, purchaseListener);
            }
        }, true);
    }

    /**
     * A count is a threshold when the initial list names it or, past the list's last value, when
     * it is a multiple of the multiplier; none above the limit. With the defaults ([2, 4, 7, 11],
     * 8, 100): 2, 4, 7, 11, 16, 24 ... 96.
     */
    private static boolean isThreshold(int count, int[] initial, int multiplier, int limit) {
        if (count > limit) {
            return false;
        }
        int last = 0;
        for (int value : initial) {
            if (value == count) {
                return true;
            }
            last = Math.max(last, value);
        }
        return count > last && count % multiplier == 0;
    }
}
