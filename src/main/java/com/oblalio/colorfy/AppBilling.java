/*
 * The constructor makes the new object the static instance that getInstance returns, and builds
 * the billing manager with itself as listener and a products list that stays empty until onStart
 * fills it. onStart adds the content's product ids and asks the store for products and purchases;
 * the answers come back through the BillingListener methods, which rebuild ContentManager's
 * purchases from the full owned list or broadcast that prices changed. If the manager cannot be
 * built it stays null, the methods that reach the store skip or fail, prices come back empty and
 * requestSubscription fails at once.
 */
package com.oblalio.colorfy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eldatec.libs.billing.BillingListener;
import com.eldatec.libs.billing.BillingManager;
import com.eldatec.libs.billing.BillingManagerBuilder;
import com.eldatec.libs.billing.BillingManagerSettings;
import com.eldatec.libs.billing.ProductInfo;
import com.eldatec.libs.billing.PurchaseInfo;
import com.eldatec.libs.billing.ConsumeInfo;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.Billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The legacy billing pillar, on the eldatec billing library: the subscription flag is kept in
 * the shared preferences (key isUserSubscribed) and follows the store's purchases; a purchase
 * answers its one listener.
 */
public class AppBilling implements Billing, BillingListener {
    /**
     * The most recently constructed object; each new AppBilling replaces it, under the class lock.
     */
    private static AppBilling instance;

    private final Activity activity;
    private final SharedPreferences prefs;
    private BillingManager billingManager;
    /**
     * The products the store is asked about. The billing holds this list from its build; it is
     * filled from ContentManager (started after billing) on each start, before the query.
     */
    private final CopyOnWriteArrayList<String> products = new CopyOnWriteArrayList<>();
    /**
     * At most one pending purchase is answered; see requestSubscription and onPurchaseFinished.
     */
    private Billing.PurchaseListener purchaseListener;

    public AppBilling(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(SHARED_PREFERENCES_KEY, Activity.MODE_PRIVATE);
        synchronized (AppBilling.class) {
            // Set before the billing build, so getInstance works even when the build below fails.
            instance = this;
        }
        try {
            BillingManagerSettings settings = new BillingManagerSettings(activity,
                    AppAnalytics.getInstance().getAnalyticsManager(), this);
            billingManager = new BillingManagerBuilder(settings)
                    .withGoogle("", new ArrayList<String>())
                    .withProducts(products)
                    .build();
        } catch (Exception | LinkageError e) {
            // Without a store the user stays as stored (unpaid by default) and purchases fail.
            Log.w("AppBilling", "billing not available", e);
            // Null marks "no store"; each method that calls the store checks for it first.
            billingManager = null;
        }
    }

    public static AppBilling getInstance() {
        synchronized (AppBilling.class) {
            // Until an AppBilling has been constructed, callers get an exception rather than null.
            if (instance == null) {
                throw new IllegalStateException("Call AppServices.initBilling() first");
            }
            return instance;
        }
    }

    @Override
    public boolean isUserSubscribed(subscriptionMode mode) {
        // With subscriptions turned off remotely, soft checks pass whatever the stored flag says.
        if (mode == subscriptionMode.softSubscriber && AppRemoteConfig.getInstance().isSubscriptionDisabled()) {
            // Only the soft check is relaxed; any other mode still reads the stored flag. Example:
            // flag false and subscriptions disabled gives true for softSubscriber, false
            // otherwise.
            return true;
        }
        // False when the flag was never stored.
        return prefs.getBoolean(IS_USER_SUBSCRIBED, false);
    }

    @Override
    public boolean isUserSubscribed() {
        return isUserSubscribed(subscriptionMode.softSubscriber);
    }

    @Override
    public String getPriceFromSku(String sku) {
        ProductInfo product = findProduct(sku);
        // An empty string, not null, for an unknown sku, a null sku or no billing.
        return product != null ? product.getPrice() : "";
    }

    @Override
    public String getCurrencyCodeFromSku(String sku) {
        ProductInfo product = findProduct(sku);
        return product != null ? product.getCurrencyCode() : "";
    }

    private ProductInfo findProduct(String sku) {
        if (billingManager == null || sku == null) {
            return null;
        }
        return billingManager.getProduct(sku);
    }

    @Override
    public void setUserSubscribedPersisted(boolean userSubscribed) {
        // Written with apply, so isUserSubscribed sees the new value at once; the ads are told
        // after the write.
        prefs.edit().putBoolean(IS_USER_SUBSCRIBED, userSubscribed).apply();
        AdsManager.onSubscriptionChanged();
    }

    @Override
    public void requestSubscription(String sku, boolean isTest, boolean forceJumpPurchaseView, PurchaseListener listener) {
        if (billingManager == null || !billingManager.checkIfBillingIsAvailable()) {
            // The failure is reported right away with the sku and an empty second field; the
            // pending listener of any earlier request is left as it was.
            DialogsManager.showDialog(
                    activity.getString(R.string.billing_not_supported_title),
                    activity.getString(R.string.billing_not_supported_message),
                    activity.getString(R.string.ok),
                    null);
            if (listener != null) {
                listener.onPurchaseFailed(new AppPurchase(sku, ""), PurchaseOutcome.FAILED);
            }
            return;
        }
        // One listener at a time: a newer request replaces it, and the result clears it.
        this.purchaseListener = listener;
        // The result arrives later through onPurchaseFinished.
        billingManager.requestSubscription(sku, activity);
    }

    /**
     * Each start asks the store for the products the app sells (their prices) and for the
     * purchases again, which restores them in ContentManager.
     */
    @Override
    public void onStart(ContentManager contentManager) {
        if (billingManager != null) {
            // addAllAbsent keeps each sku once across repeated starts, and it runs before
            // updateProductsList so the query includes the new ids.
            products.addAllAbsent(contentManager.getProductSkus());
            billingManager.updateProductsList();
            billingManager.updatePurchasesList();
        }
    }

    @Override
    public void onDestroy() {
        if (billingManager != null) {
            billingManager.onDestroy();
        }
    }

    private List<AppPurchase> ownedPurchases() {
        List<PurchaseInfo> owned = new ArrayList<>();
        // Null entries from the store are skipped before conversion; reached only from the store
        // callbacks below.
        for (PurchaseInfo info : billingManager.getPurchases()) {
            if (info != null) {
                owned.add(info);
            }
        }
        return AppPurchase.fromLegacy(owned);
    }

    // ---------------------- BillingListener ----------------------

    @Override
    public void onBillingStarted(boolean success) {
    }

    @Override
    public void onCancelProduct(String productId) {
    }

    @Override
    public void onConsumeFinished(ConsumeInfo consumeInfo, boolean success) {
    }

    @Override
    public void onException(Exception e) {
        // Store exceptions are passed on to the app's analytics.
        AppAnalytics.getInstance().onException(e);
    }

    @Override
    public void onProductsUpdateFinished(boolean success) {
        if (success) {
            // A local broadcast within this process, so screens showing prices can read them
            // again; nothing is sent when the update fails.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("productsUpdated"));
        }
    }

    @Override
    public void onPurchaseFinished(PurchaseInfo purchaseInfo, BillingListener.PurchaseResult result) {
        PurchaseListener listener = this.purchaseListener;
        // Cleared before any callback runs, so a listener that starts a new request from its
        // callback keeps that new listener.
        this.purchaseListener = null;
        PurchaseOutcome outcome = PurchaseOutcome.from(result);
        AppPurchase purchase = AppPurchase.from(purchaseInfo);
        if (outcome == PurchaseOutcome.SUCCESS) {
            // Content is rebuilt before the listener hears of success, so the listener already
            // sees the new purchase in ContentManager.
            ContentManager.getInstance().restorePurchases(ownedPurchases());
            if (listener != null) {
                listener.onPurchaseSuccess(purchase, outcome);
            }
        } else if (listener != null) {
            // Every outcome other than SUCCESS, including cancellations, goes to onPurchaseFailed.
            listener.onPurchaseFailed(purchase, outcome);
        }
    }

    @Override
    public void onPurchasesUpdateFinished(boolean success) {
        // A failed update keeps what is stored.
        if (success) {
            ContentManager.getInstance().restorePurchases(ownedPurchases());
        }
    }

    @Override
    public void onRefundProduct(String productId) {
        // Rebuilds from the store's current purchase list rather than editing just the refunded
        // product.
        ContentManager.getInstance().restorePurchases(ownedPurchases());
    }

    @Override
    public void onSubscriptionExpirationUpdated(PurchaseInfo purchaseInfo) {
        // Same full rebuild as after a refund, so ContentManager takes the updated expiration from
        // the store's current purchases.
        ContentManager.getInstance().restorePurchases(ownedPurchases());
    }
}
