/*
 * Acknowledges a Google Play purchase through the BillingClient, retrying via RetryHelper until it
 * succeeds, then calls the caller's callback. billingClient is lateinit and must be assigned
 * before acknowledgePurchase is called.
 */
package com.beltatia.platform.services.purchases.legacy.google

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.google.RetryHelper

class PurchaseAcknowledger(private val retryHelper: RetryHelper) {

    lateinit var billingClient: BillingClient

    fun acknowledgePurchase(purchase: GooglePurchase, onPurchaseAcknowledged: () -> Unit) {
        // purchaseState comes from the purchase JSON, where 0 means purchased
        if (!purchase.isAcknowledged && purchase.purchaseState == 0) {
            Logger.log(this, "acknowledging purchase " + purchase.sku)

            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.token).build()

            // On a non-OK response the whole method runs again under the same retry key, so the
            // acknowledged and state checks are repeated. On OK, that key's wait time is reset
            // before the callback runs.
            val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.log(this, "purchase acknowledged: " + purchase.sku)
                    retryHelper.resetWaitTime("acknowledgePurchase")
                    onPurchaseAcknowledged()
                } else {
                    retryHelper.retryInfinitely("acknowledgePurchase") { acknowledgePurchase(purchase, onPurchaseAcknowledged) }
                }
            }

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
        } else {
            // Purchases already acknowledged or not in the purchased state skip the billing call
            // and get the callback at once, on the calling thread.
            onPurchaseAcknowledged()
        }
    }
}
