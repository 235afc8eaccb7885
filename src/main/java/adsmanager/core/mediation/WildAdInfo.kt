/*
 * Holds one ad's mediation, revenue and caching details, with every field defaulted so callers set
 * only what they know. The two computed properties are recalculated on each read, so a revenue of
 * 0.0025 gives an ecpm of 2.5.
 */
package adsmanager.core.mediation

import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.configuration.MediationId

/**
 * The three var fields can change after construction and count in equals and hashCode, so changing
 * them on an instance already in a hash-based collection breaks lookups.
 */
data class WildAdInfo(
    val mediationId: MediationId = MediationId.HEADLESS,
    val adNetworkName: String = "",
    val adNetwork: AdNetwork = AdNetwork.UNKNOWN,
    val revenue: Double = 0.0,
    val precision: String = "",
    val adUnitId: String = "",
    val internalParams: Map<String, String> = emptyMap(),
    val adType: AdType = AdType.INTERSTITIAL,
    val creativeId: String = "",
    val waterfallParams: Map<String, String> = emptyMap(),
    val bidFloor: Double? = null,
    val ecpmBase: Double? = null,
    val bidFloorHistory: List<Double>? = null,
    val servedAdType: AdType? = null,
    val adNetworkPlacement: String = "",
    val requestLatencyMillis: Long? = null,
    val timeToLiveMillis: Long? = null,
    var cacheAttemptId: String? = null,
    var bidCeiling: Double? = null,
    var cachedAtMs: Long? = null
) {
    /** eCPM derived from the `revenue` field (revenue per thousand impressions). */
    val ecpm: Double get() = revenue * 1000

    /** Ad type attributed to the impression: [servedAdType] when present, else [adType]. */
    val reportedAdType: AdType get() = servedAdType ?: adType
}
