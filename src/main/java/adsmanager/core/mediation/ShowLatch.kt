package adsmanager.core.mediation

/**
 * Pure "is a full-screen ad currently on screen, and since when" state carrier.
 *
 * [isShowing] is derived from [adUnitId] of the same immutable instance, so the
 * two can never be observed out of sync.
 *
 * [elapsedMs]/[hasExpired]/[resolved] let [ShowLatchHolder] self-heal when a
 * terminal callback never arrives.
 */
internal data class ShowLatch(
    val adUnitId: String?, // null: no ad currently showing
    val sinceMs: Long      // clock time at which the latch was taken; 0 when idle
) {
    /** True when an ad is currently considered to be showing. Derived, never stored. */
    val isShowing: Boolean get() = adUnitId != null

    /** How long this ad has been showing, in milliseconds, per [nowMs]. */
    fun elapsedMs(nowMs: Long): Long = nowMs - sinceMs

    /**
     * True when this latch still claims an ad is showing but was taken at
     * least [timeoutMs] ago.
     *
     * A negative elapsed time ([nowMs] older than [sinceMs]) is also treated
     * as expired rather than trusted as "fresh".
     */
    fun hasExpired(nowMs: Long, timeoutMs: Long = DEFAULT_TIMEOUT_MS): Boolean {
        // An idle latch never expires, so its sinceMs of 0 is never measured against the clock.
        if (!isShowing) return false
        val elapsed = elapsedMs(nowMs)
        // The boundary counts as expired. For example, sinceMs 1_000 and nowMs 181_000 give an
        // elapsed time of 180_000, which meets the default timeout.
        return elapsed >= timeoutMs || elapsed < 0L
    }

    /** Clears this latch, but only if it still belongs to [adUnitId]. */
    fun releasedBy(adUnitId: String): ShowLatch {
        val current = this.adUnitId ?: return IDLE
        // A release from a different ad unit leaves the latch untouched, so a late callback cannot
        // clear another unit's show.
        return if (current == adUnitId) IDLE else this
    }

    /**
     * Returns [IDLE] if this latch has expired ([timeoutMs]); otherwise returns
     * this latch unchanged.
     */
    fun resolved(nowMs: Long, timeoutMs: Long = DEFAULT_TIMEOUT_MS): ShowLatch =
        if (hasExpired(nowMs, timeoutMs)) IDLE else this

    companion object {
        /** Default upper bound on how long an ad is allowed to still "be showing". */
        const val DEFAULT_TIMEOUT_MS = 180_000L

        /**
         * Because this is a data class, any latch with a null unit and sinceMs 0 equals IDLE.
         */
        val IDLE = ShowLatch(adUnitId = null, sinceMs = 0L)

        fun showing(adUnitId: String, atMs: Long): ShowLatch =
            ShowLatch(adUnitId = adUnitId, sinceMs = atMs)
    }
}
