package adsmanager.core.configuration

import adsmanager.core.api.AdNetwork
import kotlinx.serialization.Serializable

/**
 * ### Back to Back
 *
 * Settings for back to back ad loading:
 *
 * - `enabled`             => Master switch for back to back
 * - `thresholdType`       => Which threshold value applies
 * - `adsAmount`           => Number of ads
 * - `secondsToSkip`       => Seconds until the ad can be skipped
 * - `forceCloseDelaySeconds` => Seconds until the ad is closed
 * - `fixedThresholdValue` => Threshold for the fixed threshold type
 * - `percentageThresholdValue` => Threshold for the percentage threshold type
 * - `blockedAdNetworkNames`     => Names of the ad networks excluded from back to back
 * - `allowRewardedAds`    => Whether rewarded ads are allowed
 * - `weight`              => Weight of this config
 */
@Serializable
data class BackToBackConfig(
    val enabled: Boolean,
    val thresholdType: SwapThresholdType = SwapThresholdType.PERCENTAGE,
    val adsAmount: Int = 2,
    val secondsToSkip: Int = 5,
    val forceCloseDelaySeconds: Int = 35,
    val fixedThresholdValue: Double = 0.01,
    val percentageThresholdValue: Double = 0.15,
    val blockedAdNetworkNames: List<String> = emptyList(),
    val allowRewardedAds: Boolean = false,
    val weight: Double = 1.0
) {
    /**
     * Converts every name with AdNetwork.fromString on each call, since the result is not cached.
     * Order and duplicates of blockedAdNetworkNames carry over one to one, and the default empty
     * list gives an empty list.
     */
    fun blockedAdNetworks(): List<AdNetwork> = blockedAdNetworkNames.map { AdNetwork.fromString(it) }
}
