package adsmanager.core.mediation

import adsmanager.core.configuration.ImpressionTriggerConfig
import adsmanager.core.internal.DelayedHandle
import adsmanager.core.internal.DelayedRunner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decides which of two triggers reports a show's paid impression: the mediation's revenue
 * callback, or a display fallback that fires a while after display. The first to [claim] wins;
 * [reset] starts a new show.
 */
internal class ImpressionTrigger(
    private val config: ImpressionTriggerConfig,
    private val delayedRunner: DelayedRunner,
) {
    private val claimed = AtomicBoolean(false)
    private var deadline: DelayedHandle? = null

    /** True when the revenue callback reports impressions. */
    val usesRevenueCallback: Boolean get() = config.useRevenueCallback

    /** True for the first claim of the current show only. */
    fun claim(): Boolean = claimed.compareAndSet(false, true)

    fun reset() {
        cancelDeadline()
        claimed.set(false)
    }

    /**
     * Schedules the display fallback. Without the revenue callback it is the only trigger and
     * fires at once; otherwise it fires after the timeout when enabled.
     */
    fun armDeadline(action: () -> Unit) {
        cancelDeadline()
        val delayMs = when {
            !usesRevenueCallback -> 0L
            config.displayFallbackEnabled -> config.displayFallbackTimeoutMs.coerceAtLeast(0L)
            else -> return
        }
        deadline = delayedRunner.schedule(delayMs, action)
    }

    fun cancelDeadline() {
        deadline?.cancel()
        deadline = null
    }
}
