package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Amazon Publisher Services (APS) configuration.
 *
 * @param enabled Whether APS is active.
 * @param appKey Amazon APS application key.
 * @param bannerSlotUuid APS slot UUID for banner ads.
 * @param leaderSlotUuid APS slot UUID for leader ads.
 * @param interstitialSlotUuid APS slot UUID for interstitial ads.
 * @param interstitialIsVideo Whether the interstitial slot is video.
 * @param rewardedSlotUuid APS slot UUID for rewarded ads.
 * @param testMode Whether APS test mode is enabled.
 * @param loggingMode Whether APS logging is enabled.
 * @param useGeoLocation Whether APS uses geolocation.
 */
@Serializable
data class ApsConfig(
    val enabled: Boolean = false,
    val appKey: String = "",
    val bannerSlotUuid: String? = null,
    val leaderSlotUuid: String? = null,
    val interstitialSlotUuid: String? = null,
    val interstitialIsVideo: Boolean = false,
    val rewardedSlotUuid: String? = null,
    val testMode: Boolean = false,
    val loggingMode: Boolean = false,
    val useGeoLocation: Boolean = false,
)
