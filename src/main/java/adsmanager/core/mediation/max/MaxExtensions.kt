package adsmanager.core.mediation.max

import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerDimensions
import adsmanager.core.configuration.MediationId
import adsmanager.core.mediation.WildAdInfo

import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo

/**
 * Failure text for one waterfall entry. The mediated network's code is appended only when it is
 * nonzero: codes 204 and 3 give "failed(204/3)", and 204 and 0 give "failed(204)".
 */
private fun failedState(error: MaxError?): String {
    if (error == null) return "failed"
    return if (error.mediatedNetworkErrorCode != 0)
        "failed(${error.code}/${error.mediatedNetworkErrorCode})"
    else
        "failed(${error.code})"
}

/**
 * Returns all MAX-specific ad metadata as a map of string key-value pairs.
 * All keys are prefixed with "max_".
 */
fun MaxAd.getInternalParams(): Map<String, String> = mapOf(
    "max_ad_unit_id" to adUnitId,
    "max_format" to format.label,
    "max_network_name" to (networkName ?: ""),
    "max_placement" to (placement ?: ""),
    "max_creative_id" to (creativeId ?: ""),
    "max_revenue" to revenue.toString(),
    "max_revenue_precision" to revenuePrecision,
    "max_network_placement" to (networkPlacement ?: ""),
    "max_dsp_name" to (dspName ?: "")
)

/**
 * Builds a [WildAdInfo] from this MAX ad, merging creative metadata with [adType].
 * Includes [requestLatencyMillis][MaxAd.getRequestLatencyMillis] when available (>= 0).
 */
fun MaxAd.getWildAdInfo(adType: AdType): WildAdInfo = WildAdInfo(
    mediationId = MediationId.MAX,
    adNetworkName = networkName ?: "",
    adNetwork = AdNetwork.fromString(networkName ?: ""),
    revenue = revenue,
    precision = revenuePrecision,
    adUnitId = adUnitId,
    internalParams = getInternalParams(),
    adType = adType,
    creativeId = creativeId ?: "",
    waterfallParams = waterfall.toAnalyticsParams(),
    adNetworkPlacement = networkPlacement ?: "",
    requestLatencyMillis = requestLatencyMillis.takeIf { it >= 0 },
    timeToLiveMillis = this.timeToLiveMillis()
)

/**
 * ":", "|" and " " are replaced with "_" because ":" separates fields and "|" separates entries in
 * the waterfall string. This keeps a network name from splitting a token. Null becomes "".
 */
private fun sanitizedWaterfallToken(token: String?): String =
    (token ?: "")
        .replace(":", "_")
        .replace("|", "_")
        .replace(" ", "_")

/**
 * Returns the ad's time-to-live by probing `getTimeToLiveMillis()` reflectively,
 * since the method may not be declared on the base `MaxAd` interface.
 * Returns null when the method is missing, fails, or yields a negative value.
 */
internal fun MaxAd.timeToLiveMillis(): Long? = runCatching {
    javaClass
        .getMethod("getTimeToLiveMillis")
        .invoke(this) as? Long
}.getOrNull()?.takeIf { it >= 0 }

/**
 * Flattens [MaxAdWaterfallInfo] to a Map<String, String> for analytics event reporting.
 * Returns an empty map when null.
 */
fun MaxAdWaterfallInfo?.toAnalyticsParams(): Map<String, String> {
    // A null waterfall yields an empty map, so no "max_waterfall*" keys are reported.
    if (this == null) return emptyMap()
    return mapOf(
        "max_waterfall_name" to name.orEmpty(),
        "max_waterfall_test_name" to testName.orEmpty(),
        "max_waterfall_latency_ms" to latencyMillis.toString(),
        "max_waterfall" to networkResponses.joinToString("|") { it.toCompactString() }
    )
}

/**
 * Encodes one network response as network:status:latency, with ":bid" added for bidding entries.
 * For example, "net_a:loaded:120ms:bid" or "net_b:failed(204):-1".
 */
private fun MaxNetworkResponseInfo.toCompactString(): String {
    val network = sanitizedWaterfallToken(mediatedNetwork?.name)
    val status = when (adLoadState) {
        MaxNetworkResponseInfo.AdLoadState.AD_LOADED -> "loaded"
        MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD -> failedState(error)
        MaxNetworkResponseInfo.AdLoadState.AD_LOAD_NOT_ATTEMPTED -> "not_attempted"
        else -> "unknown"
    }
    // A negative latency is written as "-1" with no "ms" suffix.
    val latency = if (latencyMillis >= 0) "${latencyMillis}ms" else "-1"
    return buildList {
        add(network)
        add(status)
        add(latency)
        if (isBidding) add("bid")
    }.joinToString(":")
}

/**
 * Returns MAX's actual creative size as WildAds [BannerDimensions].
 * Falls back to adaptive size when [MaxAd.getSize] is unknown or non-positive.
 */
internal fun MaxAd.wildCreativeSize(context: Context): BannerDimensions {
    val applovinSize = size
    // The reported size is used only when both sides are positive. A null or zero-sized creative
    // falls back to the format's adaptive size.
    if (applovinSize != null && applovinSize.width > 0 && applovinSize.height > 0) {
        return BannerDimensions.ofDp(
            applovinSize.width.toDouble(),
            applovinSize.height.toDouble(),
            context.resources.displayMetrics.density
        )
    }
    val adaptive = format.getAdaptiveSize(context)
    return BannerDimensions.ofDp(
        adaptive.width.toDouble(),
        adaptive.height.toDouble(),
        context.resources.displayMetrics.density
    )
}
