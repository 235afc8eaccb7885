package adsmanager.core.configuration

import adsmanager.core.api.AdNetwork

/**
 * Configuration interface for full-screen ad placement settings.
 */
public interface IFullScreenPlacementConfig {
    /**
     * Whether full-screen ad placement handling is enabled
     */
    public val enabled: Boolean

    /**
     * Whether full-screen ads are enabled for paying users.
     */
    public val enabledForPayingUser: Boolean

    /**
     * Whether full-screen ads are enabled for first session users.
     */
    public val enabledOnFirstSession: Boolean

    /**
     * Maximum number of full-screen ads to show per day.
     * Only active if [maxImpressionsPerDayEnabled] is true.
     */
    public val maxImpressionsPerDay: Int

    /**
     * Whether the daily impression limit is enabled.
     */
    public val maxImpressionsPerDayEnabled: Boolean

    /**
     * Whether the timer between impressions is enabled.
     */
    public val enableTimerBetweenImpressions: Boolean

    /**
     * Minimum time in seconds the app must have spent in the background.
     */
    public val minTimeOnBackground: Int

    /**
     * Whether to trigger a full-screen ad when the user returns from background.
     */
    public val triggerWhenBackFromBackground: Boolean

    /**
     * Minimum elapsed time in seconds between two full-screen impressions.
     */
    public val minIntervalBetweenImpressions: Int

    /**
     * Whether to reset the impression timer.
     */
    public val shouldResetImpressionTimer: Boolean

    /**
     * Whether automatic force-close of a full-screen ad is enabled.
     */
    public val forceCloseEnabled: Boolean

    /**
     * Time in seconds before a visible full-screen ad is force-closed.
     */
    public val forceCloseDelaySeconds: Int

    /**
     * Names of networks on which automatic force-close is disabled.
     */
    public val forceCloseBlockedAdNetworkNames: List<String>

    /**
     * Delay in seconds before displaying a full-screen ad.
     */
    public val delayToShowAd: Int

    /**
     * Ad type swap configuration.
     */
    public val adTypeSwapConfig: AdSwapConfig

    /**
     * Whether force-close is allowed for ads from [adNetwork].
     */
    public fun isForceCloseAllowed(adNetwork: AdNetwork): Boolean {
        // The global switch is checked first, so when force-close is disabled the result is false
        // for every network, and the blocked list is never built.
        if (!forceCloseEnabled) return false
        // The blocked names are mapped and filtered again on every call. Names that map to
        // AdNetwork.UNKNOWN are dropped, so an unrecognised name blocks nothing, and an ad whose
        // own network is UNKNOWN is always allowed here. An empty list allows every network.
        return adNetwork !in forceCloseBlockedAdNetworks()
    }

    /**
     * The same as [forceCloseBlockedAdNetworkNames], but mapped
     * into [AdNetwork]s; names that map to [AdNetwork.UNKNOWN] are dropped.
     */
    public fun forceCloseBlockedAdNetworks(): List<AdNetwork> =
        forceCloseBlockedAdNetworkNames
            .map { AdNetwork.fromString(it) }
            .filter { it != AdNetwork.UNKNOWN }

    /**
     * Back-to-back ad configuration.
     */
    public val backToBackConfig: BackToBackConfig
}
