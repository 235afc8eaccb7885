/*
 * Implements IBilling over an Android billing client. It connects at construction, loads product
 * details and owned purchases, launches purchase and subscription flows, consumes purchases, and
 * forwards results to a BillingListener and to BillingAnalytics. Client work goes through
 * executeServiceRequest, which runs the task on a single-thread executor while connected and
 * otherwise reconnects first. Purchases from the purchase-update callback and from queryPurchases
 * all pass through handlePurchasesUpdate, which adds cached subscription expiry, sends whitelisted
 * SKUs to ReceiptVerifier, and keeps per-SKU cancel and refund flags in SharedPreferences.
 * onDestroy ends the client and nulls it, so queued queries return early.
 */
package com.eldatec.libs.billing.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.b;
import com.android.billingclient.api.d;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.eldatec.libs.billing.BillingAnalytics;
import com.eldatec.libs.billing.BillingListener;
import com.eldatec.libs.billing.CustomPlayerIdProvider;
import com.eldatec.libs.billing.IBilling;
import com.eldatec.libs.billing.PayloadBuilder;
import com.eldatec.libs.billing.ProductInfo;
import com.eldatec.libs.billing.PurchaseInfo;
import com.eldatec.libs.billing.RequestInfo;
import com.eldatec.libs.billing.internal.ConsumeOperation;
import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GoogleBillingV3 implements IBilling {

    /**
     * Preferences file holding the per-SKU flags, stored under the keys sku + "Cancel" and sku +
     * "Refund" by cancel() and refund().
     */
    private static final String BILLING_PREFS = "com.dorrevo.billing";

    /**
     * Purchase states matched in the handlePurchasesUpdate switch; PURCHASED (0) is also compared
     * against response codes in purchaseUpdated and handlePurchasesUpdate.
     */
    private static final int PURCHASED = 0;
    private static final int CANCELED = 1;
    private static final int REFUNDED = 2;

    /**
     * Set by requestPurchase and requestSubscription before the flow launches. It names the
     * product in the PurchaseInfo reported for non-success responses, because those callbacks
     * carry no purchase.
     */
    private String currentProductId = "";
    private b mBillingClient;
    /**
     * Becomes true only when setup finishes with code 0, and false on disconnect.
     * executeServiceRequest reads it to choose between running a task now and reconnecting first.
     */
    private boolean mIsServiceConnected;
    /**
     * Created lazily by consumeAsync. Tokens are added and never removed in this class, so a token
     * that was scheduled once is refused on any later consume call.
     */
    private Set<String> mTokensToBeConsumed;

    private PayloadBuilder payloadBuilder;

    private List<String> productIds;
    /**
     * Rebuilt on every products refresh: the subscription response replaces the list, then the
     * in-app response appends to it. requestPurchase and requestSubscription refuse any SKU that
     * is not in this list.
     */
    private List<ProductInfo> productsInfos;
    /**
     * PurchaseInfo entries exposed through getPurchases and getPurchase.
     */
    private List<PurchaseInfo> purchasedProducts;
    /**
     * Raw purchases kept so that consumeProduct can find the token for a SKU. queryPurchases
     * replaces the list with an empty one, and handlePurchasesUpdate refills it with purchased
     * items.
     */
    private List<PurchaseCompat> purchasedItems;

    /**
     * Custom parameters stored per SKU when a request is launched. They are removed and handed to
     * analytics when that SKU's purchase flow completes.
     */
    private Map<String, Map<String, String>> customParamsByProductId;
    /**
     * SKUs whose receipts go through ReceiptVerifier. When the list is null, no purchase is
     * verified.
     */
    private ArrayList<String> validatorSkuWhiteList;

    private RequestInfo lastRequestInfo;
    private final BillingAnalytics billingAnalytics;
    private BillingListener billingListener;
    private final ReceiptVerifier validator;

    private final SharedPreferences sharedPreferences;

    /**
     * Runs on the executor after a successful initial connection. It reports the connection state,
     * then loads products and purchases with external callbacks turned off, so the caller gets
     * only onBillingStarted.
     */
    private Runnable setupListener = new Runnable() {
        @Override
        public void run() {
            billingListener.onBillingStarted(mIsServiceConnected);
            if (mIsServiceConnected) {
                updateProductsList(false);
                queryPurchases(new OnQueryPurchasesListener() {
                    @Override
                    public void onPurchasesUpdate(int result, List<PurchaseCompat> purchases) {
                        handlePurchasesUpdate(result, purchases, false);
                    }
                });
            }
        }
    };

    /**
     * A single thread runs queued client requests one at a time, in the order they were submitted.
     */
    private ExecutorService mExecutor;

    /**
     * Purchase-update listener registered on the client builder. It maps each response code to a
     * listener result. Success hands the purchases to handlePurchasesUpdate without listener
     * callbacks; the SUCCESS result is sent to the caller only from validatePurchase's
     * valid-receipt branch.
     */
    private final i_2 purchaseUpdated =
            new i_2() {
                @Override
                public void onPurchasesUpdated(int responseCode,
                                               List<h_2> purchases) {
                    List<PurchaseCompat> output = new LinkedList<>();
                    // Holds only the product id, because the failure branches below have no order
                    // id or token to report.
                    PurchaseInfo pi = new PurchaseInfo(
                            currentProductId,
                            null,
                            null);
                    if (responseCode == PURCHASED) {
                        if (purchases != null) {
                            // A null purchase list on success still reaches handlePurchasesUpdate,
                            // as an empty list.
                            for (h_2 purchase : purchases) {
                                output.add(new PurchaseCompat(purchase));
                                billingAnalytics.onPurchaseSucceeded(purchase.f(), purchase.a(),
                                        purchase.c(), "purchased");
                            }
                        }
                        handlePurchasesUpdate(responseCode, output, false);
                    } else if (responseCode == 1) {
                        Logger.log(GoogleBillingV3.this, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                        billingAnalytics.onPurchaseFailed_UserCanceled(currentProductId);
                        billingListener.onPurchaseFinished(pi, BillingListener.PurchaseResult.USER_CANCELED);
                    } else if (responseCode == 4) {
                        Logger.log(GoogleBillingV3.this, "onPurchasesUpdated() got unknown resultCode: " + responseCode);
                        billingListener.onPurchaseFinished(pi, BillingListener.PurchaseResult.SKU_INVALID);
                    } else if (responseCode == 7) {
                        billingListener.onPurchaseFinished(pi, BillingListener.PurchaseResult.PRODUCT_ALREADY_OWNED);
                    } else {
                        billingListener.onPurchaseFinished(pi, BillingListener.PurchaseResult.FAILED);
                    }
                }
            };
    private boolean debug;

    /**
     * Checks the required arguments, then builds the shared state before connecting. The executor
     * must exist before startServiceConnection, because the setup callback posts setupListener
     * onto it. The caller's listener is wrapped in InternalGoogleBillingListener and every
     * callback goes through that wrapper. The public key is checked for null but not kept.
     */
    public GoogleBillingV3(
            Context context,
            List<String> productIds,
            String publicKey,
            BillingAnalytics analytics,
            BillingListener listener,
            ReceiptVerifierServer verifierServer,
            List<String> receiptValidationSkuWhitelist,
            String receiptValidationKey,
            CustomPlayerIdProvider customPlayerIdProvider,
            boolean debug) {
        Logger.log(this, "Creating Google billing");
        if (productIds == null) {
            throw new IllegalArgumentException("Products cannot be null!");
        }
        if (publicKey == null) {
            throw new IllegalArgumentException("CP cannot be null!");
        }

        if (listener == null) {
            throw new IllegalArgumentException("Listener cannot be null!");
        }
        mExecutor = Executors.newSingleThreadExecutor();
        this.debug = debug;
        this.productIds = productIds;
        this.productsInfos = new LinkedList<>();
        this.billingAnalytics = analytics;
        this.billingListener = new InternalGoogleBillingListener(listener);
        // Copied, so later changes to the caller's list do not change which SKUs are verified.
        this.validatorSkuWhiteList = receiptValidationSkuWhitelist == null ? null : new ArrayList<>(receiptValidationSkuWhitelist);
        this.customParamsByProductId = new HashMap<>();
        this.purchasedProducts = new LinkedList<>();
        this.purchasedItems = new LinkedList<>();

        sharedPreferences = context.getSharedPreferences(BILLING_PREFS,
                Context.MODE_PRIVATE);
        validator =
                new ReceiptVerifier(context, verifierServer, receiptValidationKey, customPlayerIdProvider, debug);
        // SubscriptionCache is initialised here, before any path calls
        // SubscriptionCache.getInstance().
        SubscriptionCache.Init(context, debug);
        // The client is built with purchaseUpdated as its update listener before the connection
        // starts, so no purchase callback is missed.
        b.b_2 clientBuilder = b.f(context);
        clientBuilder.b(purchaseUpdated);
        mBillingClient = clientBuilder.a();
        startServiceConnection(setupListener);
    }

    /**
     * Turns each detail entry into a ProductInfo, storing the numeric price as a decimal string.
     * Only the first entry's currency is set on analytics; once it is set, later entries leave it
     * unchanged.
     */
    private void addProductInfos(List<j_2> skuDetailsList) {
        for (j_2 skuDetails : skuDetailsList) {
            ProductInfo productInfo =
                    new ProductInfo(skuDetails.d(), skuDetails.a(),
                            Long.toString(skuDetails.b()), skuDetails.e(),
                            skuDetails.c());
            productsInfos.add(productInfo);
            if (!billingAnalytics.isCurrencySet()) {
                billingAnalytics.setCurrency(skuDetails.c());
            }
        }
    }

    /**
     * Adds the entry unless one with the same order id and SKU already exists. The check walks the
     * whole list on each call.
     */
    private void addPurchaseInfo(PurchaseInfo info) {
        boolean isUnique = true;
        for (PurchaseInfo purchase : this.purchasedProducts) {
            if (purchase.getOrderId().equals(info.getOrderId()) && purchase.getSku()
                    .equals(info.getSku())) {
                isUnique = false;
                break;
            }
        }
        if (isUnique) {
            this.purchasedProducts.add(info);
        }
    }

    /**
     * Synchronized with getGooglePurchase. PurchaseCompat equality decides what counts as a
     * duplicate.
     */
    private synchronized void addPurchaseItems(PurchaseCompat purchase) {
        if (!this.purchasedItems.contains(purchase)) {
            this.purchasedItems.add(purchase);
        }
    }

    /**
     * apply() writes asynchronously, but later reads through the same SharedPreferences instance
     * already see the new value.
     */
    private void cancel(String sku, boolean cancel) {
        final SharedPreferences.Editor editor =
                sharedPreferences.edit();
        editor.putBoolean(sku + "Cancel", cancel);
        editor.apply();
    }

    /**
     * When disconnected, the runnable becomes the success action of a new connection, so it runs
     * only if that setup returns 0. Otherwise it is dropped without notice.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            mExecutor.execute(runnable);
        } else {
            // If billing service was disconnected, reconnect and run the request once connected.
            startServiceConnection(runnable);
        }
    }

    /**
     * Returns the first stored purchase whose SKU matches, or null, which startConsumeFlow reports
     * as a failed consume.
     */
    private synchronized PurchaseCompat getGooglePurchase(String sku) {
        for (PurchaseCompat compat : this.purchasedItems) {
            if (compat.getSku().equals(sku)) {
                return compat;
            }
        }
        return null;
    }

    /**
     * Extracts the purchases list from a query result, reporting missing results to analytics.
     */
    private List<h_2> getPurchasesList(h_2.a purchasesResult) {
        // A null result gives an empty list and reports code 500; a result with a null list gives
        // an empty list and reports the result's own b() code. Callers can therefore iterate
        // without null checks.
        List<h_2> purchasesList;
        if (purchasesResult == null) {
            purchasesList = new LinkedList<>();
            billingAnalytics.onRestorePurchasesFailed(500, "PurchasesResult null");
            // PurchasesResult.getPurchasesList may be null if querying failed
        } else if (purchasesResult.a() == null) {
            purchasesList = new LinkedList<>();
            billingAnalytics
                    .onRestorePurchasesFailed(purchasesResult.b(),
                            "PurchasesResult.getPurchasesList null response!");
        } else {
            purchasesList = purchasesResult.a();
        }
        return purchasesList;
    }

    /**
     * Central handler for every purchase batch. For result 0, each non-null purchase first gets
     * its cached subscription expiry. isValid then decides whether it is processed now;
     * whitelisted, unverified purchases return false here and are reported later from
     * validatePurchase. callListener is true only through updatePurchasesList, so cancel, refund
     * and update-finished callbacks fire only for an explicit refresh.
     */
    private void handlePurchasesUpdate(int result, List<PurchaseCompat> list, boolean callListener) {
        if (result == PURCHASED) {
            this.billingAnalytics.onRestorePurchasesSucceeded();
            List<PurchaseInfo> newPurchases = new ArrayList<>();

            for (PurchaseCompat purchase : list) {
                if (purchase != null && purchase.isSubscription()) {
                    // Populate PurchaseInfo with latest subscription expiration if any is available.
                    purchase.setSubscriptionExpireTime(
                            SubscriptionCache.getInstance()
                                    .getCachedSubscriptionExpirationTime(purchase.getSku()));
                }
                if (purchase != null && this.isValid(purchase)) {
                    String sku = purchase.getSku();
                    // PURCHASED resets both flags to false, which arms the one-time cancel and
                    // refund notifications. For example, SKU "x" is bought and its flags are
                    // written false; a later CANCELED state sees false, notifies, and sets both
                    // flags true; the next query sees true and stays silent.
                    switch (purchase.getPurchaseState()) {
                        case PURCHASED: {
                            PurchaseInfo purchaseInfo = new PurchaseInfo(sku,
                                    purchase.mOrderId, purchase.mToken,
                                    purchase.isSubscription(),
                                    purchase.getSubscriptionExpireTime());
                            newPurchases.add(purchaseInfo);
                            addPurchaseItems(purchase);
                            refund(sku, false);
                            cancel(sku, false);
                            break;
                        }
                        case CANCELED:
                            // A missing flag reads as true, so a SKU that was never seen as
                            // PURCHASED on this device never produces a cancel or refund
                            // notification.
                            if (!isCanceled(sku)) {
                                if (callListener) {
                                    this.billingListener.onCancelProduct(sku);
                                }
                                // Both flags are set together, so after a cancel a later REFUNDED
                                // state for the same SKU is also skipped.
                                refund(sku, true);
                                cancel(sku, true);
                            }
                            break;
                        case REFUNDED:
                            if (!isRefunded(sku)) {
                                if (callListener) {
                                    this.billingListener.onRefundProduct(sku);
                                }
                                refund(sku, true);
                                cancel(sku, true);
                            }
                            break;
                    }

                    // If the product skips verification,
                    // save it to the purchases list immediately.
                    if (!isValidatable(purchase)) {
                        this.billingAnalytics
                                .onPurchaseFlowCompleted(purchase.getSku(), purchase.getOrderId(),
                                        this.customParamsByProductId.remove(sku));

                        PurchaseInfo info = new PurchaseInfo(sku, purchase.getOrderId(),
                                purchase.getToken());

                        addPurchaseInfo(info);
                    }
                }
            }
            // Appended without the order-id check that addPurchaseInfo applies.
            this.purchasedProducts.addAll(newPurchases);
            if (callListener) {
                billingListener.onPurchasesUpdateFinished(true);
            }
        } else {
            this.billingAnalytics.onRestorePurchasesFailed(result, "failed");
            if (callListener) {
                billingListener.onPurchasesUpdateFinished(false);
            }
        }
    }

    /**
     * Defaults to true when the key is absent; see the CANCELED branch of handlePurchasesUpdate.
     */
    private boolean isCanceled(String sku) {
        return sharedPreferences.getBoolean(sku + "Cancel", true);
    }

    private boolean isRefunded(String sku) {
        return sharedPreferences.getBoolean(sku + "Refund", true);
    }

    /**
     * For whitelisted SKUs, a subscription's expiry refresh may start its own verification before
     * the cache lookup. A purchase whose id is in the verifier's cache is valid at once. Otherwise
     * a new verification starts and false is returned, so the caller skips the purchase for now
     * and the result arrives through validatePurchase's callbacks.
     */
    private boolean isValid(final PurchaseCompat purchase) {
        // Only verify the receipt if the Sku of this purchase is whitelisted.
        if (isValidatable(purchase)) {
            // Refresh the subscription expiration when a new verification is due
            if (purchase.isSubscription()) {
                updateSubscriptionExpiration(purchase);
            }
            // Purchases already verified are valid
            for (PurchaseCompat cachedVerifiedPurchase : this.validator.getVerifiedPurchases()) {
                if (cachedVerifiedPurchase.getId().equals(purchase.getId())) {
                    return true;
                }
            }
            // purchase is not verified yet!
            validatePurchase(purchase);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Membership is checked by exact SKU string against the copied whitelist.
     */
    private boolean isValidatable(PurchaseCompat purchase) {
        return this.validatorSkuWhiteList != null && this.validatorSkuWhiteList
                .contains(purchase.getSku());
    }

    private void refund(String sku, boolean refund) {
        final SharedPreferences.Editor editor =
                sharedPreferences.edit();
        editor.putBoolean(sku + "Refund", refund);
        editor.apply();
    }

    /**
     * Returns true when the cache was just reset or holds no timestamp for the SKU. Otherwise it
     * compares the time since the last check with an interval of 4 hours, or 1 hour when expiry is
     * at most 2 days away. With expiry 3 days off and a check 5 hours ago, 5 h > 4 h gives true; 3
     * hours ago gives false. Any exception also gives true.
     */
    private boolean shouldVerifySubscription(String sku, long subscriptionExpire) {
        try {
            if (SubscriptionCache.getInstance()
                    .resetSubscriptionCacheIfNecessary(this.payloadBuilder)) {
                return true;
            }
            long lastVerifiedTimestamp = SubscriptionCache.getInstance()
                    .getSubscriptionCache().optLong(sku);
            if (lastVerifiedTimestamp == 0) {
                return true;
            }

            long currentTime = System.currentTimeMillis();
            long timeSinceLastVerification = currentTime - lastVerifiedTimestamp;

            long timeFrequency;
            long timeUntilExpiry = subscriptionExpire - currentTime;

            if (timeUntilExpiry > TimeUnit.DAYS.toMillis(2)) {
                // check every 4 hours:
                timeFrequency = TimeUnit.HOURS.toMillis(4);
            } else {
                // check every hour:
                timeFrequency = TimeUnit.HOURS.toMillis(1);
            }

            return timeSinceLastVerification > timeFrequency;
        } catch (Exception e) {
            Logger.warn(this, e);
        }
        return true;
    }

    /**
     * Consumes the purchase stored for the SKU, or reports failure to analytics and the listener
     * when none is stored.
     */
    private void startConsumeFlow(String productId) {
        PurchaseCompat purchase = getGooglePurchase(productId);
        if (purchase != null) {
            consumeAsync(purchase);
        } else {
            billingAnalytics.onConsumeFailed(productId, "Unknown or invalid purchase");
            billingListener.onConsumeFinished(productId, false);
        }
    }

    /**
     * Loads subscription details, then in-app details from inside the first callback, so the two
     * requests always run in that order. The product list is cleared when the subscription
     * response arrives, whatever its code. The external listener is told only when the in-app
     * query succeeds.
     */
    private void updateProductsList(final boolean shoulCallExternalListener) {
        querySkuDetailsAsync("subs", productIds,
                new l_2() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode,
                                                     List<j_2> skuDetailsList) {
                        GoogleBillingV3.this.productsInfos = new LinkedList<>();
                        if (responseCode == 0) {
                            addProductInfos(skuDetailsList);
                        }
                        // Softly continue executing even if the previous call didn't succeed.
                        querySkuDetailsAsync("inapp", productIds,
                                new l_2() {
                                    @Override
                                    public void onSkuDetailsResponse(int responseCode,
                                                                     List<j_2> skuDetailsList) {
                                        if (responseCode == 0) {
                                            addProductInfos(skuDetailsList);
                                            if (shoulCallExternalListener) {
                                                billingListener.onProductsUpdateFinished(true);
                                            }
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Does nothing unless shouldVerifySubscription says a check is due. A valid receipt changes
     * the cached expiry only when the new one is later, and only then notifies the listener. The
     * verification timestamp is updated for valid and invalid subscription receipts, but not on
     * exceptions, so an exception leaves the check due on the next pass.
     */
    private void updateSubscriptionExpiration(final PurchaseCompat purchase) {
        if (!shouldVerifySubscription(purchase.getSku(), purchase.getSubscriptionExpireTime())) {
            return;
        }
        this.validator.verifyReceipt(purchase, new ReceiptVerifier.ReceiptValidatorListener() {
            @Override
            public void onException(Exception exc) {
                GoogleBillingV3.this.billingListener.onException(exc);
                billingAnalytics.onReceiptValidationFailed(exc.getMessage());
            }

            @Override
            public void onInvalidReceipt(PurchaseCompat purchase) {
                // The caller is not notified about verifications that failed here;
                // only the verification timestamp is updated.
                if (purchase.isSubscription()) {
                    SubscriptionCache.getInstance()
                            .updateLastSubscriptionVerificationTimestamp(purchase.getSku());
                }
            }

            @Override
            public void onValidReceipt(PurchaseCompat purchase) {
                final PurchaseInfo purchaseInfo = new PurchaseInfo(
                        purchase.getSku(),
                        purchase.getOrderId(),
                        purchase.getToken(),
                        purchase.isSubscription(),
                        purchase.getSubscriptionExpireTime());
                if (purchase.isSubscription()) {
                    long cachedExpirationTime = SubscriptionCache.getInstance()
                            .getCachedSubscriptionExpirationTime(purchase.getSku());
                    if (purchase.getSubscriptionExpireTime() > cachedExpirationTime) {
                        SubscriptionCache.getInstance()
                                .cacheSubscriptionExpirationTime(purchase.getSku(),
                                        purchase.getSubscriptionExpireTime());
                        addPurchaseInfo(purchaseInfo);

                        billingListener.onSubscriptionExpirationUpdated(purchaseInfo);
                    }
                    SubscriptionCache.getInstance()
                            .updateLastSubscriptionVerificationTimestamp(purchase.getSku());
                }
            }
        });
    }

    /**
     * Verifies a purchase that was not found in the verifier's cache. An invalid receipt reports
     * RECEIPT_INVALID. A valid one stores the purchase in both lists, reports SUCCESS, completes
     * the analytics flow with the stored custom parameters, and raises a subscription's cached
     * expiry when the new one is later.
     */
    private void validatePurchase(final PurchaseCompat purchase) {
        this.validator.verifyReceipt(purchase, new ReceiptVerifier.ReceiptValidatorListener() {
            @Override
            public void onException(Exception exc) {
                GoogleBillingV3.this.billingListener.onException(exc);
                billingAnalytics.onReceiptValidationFailed(exc.getMessage());
            }

            @Override
            public void onInvalidReceipt(PurchaseCompat purchase) {
                final PurchaseInfo purchseInfo = new PurchaseInfo(
                        purchase.getSku(),
                        purchase.getOrderId(),
                        purchase.getToken(),
                        purchase.isSubscription(),
                        purchase.getSubscriptionExpireTime());
                GoogleBillingV3.this.billingListener
                        .onPurchaseFinished(purchseInfo,
                                BillingListener.PurchaseResult.RECEIPT_INVALID);
                GoogleBillingV3.this.billingAnalytics
                        .onReceiptValidationDenied(purchase.getSku(), purchase.getOrderId());
            }

            @Override
            public void onValidReceipt(PurchaseCompat purchase) {
                final PurchaseInfo purchseInfo = new PurchaseInfo(
                        purchase.getSku(),
                        purchase.getOrderId(),
                        purchase.getToken(),
                        purchase.isSubscription(),
                        purchase.getSubscriptionExpireTime());
                addPurchaseInfo(purchseInfo);
                addPurchaseItems(purchase);
                GoogleBillingV3.this.billingListener
                        .onPurchaseFinished(purchseInfo, BillingListener.PurchaseResult.SUCCESS);
                GoogleBillingV3.this.billingAnalytics
                        .onReceiptValidationSucceeded(purchase.getSku(), purchase.getOrderId());

                final Map<String, String> customParams =
                        GoogleBillingV3.this.customParamsByProductId.remove(purchase.getSku());
                GoogleBillingV3.this.billingAnalytics
                        .onPurchaseFlowCompleted(purchase.getSku(), purchase.getOrderId(),
                                customParams);
                if (purchase.isSubscription()) {
                    long cachedExpirationTime = SubscriptionCache.getInstance()
                            .getCachedSubscriptionExpirationTime(purchase.getSku());
                    if (purchase.getSubscriptionExpireTime() > cachedExpirationTime) {
                        SubscriptionCache.getInstance()
                                .cacheSubscriptionExpirationTime(purchase.getSku(),
                                        purchase.getSubscriptionExpireTime());
                        GoogleBillingV3.this.billingListener
                                .onSubscriptionExpirationUpdated(purchseInfo);
                    }
                }
            }
        });
    }

    /**
     * Treats 0 from the client's c call with "subscriptions" as support; any other code is logged
     * and gives false.
     */
    public boolean areSubscriptionsSupported() {
        int result = mBillingClient.c("subscriptions");
        if (result != 0) {
            Logger.warn(this, "areSubscriptionsSupported() got an error response: " + result);
        }
        return result == 0;
    }

    /**
     * Reflects only the connection flag, so it returns false until setup finishes with code 0 and
     * after any disconnect.
     */
    @Override
    public boolean checkIfBillingIsAvailable() {
        return mIsServiceConnected;
    }

    /**
     * Synchronized, so the check and the adding of a token cannot interleave between two callers.
     * The consume request is queued through executeServiceRequest. On code 0 the purchase is
     * removed from purchasedItems, so a second consumeProduct for the same SKU finds nothing until
     * a new query stores it again.
     */
    public synchronized void consumeAsync(final PurchaseCompat purchase
    ) {
        // Prepare data for google service call
        final String purchaseToken = purchase.getToken();
        final String productId = purchase.getSku();

        // Check if consumption of this token has already been scheduled
        if (this.mTokensToBeConsumed == null) {
            this.mTokensToBeConsumed = new HashSet<>();
        } else if (this.mTokensToBeConsumed.contains(purchaseToken)) {
            Logger.log(this, "Token was already scheduled to be consumed - skipping...");
            billingListener.onConsumeFinished(productId, false);
            billingAnalytics.onConsumeFailed(productId, "Already scheduled to be consumed");
            return;
        }

        // Remember purchase token since we are about to start consuming it
        this.mTokensToBeConsumed.add(purchaseToken);
        // Prepare handler for asynchronous response from consume request
        final f_2 onConsumeListener =
                new f_2() {
                    @Override
                    public void onConsumeResponse(int responseCode, String outToken) {
                        if (responseCode == 0) {
                            GoogleBillingV3.this.purchasedItems.remove(purchase);
                            GoogleBillingV3.this.billingAnalytics.onConsumeSucceeded(productId);
                            GoogleBillingV3.this.billingListener.onConsumeFinished(productId, true);
                        } else {
                            GoogleBillingV3.this.billingAnalytics
                                    .onConsumeFailed(productId, "Unknown or invalid purchase");
                            GoogleBillingV3.this.billingListener
                                    .onConsumeFinished(productId, false);
                        }
                    }
                };

        // Call google service asynchronously to consume the token
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                GoogleBillingV3.this.mBillingClient.a(purchaseToken, onConsumeListener);
            }
        });
    }

    @Override
    public void consumeProduct(ConsumeOperation operation) {
        final String productId = operation.getProductId();
        this.billingAnalytics.onConsumeRequested(productId);
        Logger.log(this, "Consuming product; productId=%s", productId);
        if (TextUtils.isEmpty(productId)) {
            Logger.warn(this, "Consuming product failed: empty product ID given");
            this.billingAnalytics.onConsumeFailed(productId, "Unknown or invalid purchase");
            this.billingListener.onConsumeFinished(productId, false);
            return;
        }
        queryPurchases(new OnQueryPurchasesListener() {
            @Override
            public void onPurchasesUpdate(int result, List<PurchaseCompat> purchases) {
                handlePurchasesUpdate(result, purchases, false);
                startConsumeFlow(productId);
            }
        });
    }

    @Override
    public ProductInfo getProduct(String productId) {
        Logger.log(this, "Retrieving product; productId=" + productId);
        for (ProductInfo product : this.productsInfos) {
            if (product.getSku().equals(productId)) {
                return product;
            }
        }
        return null;
    }

    @Override
    public List<ProductInfo> getProductsList() {
        return this.productsInfos;
    }

    @Override
    public PurchaseInfo getPurchase(String productId) {
        Logger.log(this, "Getting purchase with id: " + productId);
        for (PurchaseInfo purchase : this.purchasedProducts) {
            Logger.log(this, "PurchaseCompat id: " + purchase.getSku());
            if (purchase.getSku().equals(productId)) {
                return purchase;
            }
        }
        return null;
    }

    @Override
    public List<PurchaseInfo> getPurchases() {
        return this.purchasedProducts;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // synchronized to cooperate with queryPurchases
    @Override
    public synchronized void onDestroy() {
        this.validator.stopVerifier();

        if ((this.mBillingClient != null) && (this.mBillingClient.d())) {
            this.mBillingClient.b();
            this.mBillingClient = null;
        }
        SubscriptionCache.destroy();
    }

    /**
     * The runnable locks this instance and checks for a null client first. It reads "inapp"
     * purchases, then "subs" when supported, keeping subscriptions only when their code is 0. A
     * non-zero in-app code reports to analytics and returns without calling the listener. On
     * success purchasedItems is cleared, in-app purchases are appended after subscriptions, and
     * the listener gets result 0.
     */
    public synchronized void queryPurchases(final OnQueryPurchasesListener listener) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                synchronized (GoogleBillingV3.this) {
                    // The client may have been released by onDestroy in the meantime
                    if (GoogleBillingV3.this.mBillingClient == null) {
                        return;
                    }
                    long time = System.currentTimeMillis();

                    List<PurchaseCompat> allPurchases = new LinkedList<>();
                    h_2.a purchasesResult =
                            GoogleBillingV3.this.mBillingClient.g("inapp");

                    Logger.log(GoogleBillingV3.this,
                            "Querying purchases elapsed time: " + (System.currentTimeMillis() - time)
                                    + "ms");

                    // INAPP purchases querying complete, continue with SUBS
                    // Check for support for subscriptions before attempting query
                    if (GoogleBillingV3.this.areSubscriptionsSupported()) {
                        h_2.a subResult =
                                GoogleBillingV3.this.mBillingClient.g("subs");

                        Logger.log(GoogleBillingV3.this,
                                "Querying purchases and subscriptions elapsed time: "
                                        + (System.currentTimeMillis() - time) + "ms");
                        Logger.log(GoogleBillingV3.this,
                                "Querying subscriptions result code: "
                                        + subResult.b() + " res: " + GoogleBillingV3.this
                                        .getPurchasesList(subResult).size());

                        if (0 == subResult.b()) {
                            for (h_2 purchase : getPurchasesList(subResult)) {
                                allPurchases
                                        .add(new PurchaseCompat("subs", purchase));
                            }
                        } else {
                            Logger.log(GoogleBillingV3.this,
                                    "Got an error response trying to query subscription purchases");
                        }
                    } else if (purchasesResult.b() == 0) {
                        Logger.log(GoogleBillingV3.this,
                                "Skipped subscription purchases query since they are not supported");
                    } else {
                        Logger.log(GoogleBillingV3.this,
                                "queryPurchases() got an error response code: " + purchasesResult
                                        .b());
                    }

                    if (purchasesResult.b() != 0) {
                        Logger.warn(GoogleBillingV3.this,
                                "Billing client was null or result code (" + purchasesResult.b()
                                        + ") was bad - quitting");
                        GoogleBillingV3.this.billingAnalytics
                                .onRestorePurchasesFailed(0, "No result retrieved");
                        return;
                    }

                    // Cleared only after the in-app result is known to be good;
                    // handlePurchasesUpdate then refills it from this batch.
                    GoogleBillingV3.this.purchasedItems = new LinkedList<>();

                    for (h_2 purchase : getPurchasesList(purchasesResult)) {
                        allPurchases.add(new PurchaseCompat("inapp",
                                purchase));
                    }

                    Logger.warn(GoogleBillingV3.this, "Query inventory was successful.");
                    listener.onPurchasesUpdate(0, allPurchases);
                }
            }
        });
    }

    /**
     * Runs on the executor once connected. It passes the SKU list and item type to the client's
     * parameter builder and relays the response code and details unchanged to the caller's
     * listener.
     */
    public void querySkuDetailsAsync(final String itemType, final List<String> skuList,
                                     final l_2 listener) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // Can happen when execute query details are called after the client has been
                    // disconnected
                    if (mBillingClient == null) {
                        return;
                    }

                    k_2.b params =
                            k_2.e();

                    params.b(skuList);
                    params.c(itemType);

                    mBillingClient.h(params.a(), new l_2() {
                        @Override
                        public void onSkuDetailsResponse(int responseCode,
                                                         List<j_2> skuDetailsList) {
                            listener.onSkuDetailsResponse(responseCode, skuDetailsList);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void requestPurchase(String productId, Activity activity) {
        requestPurchase(productId, activity, null, null);
    }

    @Override
    public void requestPurchase(final String productId, Activity activity,
                                String payload, Map<String, String> customParams) {
        Logger.log(this, "Requesting purchase; productId=" + productId);
        PurchaseInfo empty = new PurchaseInfo(productId, null, null);
        try {
            if (productId == null || getProduct(productId) == null) {
                this.billingAnalytics.onPurchaseFailed_ProductNotFound(
                        productId,
                        payload);
                this.billingListener.onPurchaseFinished(
                        empty,
                        BillingListener.PurchaseResult.FAILED);
                return;
            }
            this.lastRequestInfo = new RequestInfo(productId, payload);
            this.currentProductId = productId;

            // Build Additional Purchase Parameters if needed
            e_2.b purchaseParams =
                    e_2.n();
            purchaseParams.c(productId);
            purchaseParams.d("inapp");

            // Launch the purchase flow
            e_2 purchaseOp = purchaseParams.a();
            mBillingClient.e(activity, purchaseOp);

            // Remember any custom parameters added in the request
            this.customParamsByProductId.put(productId, customParams);
            this.billingAnalytics.onPurchaseInitiated(productId, payload, customParams);
        } catch (Exception e) {
            Logger.warn(this, e);
            this.billingListener.onPurchaseFinished(empty,
                    BillingListener.PurchaseResult.FAILED);
            this.billingAnalytics.onPurchaseFailed_GeneralIssue(productId, 0, e.getMessage());
        }
    }

    @Override
    public void requestSubscription(String productId, Activity activity) {
        requestSubscription(productId, activity, null, null, null);
    }

    @Override
    public void requestSubscription(final String productId, Activity activity, String payload,
                                    Map<String, String> customParams, String[] oldSubscriptionIds) {
        Logger.log(this, "Requesting subscription; productId=" + productId);
        PurchaseInfo empty = new PurchaseInfo(productId, null, null);
        try {
            if (productId == null || getProduct(productId) == null) {
                this.billingAnalytics.onPurchaseFailed_ProductNotFound(
                        productId,
                        payload);
                this.billingListener.onPurchaseFinished(
                        empty,
                        BillingListener.PurchaseResult.FAILED);
                return;
            }
            this.lastRequestInfo = new RequestInfo(productId, payload);
            this.currentProductId = productId;
            Logger.log(this, "Google billing launching purchase");

            // Build Additional Purchase Parameters if needed
            e_2.b purchaseParams =
                    e_2
                            .n();
            purchaseParams.c(productId);
            purchaseParams.d("subs");

            // Added replace SKU parameter if specified. Just the first is read / replaced.
            if (oldSubscriptionIds != null && oldSubscriptionIds.length > 0) {
                purchaseParams.b(oldSubscriptionIds[0]);
            }

            // Launch the purchase flow
            e_2 purchaseOp = purchaseParams.a();
            mBillingClient.e(activity, purchaseOp);

            // Remember any custom parameters added in the request
            this.customParamsByProductId.put(productId, customParams);
            this.billingAnalytics.onPurchaseInitiated(productId, payload, customParams);
        } catch (Exception e) {
            Logger.warn(this, e);
            this.billingListener.onPurchaseFinished(empty,
                    BillingListener.PurchaseResult.FAILED);
            this.billingAnalytics.onPurchaseFailed_GeneralIssue(productId, 0, e.getMessage());
        }
    }

    @Override
    public void resetSubscriptionExpirations() {
        try {
            this.validator.removeAllSubscriptions();
            SubscriptionCache.getInstance().resetSubscriptionExpirations();
        } catch (Exception e) {
            if (this.debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    public void setCustomPlayerIdProvider(CustomPlayerIdProvider customPlayerIdProvider) {
        this.validator.setCustomPlayerIdProvider(customPlayerIdProvider);
    }

    /**
     * Kept here as well because shouldVerifySubscription passes it to the cache's reset check.
     */
    public void setPayloadBuilder(PayloadBuilder builder) {
        this.validator.setPayloadBuilder(builder);
        this.payloadBuilder = builder;
    }

    /**
     * Only code 0 sets the flag and posts the runnable to the executor; any other code leaves the
     * flag unchanged and drops the runnable. A disconnect only clears the flag, and the next
     * executeServiceRequest reconnects.
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.i(
                new d() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        mIsServiceConnected = false;
                    }

                    @Override
                    public void onBillingSetupFinished(int billingResponseCode) {
                        Logger.log(GoogleBillingV3.this,
                                "Setup finished. Response code: " + billingResponseCode);

                        if (billingResponseCode == 0) {
                            mIsServiceConnected = true;
                            if (executeOnSuccess != null) {
                                mExecutor.execute(executeOnSuccess);
                            }
                        }
                    }
                });
    }

    @Override
    public void updateProductsList() {
        Logger.log(this, "Updating product list");
        this.updateProductsList(true);
    }

    @Override
    public void updatePurchasesList() {
        Logger.log(this, "Updating purchases");
        this.billingAnalytics.onRestorePurchasesRequested();
        queryPurchases(defaultQueryListener);
    }

    /**
     * Passes callListener true, so an explicit refresh raises cancel, refund and update-finished
     * callbacks.
     */
    OnQueryPurchasesListener defaultQueryListener = new OnQueryPurchasesListener() {
        @Override
        public void onPurchasesUpdate(int result, List<PurchaseCompat> purchases) {
            handlePurchasesUpdate(result, purchases, true);
        }
    };

    /**
     * Callback for queryPurchases; result 0 means the list is complete, with subscriptions ahead
     * of in-app purchases.
     */
    interface OnQueryPurchasesListener {
        void onPurchasesUpdate(int result, List<PurchaseCompat> purchases);
    }

}
