/*
 * Receives the outcome of a purchase flow from the Billing library and turns each response code
 * into processing or an error for PurchasesListener. The callback does not say which product was
 * requested. So currentProduct, gameProductId and currencyCode are read when the callback fires,
 * and they describe whatever was assigned last. On success the purchases are mapped, their
 * payloads are saved and they are passed to PurchasesHandler. An already-owned item is looked up
 * in PurchasedProductsManager and reprocessed. The other codes become a PurchaseErrorResult with a
 * matching StoreErrorType.
 */
package com.beltatia.platform.services.purchases.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.LocalPayloadManager
import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchaseRequestInfo
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics

internal class PurchaseUpdatedListener(private val purchasesAnalytics: PurchasesAnalytics,
                                       private val purchasesListener: PurchasesListener,
                                       private val purchasesHandler: PurchasesHandler,
                                       private val purchasedProductsManager: PurchasedProductsManager,
                                       private val localPayloadManager: LocalPayloadManager) : PurchasesUpdatedListener {

    /**
     * The default has sku "unknown" and isSubscription false, so an error before any assignment
     * reports "unknown".
     */
    var currentProduct: PurchaseRequestInfo = PurchaseRequestInfo("unknown", false)
    var gameProductId: String? = null
    var currencyCode: String = ""

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val resultCode = billingResult.responseCode
        Logger.log(this, "onPurchasesUpdated resultCode: " + BillingResponse.getByCode(resultCode).label)
        when (resultCode) {
            BillingClient.BillingResponseCode.OK -> {
                val googlePurchases = mutableListOf<GooglePurchase>()
                // When the code is OK but purchases is null, processPurchases still runs, with an
                // empty list.
                purchases?.let {
                    for (purchase in purchases) {
                        // The type comes from currentProduct, not from the purchase, so every
                        // purchase in one callback gets the same type.
                        val type = if (currentProduct.isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                        val googlePurchase = PurchaseMapper.mapToDomain(purchase, currencyCode, type, gameProductId)
                        googlePurchase?.let {
                            // The payload is saved before the state check, so a purchase in state
                            // 4 is recorded as well.
                            localPayloadManager.savePayloadByTransactionId(googlePurchase.orderId, googlePurchase.sku)
                            // For state 4 the listener gets a PURCHASE_PENDING error, but the
                            // purchase is still added and processed below.
                            if(googlePurchase.purchaseState == 4){
                                purchasesListener.onPurchaseError(
                                    PurchaseErrorResult(
                                        googlePurchase.sku, StoreErrorType.PURCHASE_PENDING, "The purchase of ${googlePurchase.sku} is waiting for the payment in a later date."
                                    )
                                )
                            }
                            googlePurchases.add(googlePurchase)
                        }
                    }
                }
                purchasesHandler.processPurchases(googlePurchases, false)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger.log(this, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
                // Cancellation goes to analytics and to the listener, but with no generic
                // payment-failure event.
                purchasesAnalytics.onPurchaseCanceled(currentProduct.sku)
                purchasesListener.onPurchaseError(PurchaseErrorResult(currentProduct.sku, StoreErrorType.USER_CANCELED, "User canceled the purchase of ${currentProduct.sku}"))
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // The message includes the numeric code and is used both in the log and as the
                // error text.
                val message =
                        "Item unavailable, please make sure the app is at least in the alpha track " +
                                "and the version code is equal or bigger than the published app. " +
                                "ResultCode: $resultCode"
                Logger.log(this, message)
                purchasesListener.onPurchaseError(PurchaseErrorResult(currentProduct.sku, StoreErrorType.SKU_INVALID, message))
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Only a debug message containing "pending purchase" maps to PURCHASE_PENDING.
                // Every other DEVELOPER_ERROR is reported as a generic failure.
                if (billingResult.debugMessage.contains("pending purchase"))
                    purchasesListener.onPurchaseError(PurchaseErrorResult(currentProduct.sku, StoreErrorType.PURCHASE_PENDING, billingResult.debugMessage))
                else {
                    sendGenericError(currentProduct.sku, resultCode, billingResult)
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The lookup is by sku among the stored purchases. It returns null when no stored
                // purchase has that sku, and that case becomes a FAILED error.
                val ownedPurchase = purchasedProductsManager.getPurchase(currentProduct.sku)
                if (ownedPurchase == null) {
                    purchasesListener.onPurchaseError(PurchaseErrorResult(currentProduct.sku, StoreErrorType.FAILED, "Already owned purchase not found: ${billingResult.debugMessage}"))
                } else {
                    purchasesAnalytics.switchToAlreadyOwnedFlow(ownedPurchase.sku)
                    purchasesHandler.processPurchases(listOf(ownedPurchase), true, true)
                }
            }
            else -> {
                // Every code not handled above ends up as a generic FAILED error.
                sendGenericError(currentProduct.sku, resultCode, billingResult)
            }
        }
    }

    /**
     * Reports to analytics and then to the listener. For example, code 6 with debug message "x"
     * gives "Failed to make a purchase with code 6 and message x".
     */
    private fun sendGenericError(sku: String, resultCode: Int, billingResult: BillingResult) {
        purchasesAnalytics.onPaymentFailed(sku, resultCode, billingResult.debugMessage)
        purchasesListener.onPurchaseError(PurchaseErrorResult(currentProduct.sku, StoreErrorType.FAILED, "Failed to make a purchase with code $resultCode and message ${billingResult.debugMessage}"))
    }
}
