/*
 * Implements the IBilling contract on top of MiPlatformIntegration, with the product catalog held
 * in memory from the two constructor lists. A purchase goes through requestPurchase, which checks
 * the in-progress flag and platform initialization and signs in on the Mi center if needed.
 * performRequestPurchase then routes to buyNonConsumable or buyConsumable with a callback that
 * clears the flag. In debug mode, successful purchase counts are kept in shared preferences under
 * PURCHASE_PREFIX plus the sku; consumeProduct decrements them and getPurchases reports every sku
 * with a positive count.
 */
package com.eldatec.libs.billing.xiaomi

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.IBilling
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.internal.ConsumeOperation
import com.eldatec.libs.billing.utils.BroadcastBillingListener
import com.eldatec.libs.core.Logger

class XiaomiBilling(private val miIntegration: MiPlatformIntegration,
                    private val consumablesInfos: List<ProductInfo>,
                    private val nonConsumablesInfos: List<ProductInfo>,
                    private val billingAnalytics: BillingAnalytics,
                    private val billingListener: BroadcastBillingListener,
                    private val isDebug: Boolean,
                    context: Context,
                    appKey: String,
                    appId: String) : IBilling {

    companion object {
        /**
         * Sent as the order id in every ConsumeInfo, since consumes here have no real order id.
         */
        private const val ORDER_ID_NOT_SUPPORTED = "order_id_not_supported_xiaomi"
        private const val BILLING_PREFS = "com.dorrevo.billing"
        /**
         * Preference key prefix; for sku "gems" the counter key is "xiaomi_debug_purchase::gems".
         */
        const val PURCHASE_PREFIX = "xiaomi_debug_purchase::"
    }

    /**
     * Set when a purchase is handed to the platform and cleared in its callback; while set,
     * requestPurchase refuses and checkIfBillingIsAvailable returns false.
     */
    private var operationInProgress: Boolean = false
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE)

    init {
        try {
            // The context must be an Activity. Only ExceptionInInitializerError is turned into
            // onBillingStarted(false).
            miIntegration.init(context as Activity, appId, appKey, isDebug)
            billingListener.onBillingStarted(true)
        } catch (ex: ExceptionInInitializerError) {
            billingListener.onBillingStarted(false)
        }
    }

    private fun isSubscription(productId: String): Boolean {
        // Skus listed in nonConsumablesInfos are bought through buyNonConsumable; everything else
        // goes through buyConsumable.
        return nonConsumablesInfos.any { productId == it.sku }
    }

    private fun performRequestPurchase(productId: String, gameLocation: String?, customTrackingParams: Map<String, String>?) {
        val productInfo = getProduct(productId)
        if (productInfo == null) {
            // For an unknown sku the listener gets a FAILED result built from the id alone, and
            // the in-progress flag is never set.
            val fakePurchaseInfo = PurchaseInfo(productId)
            billingListener.onPurchaseFinished(fakePurchaseInfo, BillingListener.PurchaseResult.FAILED)
            billingAnalytics.onPurchaseFailed_ProductNotFound(productId, null)
            return
        }
        operationInProgress = true
        val trackingParams = customTrackingParams ?: emptyMap<String, String>()
        billingAnalytics.onPurchaseInitiated(productId, gameLocation, trackingParams)
        // Runs when the platform reports the outcome; the flag is cleared whether or not the
        // purchase succeeded.
        val callback = MiPurchaseFinishedListener(billingAnalytics, billingListener) { purchaseSuccess: Boolean, miPurchaseInfo: MiPurchaseInfo ->
            if (purchaseSuccess && isDebug) {
                savePurchasedCount(miPurchaseInfo)
            }
            operationInProgress = false
        }

        if (isSubscription(productId)) {
            miIntegration.buyNonConsumable(productId, callback)
        } else {
            // Consumables are always bought one unit per request.
            miIntegration.buyConsumable(productId, 1, callback)
        }
    }

    private fun savePurchasedCount(miPurchaseInfo: MiPurchaseInfo) {
        val sku = PURCHASE_PREFIX + miPurchaseInfo.sku
        val purchaseCount = sharedPreferences.getInt(sku, 0)
        val editor = sharedPreferences.edit()
        // Adds the count from the offline info rather than a fixed 1; a stored 2 plus a count of 1
        // gives 3.
        editor.putInt(sku, purchaseCount + miPurchaseInfo.miBuyOfflineInfo.count)
        editor.apply()
    }

    fun authenticateOnMiCenter() {
        miIntegration.authenticateOnGameCenter(null)
    }

    override fun checkIfBillingIsAvailable(): Boolean {
        // Both conditions are needed: initialized and no purchase pending.
        return !operationInProgress && miIntegration.isInitialized
    }

    override fun consumeProduct(consumeOperation: ConsumeOperation) {
        val sku = consumeOperation.productId
        val orderId = ORDER_ID_NOT_SUPPORTED
        val consumeInfo = ConsumeInfo(sku, orderId)
        val sharedPreferenceKey = PURCHASE_PREFIX + consumeOperation.productId
        val purchaseCount = sharedPreferences.getInt(sharedPreferenceKey, 0)
        // Only debug builds track counts: a stored 1 becomes 0 and the consume reports true, while
        // a stored 0 writes nothing and reports false. Outside debug the result is always true.
        if (isDebug && purchaseCount > 0) {
            val editor = sharedPreferences.edit()
            editor.putInt(sharedPreferenceKey, purchaseCount - 1)
            editor.apply()
        }
        billingListener.onConsumeFinished(consumeInfo, !isDebug || purchaseCount > 0)
    }

    override fun getProduct(productId: String): ProductInfo? {
        Logger.log(this, "Retrieving product; productId=$productId")
        // Consumables are searched first, so a sku present in both lists resolves to its
        // consumable entry.
        return consumablesInfos.plus(nonConsumablesInfos).firstOrNull({ it.sku == productId })
    }

    override fun getProductsList(): List<ProductInfo> {
        return consumablesInfos.plus(nonConsumablesInfos)
    }

    override fun getPurchase(productId: String): PurchaseInfo? {
        return null
    }

    override fun getCountryCode(): String? {
        return null
    }

    override fun getPurchases(): List<PurchaseInfo> {
        // Outside debug no purchases are ever reported, so consumables are never restored from
        // here.
        if (!isDebug) {
            return emptyList()
        }
        return getProductsList()
                .map {
                    if (sharedPreferences.getInt(PURCHASE_PREFIX + it.sku, 0) > 0) {
                        // This is a cheap way to have the 'getPurchases' working on Debug
                        // By default, there are no 'purchases' when buying on debug.
                        // This means that every product is fake until it is consumed.
                        PurchaseInfo(it.sku, "", "")
                    } else {
                        null
                    }
                }
                .filterNotNull()
    }

    override fun onDestroy() {}

    override fun requestPurchase(productId: String, activity: Activity) {
        requestPurchase(productId, activity, null, null)
    }

    override fun requestSubscription(productId: String, activity: Activity) {}

    override fun resetSubscriptionExpirations() {}

    override fun updateProductsList() {
        // Nothing is fetched; success is reported right away because the catalog came from the
        // constructor.
        Logger.log(this, "Products are stored locally when using Xiaomi services")
        billingListener.onProductsUpdateFinished(true)
    }

    override fun updatePurchasesList() {}

    override fun requestPurchase(productId: String, activity: Activity, gameLocation: String?, customTrackingParams: Map<String, String>?) {
        Logger.log(this, "Requesting purchase; productId=$productId")
        // Checks run in order: pending operation, then initialization, then sign-in state. The
        // first two only notify analytics, not the listener.
        if (operationInProgress) {
            billingAnalytics.onPurchaseFailed_AlreadyProcessing(productId, gameLocation)
            return
        }

        if (!miIntegration.isInitialized) {
            // Result code 0 is passed because no platform code exists at this point.
            billingAnalytics.onPurchaseFailed_GeneralIssue(productId, 0, null)
            return
        }

        if (miIntegration.loggedOnMiCenter()) {
            performRequestPurchase(productId, gameLocation, customTrackingParams)
            return
        }

        // Not signed in yet: authenticate first and continue the purchase only on success. A
        // failure forwards the platform's result code to analytics, and billingListener gets no
        // purchase result.
        miIntegration.authenticateOnGameCenter(object : MiPlatformIntegration.OnMiAuthenticationFinished {
            override fun onMiAuthenticationFinished(success: Boolean, resultCode: Int) {
                if (!success) {
                    billingAnalytics.onPurchaseFailed_GeneralIssue(productId, resultCode, null)
                    return
                }

                performRequestPurchase(productId, gameLocation, customTrackingParams)
            }
        })
    }

    override fun requestSubscription(productId: String, activity: Activity, gameLocation: String?, customTrackingParams: Map<String, String>?, idsToReplace: Array<String>?) {}
}
