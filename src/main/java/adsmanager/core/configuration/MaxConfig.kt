/*
 * Holds a serializable settings record built around a required SDK key, with three lists of ad
 * unit configs and optional flags, IDs and banner timings whose defaults apply whenever a value is
 * omitted.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization rejects input that lacks sdkKey, since it is the only field without a
 * default, while absent fields fall back to theirs. Only sdkKey and the three ad unit lists are
 * var and can be reassigned after construction.
 */
@Serializable
data class MaxConfig(
    var sdkKey: String,
    var interstitialAdUnits: List<AdUnitConfig> = emptyList(),
    var rewardedAdUnits: List<AdUnitConfig> = emptyList(),
    var bannerAdUnits: List<AdUnitConfig> = emptyList(),
    val verboseLogging: Boolean = false,
    val testDeviceAdvertisingIds: List<String> = emptyList(),
    val filteredAdNetworks: List<String> = emptyList(),
    val packageNameOverride: String? = null,
    val bannerViewabilityTrackingEnabled: Boolean = true,
    val bannerSmoothingEnabled: Boolean? = null,
    val bannerSmoothingDurationMs: Int = 500,
    val muted: Boolean = false,
    val failAdDisplayIfDontKeepActivities: Boolean = false,
    val selectiveInitialization: Boolean = false,
    val observeExpiredAdReload: Boolean = true,
    val handleExpiredAdReload: Boolean = false,
    val useMaxShowState: Boolean = false,
    val bannerDisableAutoRetries: Boolean = false,
    val bannerRefreshSeconds: Int? = null,
    val bannerRecoverPausedRefresh: Boolean = false,
    val dropRevenueWithoutNetworkName: Boolean = false
)
