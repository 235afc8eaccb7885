package com.beltatia.platform.services.purchases

import com.beltatia.platform.api.purchases.Purchase

/**
 * Receives the results of store operations performed by the [PurchasesImpl].
 */
interface PurchasesListener {
    fun onProductsUpdateFinished(skusNotLoaded: List<String>)
    fun onProductsUpdateFailed(errorReason: String)
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseError(result: PurchaseErrorResult)
    fun onPaymentOk(purchase: Purchase)
    fun onPurchasesDisabled(errorReason: String)
    /**
     * @param success whether the restore succeeded.
     * @param errorType the kind of error, or `null` when there is none.
     */
    fun onPurchasesRestoreFinished(
        success: Boolean,
        purchases: List<Purchase>,
        errorType: StoreErrorType? = null,
    )

    /**
     * The forwarder holds no listener of its own, so replacing the target changes where later
     * callbacks go.
     */
    companion object {
        /**
         * Builds a listener that forwards every callback to the listener [current] returns
         * at the time of the call, and drops the callback when it returns `null`.
         */
        fun forwardingTo(current: () -> PurchasesListener?): PurchasesListener = object : PurchasesListener {
            // The supplier is called once per callback and its result is not cached. A null result
            // loses that callback, with no retry or buffering.
            override fun onProductsUpdateFinished(skusNotLoaded: List<String>) {
                current()?.onProductsUpdateFinished(skusNotLoaded)
            }

            override fun onProductsUpdateFailed(errorReason: String) {
                current()?.onProductsUpdateFailed(errorReason)
            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                current()?.onPurchaseSuccess(purchase)
            }

            override fun onPurchaseError(result: PurchaseErrorResult) {
                current()?.onPurchaseError(result)
            }

            override fun onPaymentOk(purchase: Purchase) {
                current()?.onPaymentOk(purchase)
            }

            override fun onPurchasesDisabled(errorReason: String) {
                current()?.onPurchasesDisabled(errorReason)
            }

            // The null default for errorType comes from the interface declaration; Kotlin does not
            // let an override restate it.
            override fun onPurchasesRestoreFinished(
                success: Boolean,
                purchases: List<Purchase>,
                errorType: StoreErrorType?,
            ) {
                current()?.onPurchasesRestoreFinished(success, purchases, errorType)
            }
        }
    }
}
