package com.beltatia.platform.api.purchases

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CancellableContinuation

/**
 * A wrapper over a [CancellableContinuation] that guarantees only one answer is given to the
 * continuation.
 *
 * Even if multiple calls to [resume] are made, only the first one will be
 * delivered.
 *
 * @constructor Creates a new [OneAnswer] not yet answered.
 * @property continuation The [CancellableContinuation] to be wrapped.
 */
internal class OneAnswer<T>(private val continuation: CancellableContinuation<T>) {
    private val answered = AtomicBoolean(false)

    /**
     * Attempts to resume the continuation with the provided [value].
     *
     * If the continuation has already been answered, the call is ignored. When provided,
     * [onUndelivered] is invoked with the value if the continuation is cancelled before the
     * value is delivered.
     *
     * @param value The value to resume the continuation with.
     * @param onUndelivered Callback invoked when the value cannot be delivered.
     */
    fun resume(value: T, onUndelivered: ((T) -> Unit)? = null) {
        // compareAndSet lets exactly one caller through, even when resume calls race across
        // threads. Later values are dropped and never passed to onUndelivered.
        if (!answered.compareAndSet(false, true)) return

        if (onUndelivered == null) {
            // With no handler, a value that reaches a cancelled continuation is simply lost.
            continuation.resumeWith(Result.success(value))
            return
        }
        // If the continuation was cancelled, this overload hands the value to onUndelivered so it
        // can be released.
        continuation.resume(value) { onUndelivered(value) }
    }
}
