package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * LevelPlay configs
 */
@Serializable
data class LevelPlayConfig(
    /**
     * App key of the ironSource SDK
     * */
    var appKey: String,

    /**
     * Ad units configs for rewarded ads
     * */
    var rewardedAdUnitsConfigs: List<AdUnitConfig> = listOf(),

    /**
     * Ad units configs for interstitial ads
     * */
    var interstitialAdUnitsConfigs: List<AdUnitConfig> = listOf(),

    /**
     * Ad units configs for banner ads
     * */
    var bannerAdUnitsConfigs: List<AdUnitConfig> = listOf(),

    /**
     * Enables test mode
     * */
    val testMode: Boolean = false,

    /**
     * Enables debug ad networks
     * */
    val enabledDebugAdNetworks: Boolean = false
)
