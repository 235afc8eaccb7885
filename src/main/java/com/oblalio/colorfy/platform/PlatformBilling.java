/*
 * Connects the app's Billing interface to the platform purchases service and keeps a record of
 * owned purchases. Construction subscribes to purchase-service initialization and to pending
 * purchases finishing. Once initialization or a product request succeeds, notifyPurchasesReady
 * broadcasts "productsUpdated" and starts a restore, whose result replaces the owned list and is
 * passed to the restore callback. Purchases from buy and from pending events go through
 * grantPurchase, which marks the user as paying and appends new orders. Results of product
 * requests, restores, buys and pending purchases are reposted to the main handler, and the
 * subscribed flag is kept in shared preferences.
 */
package com.oblalio.colorfy.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.utils.JSONReader;
import com.beltatia.platform.api.purchases.Product;
import com.beltatia.platform.api.purchases.ProductConfiguration;
import com.beltatia.platform.api.purchases.ProductType;
import com.beltatia.platform.api.purchases.Purchase;
import com.beltatia.platform.api.purchases.PurchaseParams;
import com.beltatia.platform.api.purchases.Purchases;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Billing on top of the platform {@link Purchases} service, with the subscription flag kept in
 * shared preferences.
 */
public final class PlatformBilling implements Billing {

    /**
     * The subscription SKUs. Used to declare {@link ProductConfiguration}s and to recognise
     * subscription purchases.
     */
    private static final List<String> subscriptionSkus = Arrays.asList(
            "com.fungames.colorfy.subscription",
            "com.fungames.colorfy.subscription.weekly1",
            "com.fungames.colorfy.subscription.monthly1",
            "com.fungames.colorfy.subscription.yearly1",
            "com.fungames.colorfy.subscription.weekly1.discount1",
            "com.fungames.colorfy.subscription.monthly1.discount1",
            "com.fungames.colorfy.subscription.yearly1.discount1",
            "com.fungames.colorfy.subscription.monthly1.discount2",
            "com.fungames.colorfy.subscription.monthlyjapandiscount",
            "com.fungames.colorfy.subscription.monthly2",
            "com.fungames.colorfy.subscription.weekly1.september",
            "com.fungames.colorfy.subscription.monthly1.september",
            "com.fungames.colorfy.subscription.yearly1.september",
            "com.fungames.colorfy.subscription.weekly1.october1",
            "com.fungames.colorfy.subscription.monthly1.october1",
            "com.fungames.colorfy.subscription.yearly1.october1",
            "com.fungames.colorfy.subscription.weekly1.october2",
            "com.fungames.colorfy.subscription.monthly1.october2",
            "com.fungames.colorfy.subscription.yearly1.october2",
            "com.fungames.colorfy.subscription.monthly2.september",
            "com.fungames.colorfy.subscription.monthly2.october1",
            "com.fungames.colorfy.subscription.monthly2.october2",
            "com.fungames.colorfy.subscription.weekly1.introductory1",
            "com.fungames.colorfy.subscription.weekly2.introductory1",
            "com.fungames.colorfy.subscription.month1.introductory1",
            "com.fungames.colorfy.subscription.weekly1.introductory2",
            "com.fungames.colorfy.subscription.weekly2.introductory2",
            "com.fungames.colorfy.subscription.month1.introductory2",
            "com.fungames.colorfy.subscription.weekly1.introductory3",
            "com.fungames.colorfy.subscription.weekly2.introductory3",
            "com.fungames.colorfy.subscription.month1.introductory3",
            "com.oblalio.subscription.offer.weekly",
            "com.oblalio.subscription.offer.monthly",
            "com.oblalio.subscription.offer.yearly"
    );

    private final Activity activity;
    private final Purchases purchases;
    /**
     * Receives the owned-purchase list after each restore and after each granted purchase; by
     * default this is ContentManager.restorePurchases.
     */
    private final Consumer restoreCallback;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Marks the user as paying on any restored or granted purchase.
     */
    private final PayingUserTracker purchaseStore;

    /**
     * Replaced, never changed in place, so a list already handed to restoreCallback stays as it
     * was.
     */
    private List<AppPurchase> ownedPurchases = new ArrayList<>();
    /**
     * Listener for the buy in progress; requestSubscription overwrites it and onBuyResult clears
     * it.
     */
    private Billing.PurchaseListener purchaseListener;
    private boolean started;
    /**
     * Set by the first successful initialization or product load and never cleared; it gates
     * buying and restore-on-start.
     */
    private boolean purchasesReady;
    /**
     * True while a product request is in flight, so onStart does not start a second one.
     */
    private boolean productsPending;
    /**
     * Becomes true after the first successful restore; until then grantPurchase holds back
     * non-subscription products.
     */
    private boolean restoreDone;
    /**
     * Counts product requests; onStart stops retrying once it reaches three.
     */
    private int productRequestCount;

    public PlatformBilling(Activity activity) {
        // Wires the platform service, its initialization hook, ContentManager's restore and a
        // paying-user tracker into the injectable constructor.
        this(activity,
                PlatformServices.get().purchases(),
                (Consumer<Consumer>) PlatformServices.get()::whenPurchasesInitialized,
                (purchases) -> ContentManager.getInstance().restorePurchases((List<AppPurchase>) purchases),
                new PayingUserTracker(activity, PlatformServices.get().analytics()));
    }

    /**
     * Dependency-injection constructor.
     */
    PlatformBilling(Activity activity,
                    Purchases purchases,
                    Consumer whenPurchasesInitialized,
                    Consumer restoreCallback,
                    PayingUserTracker purchaseStore) {
        this.activity = activity;
        this.purchases = purchases;
        this.restoreCallback = restoreCallback;
        this.purchaseStore = purchaseStore;
        // The "isUserSubscribed" key in this file is read by isUserSubscribed and written by
        // setUserSubscribedPersisted and onBuyResult.
        this.prefs = activity.getSharedPreferences("com.oblalio.colorfy", Activity.MODE_PRIVATE);

        // The initialization outcome is handled directly in the hook's callback rather than
        // through mainHandler.
        whenPurchasesInitialized.accept((Consumer<Object>) (outcome) -> onPurchasesInitialized(outcome));

        // The lambda reaches the instance through its own argument, cast back to PlatformBilling,
        // and posts the grant to the main thread, where the other changes to the purchase list
        // happen.
        purchases.getPendingPurchaseSucceededEvent().subscribe(this, (own, purchase) -> {
            ((PlatformBilling) own).mainHandler.post(
                    () -> ((PlatformBilling) own).grantPurchase(AppPurchase.from((Purchase) purchase)));
            return Unit.INSTANCE;
        });
    }

    /**
     * Product configurations: the colorpack SKUs from {@code colorpacks.json} as non-consumable
     * in-app purchases, followed by the subscription SKUs not declared yet.
     */
    public static List<ProductConfiguration> productConfigurations(Context context) {
        List<ProductConfiguration> configs = new ArrayList<>();
        Set<String> declared = new LinkedHashSet<>();
        JSONObject obj = JSONReader.readJsonFromFile(context, "colorpacks.json");
        // A null result from readJsonFromFile or a missing "colorpacks" array yields no colorpack
        // entries, leaving only the subscription SKUs.
        JSONArray colorpacks = obj != null ? obj.optJSONArray("colorpacks") : null;
        for (int i = 0; colorpacks != null && i < colorpacks.length(); i++) {
            JSONObject pack = colorpacks.optJSONObject(i);
            String sku = pack != null ? pack.optString("sku", "") : "";
            // Entries without a non-empty "sku" are skipped, and LinkedHashSet.add returning false
            // drops duplicates while keeping file order.
            if (!sku.isEmpty() && declared.add(sku)) {
                configs.add(new ProductConfiguration(sku, ProductType.NON_CONSUMABLE_IN_APP_PURCHASE));
            }
        }
        for (String sub : subscriptionSkus) {
            // A subscription SKU already listed as a colorpack keeps its non-consumable
            // configuration.
            if (declared.add(sub)) {
                configs.add(new ProductConfiguration(sub, ProductType.SUBSCRIPTION));
            }
        }
        return configs;
    }

    private void onPurchasesInitialized(Object outcome) {
        // On failure purchasesReady stays false; after that, only a later successful product
        // request from onStart can make purchases ready.
        if (!OutcomeUtils.isSuccess(outcome)) {
            Log.w("PlatformBilling", "purchases did not initialize: "
                    + OutcomeUtils.describeFailure(outcome));
            return;
        }
        notifyPurchasesReady();
    }

    private void requestProducts() {
        // The request is marked pending and counted before the call, so a later onStart cannot
        // overlap it and the retry cap includes this attempt.
        productsPending = true;
        productRequestCount++;
        purchases.requestProducts((outcome) -> {
            mainHandler.post(() -> onProductsLoaded(outcome));
            return Unit.INSTANCE;
        });
    }

    private void notifyPurchasesReady() {
        // Only the first success, whether from initialization or from products, broadcasts and
        // restores; later calls return here.
        if (purchasesReady) {
            return;
        }
        purchasesReady = true;
        // The broadcast lets a paywall that is on screen refresh with the loaded prices; the
        // restore follows.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("productsUpdated"));
        restorePurchases2();
    }

    private void onProductsLoaded(Object outcome) {
        // Pending is cleared before the success check so that onStart can retry a failed request.
        productsPending = false;
        if (!OutcomeUtils.isSuccess(outcome)) {
            Log.w("PlatformBilling", "products did not load: " + OutcomeUtils.describeFailure(outcome));
            return;
        }
        notifyPurchasesReady();
    }

    private void restorePurchases2() {
        purchases.restorePurchases((outcome) -> {
            mainHandler.post(() -> onRestoreResult(outcome));
            return Unit.INSTANCE;
        });
    }

    private void onRestoreResult(Object outcome) {
        if (!OutcomeUtils.isSuccess(outcome)) {
            Log.w("PlatformBilling", "restore failed: " + OutcomeUtils.describeFailure(outcome));
            return;
        }
        Object value = OutcomeUtils.getSuccessValue(outcome);
        // Any success value that is not a List is passed to AppPurchase.fromPlatform as null.
        List<?> records = value instanceof List ? (List<?>) value : null;
        // The restored list replaces everything held before, including purchases granted since the
        // last restore.
        ownedPurchases = AppPurchase.fromPlatform(records);
        restoreDone = true;
        // Any restored purchase marks the user as paying.
        if (!ownedPurchases.isEmpty()) {
            purchaseStore.markPayingUser();
        }
        // Called even with an empty list, so the callback also learns that nothing is owned.
        restoreCallback.accept(ownedPurchases);
    }

    private void grantPurchase(AppPurchase purchase) {
        // Runs before the duplicate and restore checks, so even a duplicate or held-back purchase
        // marks the user as paying.
        purchaseStore.markPayingUser();
        for (AppPurchase owned : ownedPurchases) {
            // A purchase counts as already owned when both SKU and order id match; two purchases
            // built with the same SKU and an empty order id therefore match each other.
            if (owned.getSku().equals(purchase.getSku())
                    && owned.getOrderId().equals(purchase.getOrderId())) {
                return;
            }
        }
        // Subscription SKUs are granted even before the first restore; a colorpack SKU arriving
        // before restoreDone is logged and dropped, and only a later restore can bring it in.
        if (!restoreDone && !subscriptionSkus.contains(purchase.getSku())) {
            // Non-subscription products are only granted after the first restore has completed.
            Log.w("PlatformBilling",
                    "not granting " + purchase.getSku() + " before the first restore");
            return;
        }
        // Copies before adding, so the list previously given to restoreCallback is not altered.
        List<AppPurchase> updated = new ArrayList<>(ownedPurchases);
        updated.add(purchase);
        ownedPurchases = updated;
        restoreCallback.accept(ownedPurchases);
    }

    @Override
    public String getCurrencyCodeFromSku(String SKU) {
        Product product = findProduct(SKU);
        // An unknown or null SKU yields an empty string rather than null.
        return product != null ? product.getCurrencyCode() : "";
    }

    @Override
    public String getPriceFromSku(String SKU) {
        Product product = findProduct(SKU);
        return product != null ? product.getPrice() : "";
    }

    @Override
    public boolean isUserSubscribed(subscriptionMode mode) {
        // For soft subscribers, the remote switch that disables subscriptions counts everyone as
        // subscribed, whatever is stored.
        if (mode == subscriptionMode.softSubscriber && AppRemoteConfig.getInstance().isSubscriptionDisabled()) {
            return true;
        }
        // Otherwise the stored flag decides, and it is false when it has never been written.
        return prefs.getBoolean("isUserSubscribed", false);
    }

    @Override
    public void onStart(ContentManager contentManager) {
        // Before purchases are ready, the first start only sets started; from the second start on,
        // a request is made if none is pending. For example, with every request failing, starts
        // two, three and four each send one, and the fifth sends none because productRequestCount
        // is 3.
        if (purchasesReady) {
            // Restore purchases on every start once purchases are ready.
            restorePurchases2();
        } else if (started && !productsPending && productRequestCount < 3) {
            // Products still missing: retry the request on later starts, at most three times.
            requestProducts();
        }
        started = true;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void requestSubscription(String SKU,
                                    boolean isOffer,
                                    boolean isIntroductory,
                                    Billing.PurchaseListener listener) {
        // Buying needs purchasesReady; the listener is stored only on this path, replacing any
        // earlier one whose result has not arrived.
        if (purchasesReady) {
            this.purchaseListener = listener;
            buySku(SKU);
            return;
        }

        // When purchases are not ready, the analytics event follows the request kind, with
        // introductory checked first, then offer, then plain options; the user then sees the
        // billing-not-supported dialog, and the listener is never called on this path.
        if (isIntroductory) {
            AppAnalytics.getInstance().onSubscriptionIntroductory(
                    AppAnalytics.SubscriptionEventType.NO_PURCHASE_POPUP,
                    SKU, null, null);
        } else if (isOffer) {
            AppAnalytics.getInstance().onSubscriptionOffer(
                    AppAnalytics.SubscriptionEventType.NO_PURCHASE_POPUP,
                    SKU, null, null);
        } else {
            AppAnalytics.getInstance().onSubscriptionOptions(
                    AppAnalytics.SubscriptionEventType.NO_PURCHASE_POPUP,
                    SKU, null, null, null);
        }
        DialogsManager.showDialog(
                activity.getString(R.string.billing_not_supported_title),
                activity.getString(R.string.billing_not_supported_message),
                activity.getString(R.string.ok),
                null);
    }

    @Override
    public void setUserSubscribedPersisted(boolean isSubscribed) {
        // apply writes to disk asynchronously, but isUserSubscribed sees the new in-memory value
        // at once.
        prefs.edit().putBoolean("isUserSubscribed", isSubscribed).apply();
        // AdsManager is told after every write, even when the value is unchanged.
        AdsManager.onSubscriptionChanged();
    }

    @Override
    public boolean isUserSubscribed() {
        // The no-argument form uses softSubscriber, so the remote switch applies.
        return isUserSubscribed(subscriptionMode.softSubscriber);
    }

    private Product findProduct(String sku) {
        if (sku == null) {
            return null;
        }
        // Linear scan of the service's current product list; the first product whose SKU matches
        // wins.
        for (Product product : purchases.getProductsList()) {
            if (sku.equals(product.getSku())) {
                return product;
            }
        }
        return null;
    }

    private void buySku(String sku) {
        // The result is reposted to the main thread together with the SKU it was bought for.
        purchases.buy(new PurchaseParams(sku, "subscription", null, null, null),
                (outcome) -> {
                    mainHandler.post(() -> onBuyResult(sku, outcome));
                    return Unit.INSTANCE;
                });
    }

    private void onBuyResult(String sku, Object outcome) {
        // Taking and clearing the listener first means each stored listener receives at most one
        // result.
        Billing.PurchaseListener listener = this.purchaseListener;
        this.purchaseListener = null;
        if (OutcomeUtils.isSuccess(outcome)) {
            Object purchaseValue = OutcomeUtils.getSuccessValue(outcome);
            List<AppPurchase> purchaseList = AppPurchase.fromPlatform(
                    Collections.singletonList(purchaseValue));
            // When conversion yields nothing, an AppPurchase with the requested SKU and an empty
            // order id is used.
            AppPurchase purchase = purchaseList.isEmpty()
                    ? new AppPurchase(sku, "") : purchaseList.get(0);
            // Granted even with no listener, so the owned list and the paying flag update either
            // way.
            grantPurchase(purchase);
            if (listener != null) {
                listener.onPurchaseSuccess(purchase, PurchaseOutcome.SUCCESS);
                // The subscribed flag is set only when a listener was present, after that listener
                // has been told of the success.
                prefs.edit().putBoolean("isUserSubscribed", true).apply();
            }
        } else {
            Log.w("PlatformBilling", "buy " + sku + " failed: "
                    + OutcomeUtils.describeFailure(outcome));
            if (listener != null) {
                // The failure reaches the listener with an empty order id and the platform error
                // mapped by PurchaseOutcome.
                listener.onPurchaseFailed(new AppPurchase(sku, ""),
                        PurchaseOutcome.fromPlatformError(OutcomeUtils.getFailureError(outcome)));
            }
        }
    }
}
