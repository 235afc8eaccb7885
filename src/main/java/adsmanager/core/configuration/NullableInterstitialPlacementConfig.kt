/*
 * Holds one interstitial placement's settings where every value is optional, so a serialized
 * payload needs to carry only the settings it overrides. After kotlinx.serialization decodes it,
 * toConfig lays it over a complete global InterstitialPlacementConfig to build a fully populated
 * config for that placement. Each call builds a new config object from the two inputs.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the payload decodes as "not overridden"
 * rather than as false or 0. enableFallbackToRewarded and preferRewardedOverBackToBackConfig are
 * not part of INullableFullScreenPlacementConfig but are still merged in toConfig. A new property
 * must also be added to toConfig, or its value is never read.
 */
@Serializable
data class NullableInterstitialPlacementConfig(
    override val enabled: Boolean? = null,
    override val maxImpressionsPerDay : Int? = null,
    override val maxImpressionsPerDayEnabled : Boolean? = null,
    override val enabledOnFirstSession : Boolean? = null,
    override val enabledForPayingUser: Boolean? = null,
    override val triggerWhenBackFromBackground: Boolean? = null,
    override val minTimeOnBackground: Int? = null,
    override val minIntervalBetweenImpressions: Int? = null,
    override val shouldResetImpressionTimer: Boolean? = null,
    override val enableTimerBetweenImpressions: Boolean? = null,
    override val adTypeSwapConfig: AdSwapConfig? = null,
    override val backToBackConfig: BackToBackConfig? = null,
    val enableFallbackToRewarded: Boolean? = null,
    val preferRewardedOverBackToBackConfig: PreferRewardedOverBackToBackConfig? = null,
    override val delayToShowAd: Int? = null,


    override val forceCloseEnabled: Boolean? = null,
    override val forceCloseDelaySeconds: Int? = null,
    override val forceCloseBlockedAdNetworkNames: List<String>? = null

) : INullableFullScreenPlacementConfig {
    // Values left unset here are taken from the global interstitial config.
    fun toConfig(globalInterstitialPlacementConfig: InterstitialPlacementConfig): InterstitialPlacementConfig {
        // Each field is chosen separately with the elvis operator: only null falls through to the
        // global value, so any non-null override wins, including false, 0 or an empty list. For
        // example, a placement maxImpressionsPerDay of 0 with a global 5 gives 0, while null gives
        // 5. adTypeSwapConfig, backToBackConfig and preferRewardedOverBackToBackConfig are taken
        // whole from one side, never combined field by field.
        return InterstitialPlacementConfig(
            enabled = this.enabled ?: globalInterstitialPlacementConfig.enabled,
            maxImpressionsPerDay = this.maxImpressionsPerDay
                ?: globalInterstitialPlacementConfig.maxImpressionsPerDay,
            maxImpressionsPerDayEnabled = this.maxImpressionsPerDayEnabled ?: globalInterstitialPlacementConfig.maxImpressionsPerDayEnabled,
            enabledOnFirstSession = this.enabledOnFirstSession
                ?: globalInterstitialPlacementConfig.enabledOnFirstSession,
            enabledForPayingUser = this.enabledForPayingUser
                ?: globalInterstitialPlacementConfig.enabledForPayingUser,
            triggerWhenBackFromBackground = this.triggerWhenBackFromBackground
                ?: globalInterstitialPlacementConfig.triggerWhenBackFromBackground,
            minTimeOnBackground = this.minTimeOnBackground
                ?: globalInterstitialPlacementConfig.minTimeOnBackground,
            minIntervalBetweenImpressions = this.minIntervalBetweenImpressions
                ?: globalInterstitialPlacementConfig.minIntervalBetweenImpressions,
            shouldResetImpressionTimer = this.shouldResetImpressionTimer
                ?: globalInterstitialPlacementConfig.shouldResetImpressionTimer,
            enableTimerBetweenImpressions = this.enableTimerBetweenImpressions
                ?: globalInterstitialPlacementConfig.enableTimerBetweenImpressions,
            adTypeSwapConfig = this.adTypeSwapConfig
                ?: globalInterstitialPlacementConfig. adTypeSwapConfig,
            backToBackConfig = this.backToBackConfig
                ?: globalInterstitialPlacementConfig. backToBackConfig,
            enableFallbackToRewarded = this.enableFallbackToRewarded ?: globalInterstitialPlacementConfig.enableFallbackToRewarded,
            preferRewardedOverBackToBackConfig = this. preferRewardedOverBackToBackConfig
                ?: globalInterstitialPlacementConfig.preferRewardedOverBackToBackConfig,
            delayToShowAd = this. delayToShowAd ?: globalInterstitialPlacementConfig.delayToShowAd,
            forceCloseEnabled = this.forceCloseEnabled ?: globalInterstitialPlacementConfig.forceCloseEnabled,
            forceCloseDelaySeconds = this.forceCloseDelaySeconds ?: globalInterstitialPlacementConfig.forceCloseDelaySeconds,
            forceCloseBlockedAdNetworkNames = this.forceCloseBlockedAdNetworkNames ?: globalInterstitialPlacementConfig.forceCloseBlockedAdNetworkNames,


            )
    }
}
