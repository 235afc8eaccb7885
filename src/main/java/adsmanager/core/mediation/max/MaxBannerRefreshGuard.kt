package adsmanager.core.mediation.max

/**
 * Failure-triggered pause recovery for a MAX banner.
 *
 * Tracks pauses and load outcomes so that, when enabled, auto-refresh is restarted
 * after a load settles following a pause, and a failed load is retried on resume.
 */
internal class MaxBannerRefreshGuard(private val enabled: Boolean) {

    enum class SettleAction { NONE, RESUME, RESUME_AND_LOAD }

    private var lastLoadFailed = false
    /** A load is in flight: resumes must not start another one. */
    private var loadInFlight = false
    /** Set by a pause; the next settled load may restart auto-refresh. */
    private var resumeOwed = false

    @Synchronized
    fun onPause() {
        // Set even when disabled; onLoadSettled then ignores it.
        resumeOwed = true
    }

    /** Call before every loadAd(). */
    @Synchronized
    fun onLoadStarted() {
        loadInFlight = true
    }

    /**
     * Call from terminal load callbacks. Consumes the owed resume and reports whether
     * auto-refresh should restart, and whether a reload is needed too.
     */
    @Synchronized
    fun onLoadSettled(filled: Boolean, refreshActive: Boolean): SettleAction {
        // Both flags clear on every settle, even when disabled, so an owed resume never outlives
        // one settled load.
        loadInFlight = false
        lastLoadFailed = !filled
        val shouldResume = resumeOwed
        resumeOwed = false
        // For example, enabled, paused, active and unfilled gives RESUME_AND_LOAD.
        if (!enabled || !shouldResume || !refreshActive) return SettleAction.NONE
        return if (filled) SettleAction.RESUME else SettleAction.RESUME_AND_LOAD
    }

    /**
     * Call when the owner resumes auto-refresh.
     *
     * @return true when the banner should reload now: the last load failed and
     *         nothing is in flight.
     */
    @Synchronized
    fun shouldLoadOnResume(): Boolean = enabled && lastLoadFailed && !loadInFlight

    /** Drops all per-view state. */
    @Synchronized
    fun reset() {
        lastLoadFailed = false
        loadInFlight = false
        resumeOwed = false
    }
}
