/*
 * Holds a rewarded-ad placement's settings with every field optional, so a placement states only
 * what differs from a global rewarded config. An instance, which can be decoded with
 * kotlinx.serialization, is passed to toConfig with the global RewardedPlacementConfig, and each
 * null field takes the global value to give a complete RewardedPlacementConfig.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, a key missing from the serialized input decodes as
 * null, and later means the global value is used.
 */
@Serializable
data class NullableRewardedPlacementConfig(
    override val enabled: Boolean? = null,
    override val maxImpressionsPerDay: Int? = null,
    override val maxImpressionsPerDayEnabled: Boolean? = null,
    override val enabledOnFirstSession: Boolean? = null,
    override val enabledForPayingUser: Boolean? = null,
    override val triggerWhenBackFromBackground: Boolean? = null,
    override val minTimeOnBackground: Int? = null,
    override val minIntervalBetweenImpressions: Int? = null,
    override val shouldResetImpressionTimer: Boolean? = null,
    override val enableTimerBetweenImpressions: Boolean? = null,
    override val adTypeSwapConfig: AdSwapConfig? = null,
    override val backToBackConfig: BackToBackConfig? = null,
    val enableFallbackToInterstitial: Boolean? = null,
    val delayToTriggerRewardCallback: Int? = null,
    override val delayToShowAd: Int? = null,
    override val forceCloseEnabled: Boolean? = null,
    override val forceCloseDelaySeconds: Int? = null,
    override val forceCloseBlockedAdNetworkNames: List<String>? = null
) : INullableFullScreenPlacementConfig {

    /**
     * Each field is merged with the Elvis operator, so only null falls back: a placement
     * maxImpressionsPerDay of 3 against a global 10 gives 3, while null gives 10. An explicit
     * false or an empty blocked-network list is kept and overrides the global value.
     */
    fun toConfig(globalRewardedPlacementConfig: RewardedPlacementConfig): RewardedPlacementConfig {
        // Arguments are passed by position, so their order must match RewardedPlacementConfig's
        // constructor; reordering two Int or Boolean parameters there would still compile but mix
        // up values.
        return RewardedPlacementConfig(
            enabled ?: globalRewardedPlacementConfig.enabled,
            maxImpressionsPerDay ?: globalRewardedPlacementConfig.maxImpressionsPerDay,
            maxImpressionsPerDayEnabled ?: globalRewardedPlacementConfig.maxImpressionsPerDayEnabled,
            enabledOnFirstSession ?: globalRewardedPlacementConfig.enabledOnFirstSession,
            enabledForPayingUser ?: globalRewardedPlacementConfig.enabledForPayingUser,
            triggerWhenBackFromBackground ?: globalRewardedPlacementConfig.triggerWhenBackFromBackground,
            minTimeOnBackground ?: globalRewardedPlacementConfig.minTimeOnBackground,
            minIntervalBetweenImpressions ?: globalRewardedPlacementConfig.minIntervalBetweenImpressions,
            shouldResetImpressionTimer ?: globalRewardedPlacementConfig.shouldResetImpressionTimer,
            enableTimerBetweenImpressions ?: globalRewardedPlacementConfig.enableTimerBetweenImpressions,
            adTypeSwapConfig ?: globalRewardedPlacementConfig.adTypeSwapConfig,
            backToBackConfig ?: globalRewardedPlacementConfig.backToBackConfig,
            enableFallbackToInterstitial ?: globalRewardedPlacementConfig.enableFallbackToInterstitial,
            delayToTriggerRewardCallback ?: globalRewardedPlacementConfig.delayToTriggerRewardCallback,
            delayToShowAd ?: globalRewardedPlacementConfig.delayToShowAd,
            forceCloseEnabled ?: globalRewardedPlacementConfig.forceCloseEnabled,
            forceCloseDelaySeconds ?: globalRewardedPlacementConfig.forceCloseDelaySeconds,
            forceCloseBlockedAdNetworkNames ?: globalRewardedPlacementConfig.forceCloseBlockedAdNetworkNames
        )
    }
}
