/*
 * Consumes Google purchases whose SKU is in consumableSkus by sending each one to the server on a
 * background coroutine, with retries and analytics around it. consumeProduct is the entry point.
 * It lets non-consumable SKUs through at once, drops tokens already in flight, resets the retry
 * backoff for the purchase and starts the first attempt. consumeProductInternal then acts on the
 * server's result code: success removes the purchase from the purchased products manager and runs
 * the callback, KEEP_TRYING schedules another attempt through RetryHelper, and FAILURE only
 * reports. tokensToBeConsumed is the shared state between the two, filled on entry and emptied
 * when a response arrives.
 */
package com.beltatia.platform.services.purchases.google.consumer

import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.google.GooglePurchase
import com.beltatia.platform.services.purchases.google.PurchasedProductsManager
import com.beltatia.platform.services.purchases.google.RetryHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * consumableSkus is a var, so the set can be replaced after construction; it alone decides which
 * purchases reach the server.
 */
internal class PurchaseConsumer(
    internal var consumableSkus: Set<String>,
    private val purchasesAnalytics: PurchasesAnalytics,
    private val server: PurchaseConsumerServer,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val retryHelper: RetryHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Holds purchase tokens whose consume request has started and has no response yet;
     * consumeProduct checks it to skip duplicates.
     */
    private val tokensToBeConsumed = mutableSetOf<String>()

    /**
     * Runs one attempt in a new scope on the dispatcher and returns at once, so onSuccess runs on
     * the dispatcher, not on the caller's thread. Each retry re-enters here directly and skips the
     * checks in consumeProduct.
     */
    private fun consumeProductInternal(
        purchase: GooglePurchase,
        onSuccess: () -> Unit,
    ) {
        CoroutineScope(dispatcher).launch {
            val consumeResponse = server.consumePurchase(purchase = purchase)
            Logger.log(this, "onConsumeResponse resultCode: $consumeResponse")

            // The token is cleared whatever the result code is, so after any response
            // consumeProduct accepts the same token again.
            tokensToBeConsumed.remove(purchase.token)

            when (consumeResponse.code) {
                PurchaseConsumerResultCode.SUCCESS -> {
                    purchasedProductsManager.removePurchase(purchase)

                    purchasesAnalytics.onConsumeSucceeded(
                        productId = purchase.sku,
                        retryCount = retryHelper.getCurrentRetryCount(
                            operationName = getRetryPurchaseConsumptionOperationName(
                                purchase
                            )
                        )
                    )

                    onSuccess()
                }

                PurchaseConsumerResultCode.KEEP_TRYING -> {
                    Logger.log(this, "consume failed reason:${consumeResponse.errorMessage}")

                    // A null error code is reported as 0, and the retry count is read before retry
                    // is called for this attempt.
                    purchasesAnalytics.onConsumeFailed(
                        productId = purchase.sku,
                        errorcode = consumeResponse.errorCode ?: 0,
                        errorDetails = "Consume failed reason: ${consumeResponse.errorMessage}",
                        retryCount = retryHelper.getCurrentRetryCount(
                            operationName = getRetryPurchaseConsumptionOperationName(
                                purchase
                            )
                        )
                    )

                    // RetryHelper decides when and whether to call this method again; if it gives
                    // up, onSuccess is never called and only a log line is written.
                    retryHelper.retry(
                        operationName = getRetryPurchaseConsumptionOperationName(purchase),
                        callback = { consumeProductInternal(purchase, onSuccess) },
                        onGiveUp = {
                            Logger.log(
                                this,
                                "Giving up consuming product; sku=${purchase.sku}, reason: ${consumeResponse.errorMessage}"
                            )
                        }
                    )
                }

                // Ends with no retry and no onSuccess, and the purchase stays in the purchased
                // products manager.
                PurchaseConsumerResultCode.FAILURE -> {
                    Logger.log(this, "consume failed reason:${consumeResponse.errorMessage}")

                    purchasesAnalytics.onConsumeFailed(
                        productId = purchase.sku,
                        errorcode = consumeResponse.errorCode ?: 0,
                        errorDetails = "Consume failed reason: ${consumeResponse.errorMessage}",
                        retryCount = retryHelper.getCurrentRetryCount(
                            operationName = getRetryPurchaseConsumptionOperationName(
                                purchase
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true and reports an ALREADY_CONSUMING failure with retry count 0 while the token
     * awaits a response; the SKU is used only for that event.
     */
    private fun isAlreadyConsuming(sku: String, purchaseToken: String) =
        if (tokensToBeConsumed.contains(purchaseToken)) {
            Logger.log(this, "Token was already scheduled to be consumed - skipping...")

            purchasesAnalytics.onConsumeFailed(
                productId = sku,
                errorcode = StoreErrorType.ALREADY_CONSUMING.errorCode,
                errorDetails = "Already scheduled to be consumed",
                retryCount = 0
            )

            true
        } else {
            false
        }

    /**
     * A SKU absent from consumableSkus counts as non-consumable, so an empty set lets every
     * purchase pass with no server call.
     */
    private fun isNonConsumable(sku: String) = consumableSkus.contains(sku).not()

    /**
     * Synchronized so two callers of this method cannot both pass the token check and add the same
     * token; the server call itself runs asynchronously.
     */
    @Synchronized
    fun consumeProduct(
        purchase: GooglePurchase,
        onSuccess: () -> Unit,
    ) {
        // Non-consumables succeed at once, with no request event and no token tracking.
        if (isNonConsumable(purchase.sku)) {
            onSuccess()
            return
        }
        // The request event is sent before the duplicate check, so a skipped duplicate yields a
        // request event followed by an ALREADY_CONSUMING failure.
        purchasesAnalytics.onConsumeRequested(
            purchase.sku,
            "GOOGLE".lowercase(),
            purchase.gameProductId
        )

        Logger.log(this, "Consuming product; sku=${purchase.sku}")

        if (isAlreadyConsuming(purchase.sku, purchase.token)) {
            return
        }

        tokensToBeConsumed.add(purchase.token)

        // Backoff is reset per purchase id before the first attempt, so a new request does not
        // inherit the wait time of an earlier one.
        retryHelper.resetWaitTime(
            operationName = getRetryPurchaseConsumptionOperationName(purchase)
        )

        consumeProductInternal(purchase, onSuccess)
    }

    /**
     * Keys retry state by purchase id: id "abc" gives "consume_purchase:abc", and resetWaitTime,
     * retry and getCurrentRetryCount all use that same key.
     */
    internal fun getRetryPurchaseConsumptionOperationName(purchase: GooglePurchase): String =
        "consume_purchase:${purchase.id}"
}
