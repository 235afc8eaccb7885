package com.eldatec.libs.billing.google

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.core.Logger

/**
 * Acknowledges new purchases, as Play Billing refunds those left unacknowledged. onAcknowledged
 * runs once the store confirmed; a purchase acknowledged before, or not purchased, is left alone.
 * A failed acknowledgement is retried with the retry handler's backoff.
 */
class PurchaseAcknowledger(
    private val billingAnalytics: BillingAnalytics,
    private val retryHandler: RetryHandler,
    private val purchasedProductsManager: PurchasedProductsManager,
) {
    private lateinit var billingClient: BillingClient

    fun setBillingClient(billingClient: BillingClient) {
        this.billingClient = billingClient
    }

    fun acknowledgePurchase(purchase: PurchaseCompat, onAcknowledged: () -> Unit) {
        if (purchase.isAcknowledged || purchase.purchaseState != PURCHASED) {
            return
        }
        Logger.log(this, "Acknowledging purchase; productId=%s", purchase.productId)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.token).build()
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                retryHandler.resetWaitTime()
                billingAnalytics.onPurchaseAcknowledged(purchase.productId)
                onAcknowledged()
            } else {
                billingAnalytics.onPurchaseAcknowledgedFailed(purchase.productId, result.responseCode, result.debugMessage)
                // Only purchases the player still owns are worth another try
                if (purchasedProductsManager.getPurchase(purchase.productId) != null) {
                    retryHandler.retry { acknowledgePurchase(purchase, onAcknowledged) }
                }
            }
        }
    }

    companion object {
        private const val PURCHASED = 0
    }
}
