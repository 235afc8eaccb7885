package adsmanager.core.configuration

import adsmanager.core.api.AdNetwork
import kotlinx.serialization.Serializable

/**
 * Configuration for ad swap behavior
 */
@Serializable
data class AdSwapConfig(
    val enabled: Boolean,
    val thresholdType: SwapThresholdType = SwapThresholdType.PERCENTAGE,
    val fixedThresholdValue: Double = 0.01,
    val percentageThresholdValue: Double = 0.15,
    val blockedAdNetworkNames: List<String> = emptyList(),
    val weight: Double = 1.0
) {
    /**
     * Get the blocked ad networks as a list of AdNetwork values.
     * This is computed from blockedAdNetworkNames.
     */
    fun blockedAdNetworks(): List<AdNetwork> =
        blockedAdNetworkNames.map { AdNetwork.fromString(it) }
}
