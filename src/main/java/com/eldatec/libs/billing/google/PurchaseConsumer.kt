/*
 * Requests the consumption of purchases and reports how each one ended. getConsumeRunnable claims
 * the purchase token under the instance lock and returns a task, and the caller is expected to run
 * it. When a consume fails, RetryHandler calls consume again while the token is still claimed, so
 * new requests for that purchase stay blocked during the retries. finish releases the token on
 * success, or once the retries give up. On success the retry wait is reset and the purchase is
 * dropped from PurchasedProductsManager.
 */
package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.core.Logger

/**
 * Consumes purchases of consumable products so they can be bought again. A purchase already
 * being consumed gets no second task; a failed consume is retried until the retry handler gives
 * up, and then reported as failed.
 */
class PurchaseConsumer(
    private val billingClient: BillingClient,
    private val billingAnalytics: BillingAnalytics,
    private val billingListener: BillingListener,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val retryHandler: RetryHandler,
) {
    private val tokensBeingConsumed = mutableSetOf<String>()

    @Synchronized
    fun getConsumeRunnable(purchase: PurchaseCompat): Runnable? {
        // add returns false when the token is already present. For example, a second request for
        // token "t1" made while its first consume is still pending gets null.
        if (!tokensBeingConsumed.add(purchase.token)) {
            Logger.log(this, "Already consuming; productId=%s", purchase.productId)
            return null
        }
        // The token is claimed now, before the task runs, so a duplicate request made before the
        // task even starts is already refused.
        return Runnable { consume(purchase) }
    }

    private fun consume(purchase: PurchaseCompat) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.token).build()
        billingClient.consumeAsync(params) { result, _ ->
            val info = ConsumeInfo(purchase.productId, purchase.orderId)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // The token is released first, so a later request for the same purchase is
                // accepted again.
                finish(purchase)
                retryHandler.resetWaitTime()
                purchasedProductsManager.removePurchase(purchase)
                billingAnalytics.onConsumeSucceeded(purchase.productId)
                billingListener.onConsumeFinished(info, true)
            } else {
                // The token stays claimed. The shown RetryHandler waits 1, 2, 4, 8, 16, 32 and 64
                // s across seven retries, and at the eighth failure runs actionOnTimeUp, which
                // releases the token and reports the failure.
                retryHandler.retry(
                    block = { consume(purchase) },
                    actionOnTimeUp = {
                        finish(purchase)
                        billingAnalytics.onConsumeFailed(purchase.productId, "${result.responseCode} ${result.debugMessage}")
                        billingListener.onConsumeFinished(info, false)
                    },
                )
            }
        }
    }

    /**
     * Runs under the same lock as getConsumeRunnable, so a release never races with a claim on the
     * set.
     */
    @Synchronized
    private fun finish(purchase: PurchaseCompat) {
        tokensBeingConsumed.remove(purchase.token)
    }
}
