package adsmanager.core.mediation.strategies

import adsmanager.core.api.AdType
import adsmanager.core.configuration.CostAdjustedConfig

/**
 * Resolves how many seconds an ad occupies the screen: the `(adType, network)` table in
 * [CostAdjustedConfig.durationTable], falling back to the per-adType default.
 */
internal object AdDurationResolver {

    /** Compiled fallback when the configured adType default is not usable. */
    private val DEFAULT_FALLBACK = mapOf(
        AdType.INTERSTITIAL to 22.0,
        AdType.REWARDED to 40.0,
    )

    /**
     * Resolve the occupied-screen duration for [adType] shown by [network]. Matching against the
     * table keys is case-insensitive, with [network] trimmed.
     */
    fun resolve(config: CostAdjustedConfig, adType: AdType, network: String): AdDuration {
        val adTypeDefault = when (adType) {
            AdType.REWARDED -> config.defaultRewardedDurationSeconds
            else -> config.defaultInterstitialDurationSeconds
        }

        val perNetwork = config.durationTable.entries
            .firstOrNull { it.key.equals(adType.name, ignoreCase = true) }
            ?.value
            ?.entries
            ?.firstOrNull { it.key.equals(network.trim(), ignoreCase = true) }
            ?.value

        if (perNetwork != null && perNetwork > 0) return AdDuration(perNetwork, fromTable = true)

        val fallback = adTypeDefault.takeIf { it > 0 }
            ?: DEFAULT_FALLBACK[adType]
            ?: 22.0
        return AdDuration(fallback, fromTable = false)
    }
}
