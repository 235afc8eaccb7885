/*
 * Mirrors the full-screen placement settings as nullable properties. A per-placement override sets
 * only the fields it changes, and a null field leaves the global value in effect.
 */
package adsmanager.core.configuration

/**
 * A per-placement override of [IFullScreenPlacementConfig]: every field is nullable, and null
 * means "inherit from the global placement config".
 */
public interface INullableFullScreenPlacementConfig {
    /**
     * A non-null false turns this placement off even when the global flag is on.
     */
    public val enabled: Boolean?
    public val maxImpressionsPerDay: Int?
    public val maxImpressionsPerDayEnabled: Boolean?
    public val enabledOnFirstSession: Boolean?
    public val enabledForPayingUser: Boolean?
    public val triggerWhenBackFromBackground: Boolean?
    public val minTimeOnBackground: Int?
    public val minIntervalBetweenImpressions: Int?
    public val shouldResetImpressionTimer: Boolean?
    public val enableTimerBetweenImpressions: Boolean?
    public val adTypeSwapConfig: AdSwapConfig?
    public val backToBackConfig: BackToBackConfig?
    public val delayToShowAd: Int?
    public val forceCloseEnabled: Boolean?
    public val forceCloseDelaySeconds: Int?
    public val forceCloseBlockedAdNetworkNames: List<String>?
}
