package adsmanager.core.internal

import adsmanager.core.analytics.BidCeilingParams
import adsmanager.core.analytics.BidFloorParams
import adsmanager.core.api.AdType
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome
import java.util.UUID

/**
 * Holds the state of a single cache request.
 *
 * CacheRequest data class that encapsulates all the state
 * to request an ad, including the cache strategy, floor prices, and multipliers.
 */
data class CacheRequest(
    val adUnitId: String,
    val adType: AdType,
    val attemptId: UUID,
    val startTimestamp: Long,
    val mediation: String,
    val strategy: CacheStrategy,
    val bidFloor: Double?,
    val bidFloorParams: BidFloorParams?,
    val bidFloorBaseEcpmValue: Double? = null,
    val bidCeiling: Double? = null,
    val bidCeilingParams: BidCeilingParams? = null,
    var apsBid: ApsBidOutcome? = null,
    var creativeMultiplier: Double = 1.0,
    var adNetMultiplier: Double = 1.0,
    var ecpmMultiplier: Double = 1.0,
    var revenue: Double? = null,
    var provider: String? = null,
    var result: CacheResult? = null,
    var adInfo: WildAdInfo? = null,
    var lastStartTimestamp: Long = startTimestamp,
    var retryCount: Int = 0,
    var finishTimestamp: Long? = null,
    var error: Throwable? = null,
    // Per-unit load metadata
    val loadTrigger: LoadTrigger? = null,
    val expiredCacheAttemptId: String? = null,
    var replacedExpiredAd: Boolean? = null,
    // Per-unit analytics fields
    val unitAttemptSeq: Int? = null,
    val backoffDelayMs: Long? = null,
    val phasedMode: Boolean? = null,
    val floorRetryCount: Int? = null
) {

    /**
     * Returns APS bid analytics key-value params to be added to analytics events.
     * Returns empty map if no APS bid was applied.
     */
    fun apsBidAnalyticsParams(): Map<String, String> {
        // apsBid is mutable, so the result reflects whichever bid is set at call time. A null bid
        // yields an empty map rather than placeholder values.
        return apsBid?.analyticsParams() ?: emptyMap()
    }

    /**
     * Returns multiplier params for analytics event enrichment.
     */
    fun multiplierAnalyticsParams(): Map<String, String> = mapOf(
        "creative_multiplier" to creativeMultiplier.toString(),
        "adnet_multiplier" to adNetMultiplier.toString(),
        "ecpm_multiplier" to ecpmMultiplier.toString()
    )

    /**
     * Returns per-unit analytics params for enriching cache events.
     * Includes all per-unit fields that have been populated (non-null).
     */
    fun perUnitAnalyticsParams(): Map<String, String> = buildMap {
        // Null fields are left out instead of being written as "null", so events carry only the
        // keys this unit populated. buildMap keeps insertion order; with only loadTrigger and
        // unitAttemptSeq set, the map is load_trigger then unit_attempt_seq.
        loadTrigger?.let { put("load_trigger", it.value) }
        unitAttemptSeq?.let { put("unit_attempt_seq", it.toString()) }
        backoffDelayMs?.let { put("backoff_delay_ms", it.toString()) }
        phasedMode?.let { put("phased_mode", it.toString()) }
        floorRetryCount?.let { put("floor_retry_count", it.toString()) }
        expiredCacheAttemptId?.let { put("expired_cache_attempt_id", it) }
        // This is the only mutable per-unit field. Calling before it is assigned leaves
        // replaced_expired_ad out of the map.
        replacedExpiredAd?.let { put("replaced_expired_ad", it.toString()) }
    }
}
