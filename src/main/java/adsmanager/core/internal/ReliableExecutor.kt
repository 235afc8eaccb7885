/*
 * Runs a suspending operation under a per-attempt timeout and retries failures after a delay that
 * starts at one second, doubles each time and is capped at maxDelay. Each failure either rethrows
 * the caller's cancellation, ends the call, or logs a WildLogger warning, sleeps and loops. A
 * timed-out attempt is retried until the attempts run out, while any other error is retried only
 * if shouldRetry agrees. Failures reach the caller as an ExecutionError subtype or as the
 * operation's own exception.
 */
package adsmanager.core.internal

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Retries [operation] with exponential backoff until it succeeds, the attempts run out, or
 * [shouldRetry] returns false for an attempt's error.
 */
class ReliableExecutor {
    sealed class ExecutionError(message: String, cause: Throwable? = null) : Exception(message, cause) {
        class AllAttemptsFailed(val lastError: Throwable) :
            ExecutionError("All retry attempts failed. Last error: ${lastError.message}", lastError)

        /**
         * A single shared instance, so every timed-out attempt reports the same object.
         */
        object AttemptTimedOut : ExecutionError("The operation attempt timed out.")
    }

    companion object {
        suspend fun <T> execute(
            component: String = "Config",
            maxRetries: Int = Int.MAX_VALUE,
            maxDelay: Long = 30_000L,
            timeoutPerAttempt: Long = 5_000L,
            operation: suspend () -> T,
            shouldRetry: (Throwable, Int) -> Boolean,
        ): T {
            // attempt counts failed runs, so maxRetries is the total number of runs: with
            // maxRetries = 3 the waits are 1 s and then 2 s, and the third failure throws
            // AllAttemptsFailed.
            var attempt = 0
            var backoff = 1_000L
            var lastError: Throwable? = null

            while (attempt < maxRetries) {
                try {
                    return withTimeout(timeoutPerAttempt) { operation() }
                } catch (e: TimeoutCancellationException) {
                    // Parent cancelled, not our per-attempt timeout — rethrow so cancellation propagates.
                    if (!coroutineContext.isActive) throw e

                    val timeoutError = ExecutionError.AttemptTimedOut
                    lastError = timeoutError
                    // A timeout never consults shouldRetry; only the attempt limit stops it.
                    if (attempt >= maxRetries - 1) throw ExecutionError.AllAttemptsFailed(timeoutError)

                    attempt++
                    val waitSeconds = backoff.toDouble() / 1_000.0
                    WildLogger.log(
                        "[$component] attempt failed; retrying attempt=$attempt " +
                            "retry_in_s=${"%.2f".format(waitSeconds)} reason=${timeoutError.message}",
                        LogLevel.WARNING,
                    )
                    delay(backoff)
                    // Waits go 1, 2, 4, 8 and 16 seconds and then stay at 30 s with the default
                    // maxDelay, because 32_000 is capped to 30_000.
                    backoff = minOf((backoff * 2.0).toLong(), maxDelay)
                } catch (e: Throwable) {
                    // Caller cancelled — rethrow so cancellation propagates.
                    if (e is CancellationException && !coroutineContext.isActive) throw e
                    lastError = e
                    // This check comes before shouldRetry, so a final failure is wrapped in
                    // AllAttemptsFailed even when shouldRetry would refuse.
                    if (attempt >= maxRetries - 1) throw ExecutionError.AllAttemptsFailed(e)
                    // shouldRetry gets the zero-based index of the attempt that just failed, and a
                    // false answer rethrows the original error unwrapped.
                    if (!shouldRetry(e, attempt)) throw e

                    attempt++
                    val waitSeconds = backoff.toDouble() / 1_000.0
                    WildLogger.log(
                        "[$component] attempt failed; retrying attempt=$attempt " +
                            "retry_in_s=${"%.2f".format(waitSeconds)} reason=${e.message}",
                        LogLevel.WARNING,
                    )
                    delay(backoff)
                    backoff = minOf((backoff * 2.0).toLong(), maxDelay)
                }
            }
            // Reached only when maxRetries is zero or negative, because inside the loop every
            // failure either throws or leaves attempt below maxRetries; lastError is then null and
            // a generic Exception is wrapped.
            throw ExecutionError.AllAttemptsFailed(lastError ?: Exception("Unknown error"))
        }
    }
}
