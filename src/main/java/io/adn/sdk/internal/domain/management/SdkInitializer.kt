/*
 * Runs SDK setup at most once, guarded by a compare-and-set from NotInitialized to Initializing,
 * so only the first caller builds components and later callers immediately get the current status.
 * The status is kept both in an atomic reference, for the guard and synchronous reads, and in a
 * state flow, for suspending waiters. Steps run in order: claim, build, publish Success or
 * Failure, notify the callback, then run post-initialization only on success. A Failure is never
 * retried, because the guard only passes from NotInitialized.
 */
package io.adn.sdk.internal.domain.management

import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.di.initSdkComponents
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import io.adn.sdk.publisher.AdnInitializationStatus.Failure
import io.adn.sdk.publisher.AdnInitializationStatus.Initializing
import io.adn.sdk.publisher.AdnInitializationStatus.NotInitialized
import io.adn.sdk.publisher.AdnInitializationStatus.Success
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class SdkInitializer {
    private val statusRef = AtomicReference<AdnInitializationStatus>(NotInitialized)
    private val statusFlow = MutableStateFlow<AdnInitializationStatus>(NotInitialized)

    private fun updateStatus(status: AdnInitializationStatus): AdnInitializationStatus =
        status.also {
            statusRef.set(it)
            statusFlow.value = it
        }

    /**
     * Suspends until the status is Success or Failure, returning at once if it already is; it
     * never resumes if initialize is never called.
     */
    suspend fun awaitInitializationComplete() =
        statusFlow.first { it == Failure || it == Success }

    fun initialize(
        context: Context,
        callback: AdnInitializationCallback,
    ) {
        // A caller that arrives while another run is in progress receives Initializing, not the
        // final result.
        if (!statusRef.compareAndSet(NotInitialized, Initializing)) {
            callback.onCompletion(statusRef.get())
            return
        }

        Logger.external("SDK initializing...")

        // The reference already holds Initializing after the guard; this call also pushes it to
        // the flow for waiters.
        updateStatus(Initializing)

        val result = runSdkInitialization(context)

        val finalStatus = updateStatus(result)
        callback.onCompletion(finalStatus)

        Logger.external("SDK initialization completed: $finalStatus")

        // Runs after the callback, so the publisher sees completion before post-initialization
        // work starts.
        if (result == Success) sdkComponents().postInitializationUseCase()()
    }

    /**
     * Any throwable from building components is logged and turned into Failure instead of escaping
     * initialize.
     */
    private fun runSdkInitialization(context: Context) =
        runCatching {
            initSdkComponents(context)
            Success
        }.onFailure { e -> Logger.e("SdkInitializer", e) }
            .getOrDefault(Failure)

    val isInitialized get() = statusRef.get() == Success
}
