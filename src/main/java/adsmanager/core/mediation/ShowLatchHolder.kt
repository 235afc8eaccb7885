package adsmanager.core.mediation

import adsmanager.core.api.LogLevel
import adsmanager.core.internal.Clock
import adsmanager.core.internal.SystemClock
import adsmanager.core.utils.WildLogger
import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe holder for [ShowLatch] state. It decides when an apparently
 * permanent "a show is in progress" claim should be treated as abandoned and
 * self-healed.
 */
internal class ShowLatchHolder(
    private val clock: Clock = SystemClock,
    private val timeoutMs: Long = ShowLatch.DEFAULT_TIMEOUT_MS,
) {
    private val latch = AtomicReference(ShowLatch.IDLE)

    /**
     * Returns the current latch. A stale, never-resolved latch (see
     * [ShowLatch.hasExpired]) is logged and cleared here and [ShowLatch.IDLE]
     * is returned instead.
     */
    private fun resolve(): ShowLatch {
        val current = latch.get()
        val now = clock.nowMs()
        if (!current.hasExpired(now, timeoutMs)) return current
        WildLogger.log(
            "[Show] show latch expired ad_unit=${current.adUnitId} " +
                "elapsed_ms=${current.elapsedMs(now)} timeout_ms=$timeoutMs " +
                "terminal_callback_received=false",
            LogLevel.WARNING,
        )
        // This clears the latch only if it is still the instance read above, so a take or release
        // that landed in between is not overwritten.
        latch.compareAndSet(current, ShowLatch.IDLE)
        return ShowLatch.IDLE
    }

    /**
     * True while an ad is currently considered to be showing. A stale latch is
     * self-healed and reported as not-showing.
     */
    fun isShowing(): Boolean = resolve().isShowing

    /** Releases the latch when [adUnitId]'s ad finishes or fails to show. */
    fun release(adUnitId: String) {
        // updateAndGet may rerun the function under contention, so releasedBy must stay free of
        // side effects.
        latch.updateAndGet { it.releasedBy(adUnitId) }
    }

    /** Takes the latch when [adUnitId]'s ad begins showing. */
    fun take(adUnitId: String) {
        // This overwrites unconditionally, so a new show replaces any latch held by another ad
        // unit.
        latch.set(ShowLatch.showing(adUnitId, clock.nowMs()))
    }
}
