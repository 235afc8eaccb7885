/*
 * Holds the settings for a rewarded full-screen ad placement, where every field has a default so
 * that an empty or partial serialized payload still produces a complete config. Sixteen fields
 * override IFullScreenPlacementConfig members, while the two rewarded-only fields are the
 * interstitial fallback flag and the reward callback delay.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * The generated kotlinx serializer uses each constructor default when a key is absent. Under
 * default Json settings, fields equal to their defaults are left out when encoding.
 */
@Serializable
data class RewardedPlacementConfig(
    override val enabled: Boolean = true,
    override val maxImpressionsPerDay: Int = 10,
    override val maxImpressionsPerDayEnabled: Boolean = false,
    override val enabledOnFirstSession: Boolean = true,
    override val enabledForPayingUser: Boolean = true,
    override val triggerWhenBackFromBackground: Boolean = false,
    override val minTimeOnBackground: Int = 120,
    override val minIntervalBetweenImpressions: Int = 10,
    override val shouldResetImpressionTimer: Boolean = true,
    override val enableTimerBetweenImpressions: Boolean = false,
    override val adTypeSwapConfig: AdSwapConfig = AdSwapConfig(
        true,
        thresholdType = SwapThresholdType.PERCENTAGE,
        fixedThresholdValue = 0.0,
        percentageThresholdValue = 0.0
    ),
    override val backToBackConfig: BackToBackConfig = BackToBackConfig(enabled = false),
    val enableFallbackToInterstitial: Boolean = true,
    val delayToTriggerRewardCallback: Int = 0,
    override val delayToShowAd: Int = 0,
    override val forceCloseEnabled: Boolean = false,
    override val forceCloseDelaySeconds: Int = 35,
    override val forceCloseBlockedAdNetworkNames: List<String> = listOf()
) : IFullScreenPlacementConfig
