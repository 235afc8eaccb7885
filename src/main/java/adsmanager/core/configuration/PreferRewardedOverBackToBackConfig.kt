/*
 * Serializable settings made of an enable flag, a threshold type, and fixed and percentage
 * threshold values, each with a default.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
public data class PreferRewardedOverBackToBackConfig(
    val enabled: Boolean = false,
    val thresholdType: SwapThresholdType = SwapThresholdType.PERCENTAGE,
    val fixedThresholdValue: Double = 0.0,
    val percentageThresholdValue: Double = 0.0
)
