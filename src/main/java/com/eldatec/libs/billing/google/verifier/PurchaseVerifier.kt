/*
 * Turns ReceiptVerifier's callback-based check into a suspending call whose Boolean result is true
 * only for a valid receipt. Each listener outcome first reports to VerifierEventsSender. An
 * exception or an invalid receipt also notifies BillingListener, an invalid receipt as
 * RECEIPT_INVALID. The coroutine is then resumed, so the caller stays suspended until the verifier
 * invokes one of the callbacks.
 */
package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.google.PurchaseCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseVerifier(private val receiptVerifier: ReceiptVerifier, private val billingListener: BillingListener, private val eventsSender: VerifierEventsSender) {

    suspend fun validatePurchase(purchase: PurchaseCompat, isPurchaseUpdate: Boolean) = suspendCoroutine<Boolean> { continuation ->
        receiptVerifier.verifyReceipt(purchase, object : ReceiptVerifier.ReceiptValidatorListener {

            override fun onException(e: Exception) {
                // A null exception message is sent as an empty string.
                eventsSender.sendFailedEvent(purchase.productId, e.message ?: "")
                billingListener.onException(e)
                continuation.resume(false)
            }

            override fun onInvalidReceipt(purchase: PurchaseCompat) {
                // Built from the purchase handed to the callback, which shadows the outer
                // parameter.
                val purchaseInfo = PurchaseInfo(purchase.productId, purchase.orderId, purchase.token, purchase.isSubscription, purchase.subscriptionExpireTime)
                eventsSender.sendDeniedEvent(purchase)
                billingListener.onPurchaseFinished(purchaseInfo, BillingListener.PurchaseResult.RECEIPT_INVALID)
                continuation.resume(false)
            }

            override fun onValidReceipt(purchase: PurchaseCompat) {
                eventsSender.sendSuccessEvents(purchase, isPurchaseUpdate)
                continuation.resume(true)
            }

        })
    }

}
