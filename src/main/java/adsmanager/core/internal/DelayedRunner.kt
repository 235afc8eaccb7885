package adsmanager.core.internal

/** Schedules delayed work and returns a cancellable handle. */
interface DelayedRunner {
    fun schedule(delayMs: Long, action: () -> Unit): DelayedHandle
    /**
     * Zero-delay schedule; the handle is dropped, so posted work cannot be cancelled.
     */
    fun post(action: () -> Unit) {
        schedule(0L, action)
    }
}
