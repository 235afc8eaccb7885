/*
 * Maps receipt verification outcomes onto billing analytics calls: a denial and a failure send one
 * event each, and a success sends a validation event followed by either a restored-purchase event
 * or a completed-flow event.
 */
package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.google.PurchaseCompat

class VerifierEventsSender(
    private val billingAnalytics: BillingAnalytics
) {

    fun sendDeniedEvent(purchase: PurchaseCompat) {
        billingAnalytics.onReceiptValidationDenied(purchase.productId, purchase.orderId)
    }

    fun sendFailedEvent(productId: String, message: String) {
        billingAnalytics.onReceiptValidationFailed(productId, message)
    }

    fun sendSuccessEvents(purchase: PurchaseCompat, isPurchaseUpdate: Boolean) {
        billingAnalytics.onReceiptValidationSucceeded(purchase.productId, purchase.orderId)
        // isPurchaseUpdate chooses the restore event over the purchase-flow event.
        if (isPurchaseUpdate) {
            billingAnalytics.onPurchaseRestored(purchase.productId, purchase.orderId)
        } else {
            billingAnalytics.onPurchaseFlowCompleted(purchase.productId, purchase.orderId)
        }
    }
}
