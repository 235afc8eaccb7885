package adsmanager.core.mediation.max

import adsmanager.core.api.LogLevel
import adsmanager.core.internal.DelayedHandle
import adsmanager.core.internal.DelayedRunner
import adsmanager.core.utils.WildLogger

import android.graphics.Bitmap

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Refresh smoothing: keeps the last banner frame drawn while the ad content
 * is removed and replaced, for at most [holdMs].
 *
 * All state and every callback are main-thread; [markDestroying] is the sole
 * entry that may be called from any thread.
 */
internal class BannerRefreshSmoothing(
    private val host: SnapshotHost,
    private val holdMs: Int,
    private val isMainThread: () -> Boolean,
    private val scheduler: DelayedRunner,
    // Defaults to the process-wide flag.
    private val captureFailureReported: AtomicBoolean = sessionCaptureFailureReported,
) {

    /** The host surface the smoothing policy needs. */
    interface SnapshotHost {
        val widthPx: Int
        val heightPx: Int
        fun isShownOnScreen(): Boolean
        fun capture(): Bitmap?
        fun isBlank(bitmap: Bitmap): Boolean
        fun invalidateHost()
        fun releaseBuffer()
    }

    /** Current frozen frame, or null when no snapshot is drawn. */
    var snapshot: Bitmap? = null
        private set

    private var pendingClear: DelayedHandle? = null

    // Swap window: opened by a content removal and closed by the next child
    // add, or by a scheduled close when no add follows.
    private var swapOpen = false
    private var pendingSwapClose: DelayedHandle? = null

    @Volatile
    private var destroying = false

    /** Main thread. Called before content is removed from the host. */
    fun beforeRemoval(removesAdContent: Boolean) {
        // Only the first ad-content removal of a swap proceeds. Later removals return until the
        // window closes.
        if (!isMainThread() || destroying || holdMs <= 0 || swapOpen || !removesAdContent) return
        // Opened before the visibility and size checks, so even an off-screen removal blocks
        // further captures until the window closes.
        openSwap()
        if (!host.isShownOnScreen()) return
        val widthPx = host.widthPx
        val heightPx = host.heightPx
        if (widthPx <= 0 || heightPx <= 0) return // no frame to hold
        val captureStartNs = System.nanoTime()
        // OutOfMemoryError is caught alongside Exception so a failed bitmap allocation cannot
        // break teardown. Other Errors still propagate.
        val frame = try {
            host.capture()
        } catch (e: Exception) {
            reportCaptureFailure(e); null
        } catch (e: OutOfMemoryError) {
            reportCaptureFailure(e); null
        } ?: run {
            // Capture failed: leave nothing frozen; teardown proceeds normally.
            clear()
            return
        }
        // Integer division truncates: 3_500_000 ns gives 3 ms.
        val captureDurationMs = (System.nanoTime() - captureStartNs) / 1_000_000
        // Holding a blank frame would freeze an empty box, so any earlier snapshot is dropped as
        // well.
        if (host.isBlank(frame)) {
            clear()
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log(
                    "[Banner] refresh smoothing skipped reason=BLANK capture_ms=$captureDurationMs",
                    LogLevel.DEBUG
                )
            }
            return
        }
        // Cancelled first so the previous timer cannot clear this new snapshot early.
        pendingClear?.cancel()
        snapshot = frame
        // The snapshot lives at most holdMs. Hiding, detaching or destroying clears it sooner.
        pendingClear = scheduler.schedule(holdMs.toLong()) { clear() }
        host.invalidateHost()
        if (WildLogger.isLoggable(LogLevel.DEBUG)) {
            WildLogger.log(
                "[Banner] refresh smoothing snapshot" +
                    " width=$widthPx height=$heightPx capture_ms=$captureDurationMs",
                LogLevel.DEBUG
            )
        }
    }

    private fun openSwap() {
        swapOpen = true
        // Zero delay: unless a child add cancels it first, the window closes when the scheduler
        // runs this.
        pendingSwapClose = scheduler.schedule(0L) {
            pendingSwapClose = null
            swapOpen = false
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log(
                    "[Banner] refresh smoothing swap closed reason=NO_ADD",
                    LogLevel.DEBUG
                )
            }
        }
    }

    /** Main thread. Closes the swap window. */
    fun onChildAdded() {
        swapOpen = false
        pendingSwapClose?.cancel()
        pendingSwapClose = null
    }

    /** Main thread. Cancel + drop + release buffer. */
    fun onDetached() = clearAndRelease()

    /** Main thread. Drops the snapshot. */
    fun onHidden() = clear()

    /**
     * Thread-safe. Clears and releases directly on the main thread, otherwise
     * posts the clear to the scheduler.
     */
    fun markDestroying() {
        // Set before clearing so any later beforeRemoval returns early, even before a posted clear
        // runs. It is volatile because other threads write it.
        destroying = true
        if (isMainThread()) clearAndRelease() else scheduler.post { clearAndRelease() }
    }

    private fun clearAndRelease() {
        clear()
        // Only detach and destroy release the buffer. Hold expiry, hiding and failed captures
        // leave it in place.
        host.releaseBuffer()
    }

    private fun clear() {
        pendingClear?.cancel()
        pendingClear = null
        // Repaint and logging happen only when a snapshot was dropped, so repeated clears do
        // nothing.
        if (snapshot != null) {
            snapshot = null
            // Repaint so the dropped overlay is no longer drawn.
            host.invalidateHost()
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log("[Banner] refresh smoothing cleared", LogLevel.DEBUG)
            }
        }
    }

    private fun reportCaptureFailure(error: Throwable) {
        // Only the first failure per flag is logged. The default flag is shared by all instances.
        if (captureFailureReported.compareAndSet(false, true)) {
            WildLogger.log(
                "[Banner] refresh smoothing skipped reason=CAPTURE_FAILED",
                LogLevel.WARNING,
                error
            )
        }
    }

    companion object {
        // Upper bound for the hold duration.
        private const val MAX_HOLD_MS = 2000

        // One capture-failure warning per process.
        private val sessionCaptureFailureReported = AtomicBoolean(false)

        /**
         * For example, -5 becomes 0, which disables smoothing, and 5000 becomes 2000.
         */
        fun clampHoldMs(holdMs: Int): Int = holdMs.coerceIn(0, MAX_HOLD_MS)
    }
}
