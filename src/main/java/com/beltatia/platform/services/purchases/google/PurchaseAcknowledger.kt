/*
 * Acknowledges completed Google Play purchases through the BillingClient and keeps retrying
 * through RetryHelper until the store answers OK. The caller's callback fires once the purchase
 * needs no further acknowledgement.
 */
package com.beltatia.platform.services.purchases.google

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.eldatec.libs.core.Logger

internal class PurchaseAcknowledger(private val retryHelper: RetryHelper) {

    /**
     * Must be assigned before the first acknowledgePurchase call, otherwise the lateinit access
     * throws.
     */
    lateinit var billingClient: BillingClient

    /**
     * The callback runs immediately when there is nothing to acknowledge, or after an OK response;
     * on failure it runs only once some later retry succeeds.
     */
    fun acknowledgePurchase(purchase: GooglePurchase, onPurchaseAcknowledged: () -> Unit) {
        // purchaseState 0 is the purchased state in the purchase JSON
        if (purchase.isAcknowledged || purchase.purchaseState != 0) {
            onPurchaseAcknowledged()
            return
        }
        Logger.log(this, "acknowledging purchase ${purchase.sku}")

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.token).build()
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                Logger.log(this, "purchase acknowledged: ${purchase.sku}")
                // This uses the same "acknowledgePurchase" key as the failure branch, so the retry
                // state is shared by all purchases.
                retryHelper.resetWaitTime("acknowledgePurchase")
                onPurchaseAcknowledged()
            } else {
                // This re-enters the whole method with the same GooglePurchase, whose
                // isAcknowledged flag is not refreshed, so every retry calls the billing client
                // again.
                retryHelper.retryInfinitely("acknowledgePurchase") {
                    acknowledgePurchase(purchase, onPurchaseAcknowledged)
                }
            }
        }
        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams,
            acknowledgePurchaseResponseListener
        )
    }
}
