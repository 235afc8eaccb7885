package adsmanager.core.internal

/**
 * Keeps a breadcrumb for the full-screen view on screen, so a view that never closed (the app
 * died, or a close callback went missing) can be reported.
 */
internal interface ViewInterruptTracker {
    /** Opens the breadcrumb; true when a previous view was still open. */
    fun onViewStart(viewParams: Map<String, String>, runtimeId: String): Boolean

    /** Closes the breadcrumb of the view on screen. */
    fun onViewEnded()

    fun onBackground()

    /** True when a view was still open although no full-screen ad is showing. */
    fun onForeground(isFullScreenAdShowing: Boolean): Boolean

    /** The view left open by an earlier run, removed from the store. */
    fun drainPending(): InterruptedView?
}

/** Tracking switched off: no breadcrumbs. */
internal object NoOpViewInterruptTracker : ViewInterruptTracker {
    override fun onViewStart(viewParams: Map<String, String>, runtimeId: String): Boolean = false
    override fun onViewEnded() {}
    override fun onBackground() {}
    override fun onForeground(isFullScreenAdShowing: Boolean): Boolean = false
    override fun drainPending(): InterruptedView? = null
}

/** Keeps the breadcrumb in [store], so it survives the process. */
internal class PersistentViewInterruptTracker(
    private val store: InterruptedViewStore,
    private val clock: Clock = SystemClock,
) : ViewInterruptTracker {

    override fun onViewStart(viewParams: Map<String, String>, runtimeId: String): Boolean {
        val stale = store.load() != null
        store.save(InterruptedView(viewParams, runtimeId, clock.nowMs(), ViewLifecycleSignal.FOREGROUND.name))
        return stale
    }

    override fun onViewEnded() {
        store.clear()
    }

    override fun onBackground() {
        val open = store.load() ?: return
        store.save(open.copy(signal = ViewLifecycleSignal.BACKGROUNDED.name, leftForegroundMs = clock.nowMs()))
    }

    override fun onForeground(isFullScreenAdShowing: Boolean): Boolean {
        val open = store.load() ?: return false
        if (!isFullScreenAdShowing) {
            // Nothing on screen, so the close was missed: the breadcrumb is dropped, not reported
            // as an interrupt later.
            store.clear()
            return true
        }
        store.save(open.copy(signal = ViewLifecycleSignal.FOREGROUND.name, leftForegroundMs = null))
        return false
    }

    override fun drainPending(): InterruptedView? {
        val open = store.load() ?: return null
        store.clear()
        return open
    }
}
