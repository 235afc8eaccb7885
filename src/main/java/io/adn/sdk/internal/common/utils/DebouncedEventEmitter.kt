package io.adn.sdk.internal.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Helper to debounce event emissions per event type
 */
internal class DebouncedEventEmitter<T>(
    private val scope: CoroutineScope,
    private val debounceMs: Long,
    private val key: (T) -> String,
) {
    private val mutableEvents = MutableSharedFlow<T>()
    /**
     * Stores the last accepted emission time per key. A missing key counts as 0, so the first
     * event of each key passes.
     */
    private val lastEmitTimes = mutableMapOf<String, Long>()

    val event: SharedFlow<T> = mutableEvents

    fun emit(event: T) {
        val now = System.currentTimeMillis()
        val key = this.key(event)
        val lastEmitTime = lastEmitTimes[key] ?: 0L

        // Dropped events leave the stored time alone. With debounceMs 500, three events 300 ms
        // apart emit the first and the third.
        if (now - lastEmitTime < debounceMs) {
            // Skip this event - too soon after last emission
            return
        }

        lastEmitTimes[key] = now

        scope.launch {
            // The shared flow has no replay or buffer, so the event is lost if nothing is
            // collecting it.
            mutableEvents.emit(event)
        }
    }
}
