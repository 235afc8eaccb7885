package adsmanager.core.mediation.aps

/**
 * Recorded outcome for a single bidding slot's bid attempt, exposed as flat
 * `aps_*` analytics params.
 */
data class ApsBidOutcome(
    /** How the bid attempt ended. */
    val result: ApsBidResult,
    /** Duration of the bid attempt in ms. */
    val latencyMs: Long,
    /** Underlying error description, if any. */
    val errorDescription: String? = null,
) {
    /**
     * Flat analytics params ready to be merged into the event map.
     *  - `aps_bid_result`: one of [ApsBidResult.value] values.
     *  - `aps_bid_latency_ms`: bid duration.
     *  - `aps_bid_error`: error description, omitted when null or blank.
     */
    fun analyticsParams(): Map<String, String> = buildMap {
        put("aps_bid_result", result.value)
        // Latency is written as a plain decimal string, e.g. 250L becomes "250".
        put("aps_bid_latency_ms", latencyMs.toString())
        // Null, empty and whitespace-only descriptions leave the key out entirely, so consumers
        // never see an empty error value.
        errorDescription?.takeIf { it.isNotBlank() }?.let { put("aps_bid_error", it) }
    }

    /**
     * from() yields only RESPONSE or ERROR; STALLED and SDK_THREW outcomes must be built directly.
     */
    companion object {
        /** Outcome for a bid that was never attempted. */
        val NOT_ATTEMPTED = ApsBidOutcome(
            result = ApsBidResult.NOT_ATTEMPTED,
            latencyMs = 0L,
        )

        /** Builds the outcome for a completed bid: response on success, error otherwise. */
        fun from(bid: ApsBid, latencyMs: Long): ApsBidOutcome = ApsBidOutcome(
            result = if (bid.isSuccess) ApsBidResult.RESPONSE else ApsBidResult.ERROR,
            latencyMs = latencyMs,
            errorDescription = bid.errorDescription,
        )
    }
}
