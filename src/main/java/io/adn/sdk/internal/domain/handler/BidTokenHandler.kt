/*
 * Runs the bid-token request on the given scope, which defaults to an IO dispatcher. It first
 * suspends until the initializer reports a result, and anything but Success is sent to the
 * callback as an error built from SdkInitError. Otherwise it builds the use case for the placement
 * and passes either the token or an error built from the failure to onComplete, so each branch
 * ends in a single callback.
 */
package io.adn.sdk.internal.domain.handler

import io.adn.sdk.internal.common.logger.AdLogEvent
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.utils.bidTokenError
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.management.SdkInitializer
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles fetching a bid token after SDK initialization completes.
 */
internal class BidTokenHandler(
    private val placement: AdnAdPlacement,
    private val callback: AdnBidTokenCallback,
    private val sdkInitializer: SdkInitializer,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * This is set at construction rather than in fetch, so the logged duration also includes the
     * initialization wait and any delay before fetch is called.
     */
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Logging errors are swallowed so they cannot stop the token from reaching the callback.
     */
    private fun logBidToken(bidToken: String) {
        try {
            val totalDuration = System.currentTimeMillis() - startTimeMillis
            Logger.log(AdLogEvent.Token(startTimeMillis, totalDuration, bidToken))
        } catch (_: Throwable) {
        }
    }

    fun fetch() {
        scope.launch {
            val initResult = sdkInitializer.awaitInitializationComplete()
            if (initResult != AdnInitializationStatus.Success) {
                callback.onComplete(bidTokenError(AdError.SdkInitError))
                return@launch
            }

            val bidTokenUseCase = sdkComponents().getBidTokenUseCase(placement)
            bidTokenUseCase()
                .onSuccess { token ->
                    logBidToken(token)
                    callback.onComplete(token)
                }
                .onFailure { e ->
                    Logger.e("BidTokenHandler", e)
                    callback.onComplete(bidTokenError(e))
                }
        }
    }
}
