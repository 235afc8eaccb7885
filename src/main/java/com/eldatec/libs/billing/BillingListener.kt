/*
 * Declares the callbacks a billing manager reports to, with PurchaseResult grading how a purchase
 * ended.
 */
package com.eldatec.libs.billing

/**
 * Receives the outcome of every billing operation of a [BillingManager].
 */
interface BillingListener {

    /**
     * The outcome passed to onPurchaseFinished. AmazonBilling uses SUCCESS, PRODUCT_ALREADY_OWNED,
     * SKU_INVALID and FAILED.
     */
    enum class PurchaseResult {
        SUCCESS,
        SKU_INVALID,
        FAILED,
        PRODUCT_ALREADY_OWNED,
        RECEIPT_INVALID,
        USER_CANCELED,
        PURCHASE_PENDING
    }

    /**
     * success says whether the store connection came up.
     */
    fun onBillingStarted(success: Boolean)

    fun onCancelProduct(productId: String)

    fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean)

    fun onException(e: Exception)

    fun onProductsUpdateFinished(success: Boolean)

    fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: PurchaseResult)

    fun onPurchasesUpdateFinished(success: Boolean)

    fun onRefundProduct(productId: String)

    fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo)
}
