/*
 * Decides whether a subscription purchase needs a fresh receipt check and, if it does, runs the
 * receipt verifier and turns its callback into a suspending Boolean result. A valid receipt saves
 * free-trial data, may raise the cached expiration time, stamps the verification time and sends
 * success events. An invalid receipt stamps the time, sends a denied event and reports a
 * RECEIPT_INVALID purchase result. An exception sends a failed event and passes the exception to
 * the billing listener. All these paths read and write the shared subscription cache.
 */
package com.eldatec.libs.billing.google.verifier

import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.PayloadBuilder
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.google.FreeTrialHandler
import com.eldatec.libs.billing.google.PurchaseCompat
import com.eldatec.libs.billing.google.SubscriptionCache
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SubscriptionVerifier(
    private val receiptVerifier: ReceiptVerifier,
    val billingListener: BillingListener,
    val eventsSender: VerifierEventsSender,
    val freeTrialHandler: FreeTrialHandler,
    val subscriptionCache: SubscriptionCache
) {
    var payloadBuilder: PayloadBuilder? = null

    /**
     * True when less than one day remains before expireTime or it has already passed; e.g. an
     * expiry 12 hours ahead gives 12h < 24h, so verification runs, while one 3 days ahead skips
     * it.
     */
    private fun shouldVerifySubscription(expireTime: Long): Boolean {
        return (expireTime - Date().time) < TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Resumes with true when no check is due or the receipt is valid, and with false on an invalid
     * receipt or an exception; the coroutine stays suspended until the verifier calls one of the
     * listener methods.
     */
    suspend fun validateSubscription(purchase: PurchaseCompat, isPurchaseUpdate: Boolean) =
            suspendCoroutine<Boolean> { continuation ->
                if (!shouldVerifySubscription(purchase.subscriptionExpireTime)) {
                    continuation.resume(true)
                } else {
                    receiptVerifier.verifyReceipt(purchase,
                            object : ReceiptVerifier.ReceiptValidatorListener {
                                override fun onException(e: Exception) {
                                    eventsSender.sendFailedEvent(purchase.productId, e.message ?: "")
                                    billingListener.onException(e)
                                    continuation.resume(false)
                                }

                                override fun onInvalidReceipt(purchase: PurchaseCompat) {
                                    // The verification timestamp is updated even for an invalid
                                    // receipt, unlike the exception path.
                                    subscriptionCache.updateLastSubscriptionVerificationTimestamp(
                                            purchase.productId)
                                    val purchaseInfo = PurchaseInfo(
                                            purchase.productId,
                                            purchase.orderId,
                                            purchase.token,
                                            purchase.isSubscription,
                                            purchase.subscriptionExpireTime)
                                    eventsSender.sendDeniedEvent(purchase)
                                    billingListener.onPurchaseFinished(purchaseInfo,
                                            BillingListener.PurchaseResult.RECEIPT_INVALID)
                                    continuation.resume(false)
                                }

                                override fun onValidReceipt(purchase: PurchaseCompat) {
                                    val purchaseInfo = purchase.toPurchaseInfo()
                                    freeTrialHandler.saveFreeTrial(purchaseInfo)
                                    val expirationTime = subscriptionCache
                                            .getCachedSubscriptionExpirationTime(purchase.productId)
                                    // Only an expiry later than the cached one is stored and
                                    // reported, so an older or equal time from the server never
                                    // lowers the cached value.
                                    if (purchase.subscriptionExpireTime > expirationTime) {
                                        subscriptionCache.cacheSubscriptionExpirationTime(
                                                purchase.productId,
                                                purchase.subscriptionExpireTime)
                                        billingListener.onSubscriptionExpirationUpdated(
                                                purchaseInfo)
                                    }
                                    subscriptionCache.updateLastSubscriptionVerificationTimestamp(
                                            purchase.productId)
                                    eventsSender.sendSuccessEvents(purchase, isPurchaseUpdate)
                                    continuation.resume(true)
                                }

                            })
                }
            }
}
