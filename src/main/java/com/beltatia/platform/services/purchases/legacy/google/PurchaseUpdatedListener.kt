/*
 * Receives the billing client's purchase-flow results and routes each response code to the
 * purchase handler, to analytics or to an error on PurchasesListener. The callback carries no
 * product details, so it relies on currentProduct, currencyCode and gameProductId being set before
 * the flow starts. If they are not set, the defaults "unknown", an empty string and null are used.
 * Successful purchases are mapped, their payload is stored per order id, and pending ones are
 * reported as PURCHASE_PENDING yet still passed on to processPurchases. ITEM_ALREADY_OWNED relies
 * on the PurchasedProductsManager cache, which PurchaseQuery empties after each successful query.
 */
package com.beltatia.platform.services.purchases.legacy.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.LocalPayloadManager
import com.beltatia.platform.services.purchases.PurchaseRequestInfo
import com.beltatia.platform.services.purchases.google.BillingResponse
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorResult
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.PurchasesListener
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics

class PurchaseUpdatedListener(
    private val purchasesAnalytics: PurchasesAnalytics,
    private val purchasesListener: PurchasesListener,
    private val purchasesHandler: PurchasesHandler,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val localPayloadManager: LocalPayloadManager,
): PurchasesUpdatedListener {

    /**
     * Mutable state shared across callbacks; it decides the product type of every purchase in a
     * successful batch and the sku named in each error.
     */
    var currentProduct: PurchaseRequestInfo = PurchaseRequestInfo("unknown", false)
    var currencyCode: String = ""
    var gameProductId: String? = null

    /**
     * Analytics gets the sku argument while the listener error always names currentProduct.sku;
     * e.g. resultCode 12 with debug message "x" yields "Failed to make a purchase with code 12 and
     * message x".
     */
    private fun sendGenericError(
        sku: String,
        resultCode: Int,
        billingResult: BillingResult,
    ) {
        val debugMessage = billingResult.debugMessage
        purchasesAnalytics.onPaymentFailed(sku, resultCode, debugMessage)
        purchasesListener.onPurchaseError(
            PurchaseErrorResult(
                currentProduct.sku,
                PurchaseErrorType.FAILED,
                "Failed to make a purchase with code $resultCode and message ${billingResult.debugMessage}",
            ),
        )
    }

    /**
     * purchases may be null; with an OK code that case becomes an empty list, which is still
     * passed to processPurchases.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        val resultCode = billingResult.responseCode
        Logger.log(this, "onPurchasesUpdated resultCode: ${BillingResponse.getByCode(resultCode).label}")
        when (resultCode) {
            // All purchases in the batch get one product type, which comes from
            // currentProduct.isSubscription, so a batch mixing types is mapped with the type of
            // the current request.
            BillingClient.BillingResponseCode.OK
            -> purchasesHandler.processPurchases(
                purchases?.mapNotNull { purchase ->
                    val type = if (currentProduct.isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                    val domainPurchase = PurchaseMapper.mapToDomain(purchase, currencyCode, type, gameProductId)
                    domainPurchase?.let {
                        // The payload is saved before the pending check, so pending purchases are
                        // stored under their order id too.
                        localPayloadManager.savePayloadByTransactionId(domainPurchase.orderId, domainPurchase.sku)
                        // purchase state 4: payment still pending
                        if (domainPurchase.purchaseState == 4) {
                            purchasesListener.onPurchaseError(
                                PurchaseErrorResult(
                                    domainPurchase.sku,
                                    PurchaseErrorType.PURCHASE_PENDING,
                                    "The purchase of ${domainPurchase.sku} is waiting for the payment in a later date."
                                )
                            )
                        }
                    }
                    // Returning the mapped purchase keeps pending purchases in the list sent to
                    // the handler; purchases the mapper rejects become null and are dropped.
                    domainPurchase
                } ?: emptyList<GooglePurchase>(), false)

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger.log(this, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")

                // A cancel is reported to analytics and also surfaces to the listener as a
                // USER_CANCELED error.
                purchasesAnalytics.onPurchaseCanceled(currentProduct.sku)
                purchasesListener.onPurchaseError(
                    PurchaseErrorResult(
                        currentProduct.sku,
                        PurchaseErrorType.USER_CANCELED,
                        "User canceled the purchase of ${currentProduct.sku}",
                    ),
                )
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The owned purchase is looked up by sku in the cached set, which holds nothing
                // right after PurchaseQuery's cleanUp.
                val purchase = purchasedProductsManager.getPurchase(currentProduct.sku)
                if (purchase == null) {
                    purchasesListener.onPurchaseError(
                        PurchaseErrorResult(
                            currentProduct.sku,
                            PurchaseErrorType.FAILED,
                            "Already owned purchase not found: ${billingResult.debugMessage}",
                        ),
                    )
                    // Without a cached purchase there is nothing to reprocess, so the handler is
                    // not called.
                    return
                }
                purchasesAnalytics.switchToAlreadyOwnedFlow(purchase.sku)
                // force and fromAlreadyOwnedFlow are both true, so the handler can tell this
                // reprocessing apart from a normal purchase.
                purchasesHandler.processPurchases(listOf(purchase), force = true, fromAlreadyOwnedFlow = true)
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // The result code is appended to the logged text, and the same text becomes the
                // SKU_INVALID error message.
                val message = "Item unavailable, please make sure the app is at least in the " + "alpha track and the version code is equal or bigger than the " + "published app. ResultCode: $resultCode"
                Logger.log(this, message)
                purchasesListener.onPurchaseError(
                    PurchaseErrorResult(
                        currentProduct.sku,
                        PurchaseErrorType.SKU_INVALID,
                        message,
                    ),
                )
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // A substring test on the debug message separates pending-purchase developer
                // errors from all other developer errors, which fall through to the generic
                // failure.
                if (billingResult.debugMessage.contains("pending purchase")) {
                    purchasesListener.onPurchaseError(
                        PurchaseErrorResult(
                            currentProduct.sku,
                            PurchaseErrorType.PURCHASE_PENDING,
                            billingResult.debugMessage,
                        ),
                    )
                } else {
                    sendGenericError(currentProduct.sku, resultCode, billingResult)
                }
            }

            else -> sendGenericError(currentProduct.sku, resultCode, billingResult)
        }
    }
}
