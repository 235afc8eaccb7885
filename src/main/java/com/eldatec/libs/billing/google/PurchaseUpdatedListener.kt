/*
 * Receives the result of a purchase flow and turns each response code into analytics events,
 * listener outcomes or a hand-off to the UpdatePurchaseHandler. The mutable currentProduct and
 * currencyCode fields supply context the callback lacks: which SKU was requested, whether it is a
 * subscription, and which currency to attach. New purchases, and an already-owned product that
 * PurchasedProductsManager still holds, end in handlePurchasesUpdate. Every other outcome ends in
 * billingListener.onPurchaseFinished with a failure result.
 */
package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.core.Logger

class PurchaseUpdatedListener(
    private val billingAnalytics: BillingAnalytics,
    private val billingListener: BillingListener,
    private val purchaseHandler: UpdatePurchaseHandler,
    private val purchasedProductsManager: PurchasedProductsManager
): PurchasesUpdatedListener {

    /**
     * Read on every callback for the SKU, the subscription flag and the error code. Each result is
     * attributed to whatever value was assigned last.
     */
    var currentProduct: PurchaseInfo = PurchaseInfo("unknown")
    /**
     * Attached to every purchase mapped in the OK branch, and stays empty unless assigned.
     */
    var currencyCode: String = ""

    @SuppressWarnings("SwitchIntDef")
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val resultCode: Int = billingResult.responseCode
        Logger.log(this, "onPurchasesUpdated resultCode: " + BillingResponse.getByCode(resultCode).label)

        // Stored before branching so that every onPurchaseFinished call passing currentProduct
        // carries this response code.
        currentProduct.errorCode = resultCode
        when (resultCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null purchases list becomes an empty list, and purchases that fail to map are
                // dropped. The whole batch takes one product type from the currentProduct flag.
                val purchasesUpdate = purchases?.mapNotNull { purchase ->
                    val productType = if (currentProduct.isSubscription) ProductType.SUBS else ProductType.INAPP
                    val mapToDomain = PurchaseMapper.mapToDomain(purchase, currencyCode, productType)

                    // Raw purchase JSON states: 0 = purchased, 4 = pending
                    when(mapToDomain?.purchaseState) {
                        0 -> {
                            billingAnalytics.onPurchaseSucceeded(
                                productId = mapToDomain.productId,
                                transactionId = mapToDomain.orderId,
                                transactionTimestamp = mapToDomain.purchaseTime,
                                transactionState = "purchased"
                            )
                        }
                        // A pending purchase is reported with a fresh PurchaseInfo holding its
                        // product ID, yet it still stays in the list given to the handler below.
                        4 -> {
                            billingListener.onPurchaseFinished(PurchaseInfo(mapToDomain.productId, "", "", errorCode = resultCode), BillingListener.PurchaseResult.PURCHASE_PENDING)
                        }
                    }
                    mapToDomain
                } ?: listOf()

                // Passes false here, in contrast to the true passed for an already-owned product.
                purchaseHandler.handlePurchasesUpdate(resultCode, purchasesUpdate, false)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger.log(this, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
                billingAnalytics.onPurchaseFailed_UserCanceled(productId = currentProduct.sku)
                billingListener.onPurchaseFinished(currentProduct, BillingListener.PurchaseResult.USER_CANCELED)
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Looks up the earlier purchase by the requested SKU. If it is found, it counts as
                // a success and is reported with its own order ID and purchase time.
                val restoredPurchase = purchasedProductsManager.getPurchase(currentProduct.sku)
                if (restoredPurchase != null) {
                    billingAnalytics.onPurchaseSucceeded(
                        productId = restoredPurchase.productId,
                        transactionId = restoredPurchase.orderId,
                        transactionTimestamp = restoredPurchase.purchaseTime,
                        transactionState = "purchased"
                    )

                    purchaseHandler.handlePurchasesUpdate(resultCode, listOf(restoredPurchase), true)
                } else {
                    billingAnalytics.onPurchaseFailed_GeneralIssue(productId = currentProduct.sku, errorCode = resultCode, errorMessage = billingResult.debugMessage)
                    billingListener.onPurchaseFinished(currentProduct, BillingListener.PurchaseResult.FAILED)
                }
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                Logger.log(this, "Item unavailable, please make sure the app is at least in the alpha track and the version code is equal or bigger than the published app. " +
                        "ResultCode: $resultCode")
                billingAnalytics.onPurchaseFailedItemUnavailable(productId = currentProduct.sku)
                billingListener.onPurchaseFinished(currentProduct, BillingListener.PurchaseResult.SKU_INVALID)
            }

            else -> {
                // Any other code, such as a service or network error, is reported as a general
                // failure together with the client's debug message.
                billingAnalytics.onPurchaseFailed_GeneralIssue(productId = currentProduct.sku, errorCode = resultCode, errorMessage = billingResult.debugMessage)
                billingListener.onPurchaseFinished(currentProduct, BillingListener.PurchaseResult.FAILED)
            }
        }
    }
}
