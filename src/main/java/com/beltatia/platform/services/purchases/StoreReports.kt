/*
 * Wraps another PurchasesListener and forwards every callback to it, adding work around some of
 * them: caching loaded products, analytics reporting, stamping purchases and cleanup. Purchases
 * whose store type is NATIVE reach the wrapped listener carrying the type from storeType()
 * instead. Transactions are finished and payloads reset only after the wrapped listener has been
 * called.
 */
package com.beltatia.platform.services.purchases

import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.StoreType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics

// Listener decorator that reports initialization results, stamps native purchases
// with the current store type and finishes transactions after forwarding.
internal class StoreReports(
    private val next: PurchasesListener,
    private val productsCache: PurchasesProductsCache,
    private val loadedProducts: () -> List<Product>,
    private val analytics: PurchasesAnalytics,
    private val storeType: () -> StoreType,
    private val finishTransaction: (sku: String, isSubscription: Boolean) -> Unit,
    private val resetPayload: (sku: String) -> Unit
) : PurchasesListener {
    /**
     * Set to true only in onProductsUpdateFinished and never set back to false here. It is
     * volatile so that threads other than the callback thread see the change.
     */
    @Volatile var isInitialized: Boolean = false
        private set

    override fun onProductsUpdateFinished(skusNotLoaded: List<String>) {
        // The cache is saved before the flag is set and before next is told, so a listener
        // reacting to the update already finds the products cached.
        productsCache.save(loadedProducts())
        isInitialized = true
        analytics.onInitializationSucceeded()
        next.onProductsUpdateFinished(skusNotLoaded)
    }

    /**
     * Failure is only forwarded: no analytics, and isInitialized keeps its value.
     */
    override fun onProductsUpdateFailed(errorReason: String) {
        next.onProductsUpdateFailed(errorReason)
    }

    override fun onPurchasesDisabled(errorReason: String) {
        analytics.onInitializationFailed(FAILED_TO_INITIALIZE, errorReason)
        next.onPurchasesDisabled(errorReason)
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        next.onPurchaseSuccess(stamped(purchase))
        // The purchase is finished as a non-subscription. The sku of the unstamped purchase is
        // used, which matches because stamping keeps the sku.
        finishTransaction(purchase.sku, false)
        resetPayload(purchase.sku)
    }

    override fun onPurchaseError(result: PurchaseErrorResult) {
        next.onPurchaseError(result)
        // The payload is reset on error too, but no transaction is finished.
        resetPayload(result.sku)
    }

    override fun onPaymentOk(purchase: Purchase) {
        // Payment confirmation is only stamped and forwarded: nothing is finished or reset.
        next.onPaymentOk(stamped(purchase))
    }

    override fun onPurchasesRestoreFinished(
        success: Boolean,
        purchases: List<Purchase>,
        errorType: StoreErrorType?
    ) {
        next.onPurchasesRestoreFinished(success, purchases.map { stamped(it) }, errorType)
        // Each restored purchase is finished as a subscription, even when success is false, using
        // the original list after next has received the stamped copies.
        purchases.forEach { finishTransaction(it.sku, true) }
    }

    /**
     * Non-NATIVE purchases are returned as the same instance. A NATIVE one is rebuilt with all
     * other fields copied, and storeType() is evaluated on each call.
     */
    private fun stamped(purchase: Purchase): Purchase =
        if (purchase.storeType == StoreType.NATIVE) {
            Purchase(
                purchase.sku,
                purchase.orderId,
                purchase.expirationEpochMillis,
                storeType(),
                purchase.originalOrderId,
                purchase.currencyCode,
                purchase.purchaseTimeEpochMillis,
                purchase.receiptType
            )
        } else purchase

    private companion object {
        const val FAILED_TO_INITIALIZE = "FailedToInitialize"
    }
}
