/*
 * Asks a server to consume purchases of consumable SKUs and reports each outcome to analytics.
 * consumeProduct passes non-consumables straight through, drops tokens that are already pending,
 * records the token and starts consumeProductInternal. That method's coroutine calls the server
 * and then either succeeds, fails for good or schedules a retry. The pending-token set is shared
 * by both paths.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.google.RetryHelper
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.legacy.google.GooglePurchase
import com.beltatia.platform.services.purchases.legacy.google.PurchasedProductsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseConsumer(
    internal var consumableSkus: Set<String>,
    private val purchasesAnalytics: PurchasesAnalytics,
    private val server: PurchaseConsumerServer,
    private val purchasedProductsManager: PurchasedProductsManager, private val retryHelper: RetryHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Purchase tokens whose server call is still pending; a second request for the same token is
     * skipped until the response arrives.
     */
    private val tokensToBeConsumed = mutableSetOf<String>()


    /**
     * Sends the purchase to the server to be consumed and handles the result,
     * scheduling a retry when the server asks to keep trying.
     */
    private fun consumeProductInternal(purchase: GooglePurchase, onSuccess: () -> Unit) {

        // The server call runs off the caller's thread, so this method returns at once and
        // onSuccess is invoked later from this coroutine.
        CoroutineScope(dispatcher).launch {
            val consumerResult = server.consumePurchase(purchase)

            Logger.log(this, "onConsumeResponse resultCode: $consumerResult")

            // The token is released for every result code, before any handling, so the set holds
            // only tokens whose call is still pending.
            tokensToBeConsumed.remove(purchase.token)

            when (consumerResult.code) {
                PurchaseConsumerResultCode.SUCCESS -> {

                    purchasedProductsManager.removePurchase(purchase)

                    purchasesAnalytics.onConsumeSucceeded(
                        purchase.sku,
                        retryHelper.getCurrentRetryCount(getRetryPurchaseConsumptionOperationName(purchase))
                    )

                    onSuccess()
                }
                // A final failure is only reported, with a missing error code sent as 0; onSuccess
                // is not called and no retry is scheduled.
                PurchaseConsumerResultCode.FAILURE -> {
                    Logger.log(this, "consume failed reason:${consumerResult.errorMessage}")
                    purchasesAnalytics.onConsumeFailed(
                        purchase.sku,
                        consumerResult.errorCode ?: 0,
                        "Consume failed reason: ${consumerResult.errorMessage}",
                        retryHelper.getCurrentRetryCount(getRetryPurchaseConsumptionOperationName(purchase))
                    )
                }
                PurchaseConsumerResultCode.KEEP_TRYING -> {
                    Logger.log(this, "consume failed reason:${consumerResult.errorMessage}")

                    purchasesAnalytics.onConsumeFailed(
                        purchase.sku,
                        consumerResult.errorCode ?: 0,
                        "Consume failed reason: ${consumerResult.errorMessage}",
                        retryHelper.getCurrentRetryCount(getRetryPurchaseConsumptionOperationName(purchase))
                    )

                    // Retries call consumeProductInternal directly, skipping the duplicate check
                    // and wait reset in consumeProduct; reaching the limit only logs a warning.
                    retryHelper.retry(
                        getRetryPurchaseConsumptionOperationName(purchase),
                        runnable = { consumeProductInternal(purchase, onSuccess) },
                        onLimitReached = {
                            Logger.warn(
                                this,
                                "Reached max retries consuming purchase (sku=${purchase.sku}); " +
                                        "item was paid for but not granted. error: ${consumerResult.errorMessage}"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns true and reports an ALREADY_CONSUMING failure with retry count 0 when the token is
     * still pending; the caller then returns without calling onSuccess.
     */
    private fun isAlreadyConsuming(sku: String, purchaseToken: String): Boolean =
        if (tokensToBeConsumed.contains(purchaseToken)) {
            Logger.log(this, "Token was already scheduled to be consumed - skipping...")
            purchasesAnalytics.onConsumeFailed(
                sku,
                PurchaseErrorType.ALREADY_CONSUMING.errorCode,
                "Already scheduled to be consumed",
                0
            )
            true
        } else {
            false
        }

    private fun isNonConsumable(sku: String): Boolean = !consumableSkus.contains(sku)

    /**
     * Synchronized so that concurrent callers cannot both pass the pending-token check and then
     * both add the same token.
     */
    @Synchronized
    fun consumeProduct(purchase: GooglePurchase, onSuccess: () -> Unit) {
        // Only SKUs in the consumable set are actively consumed; others succeed right away
        if (isNonConsumable(purchase.sku)) {
            return onSuccess()
        }

        purchasesAnalytics.onConsumeRequested(purchase.sku, "GOOGLE".lowercase(), purchase.gameProductId)
        // If this is the first try to consume the purchase, immediately try to consume. Otherwise wait for retry to happen.

        Logger.log(this, "Consuming product; sku=${purchase.sku}")

        if (isAlreadyConsuming(purchase.sku, purchase.token)) {
            return
        }

        tokensToBeConsumed.add(purchase.token)

        // Resets the retry wait for this purchase's operation name before a fresh chain of
        // attempts starts.
        retryHelper.resetWaitTime(getRetryPurchaseConsumptionOperationName(purchase))

        consumeProductInternal(purchase, onSuccess)
    }

    /**
     * Keys retry state by purchase id, so id abc gives consume_purchase:abc; the same name is used
     * for the reset, the retries and the retry counts sent to analytics.
     */
    internal fun getRetryPurchaseConsumptionOperationName(purchase: GooglePurchase): String = "consume_purchase:${purchase.id}"
}
