/*
 * Holds serializable settings whose fields are all nullable, so a serialized form may leave any of
 * them out; each WithFallback accessor resolves one field, using false, 2000 ms or a one-entry map
 * when it is null.
 */
package adsmanager.core.configuration

import adsmanager.core.api.AdType
import kotlinx.serialization.Serializable

@Serializable
data class WildMediationConfig(
    val shouldFailInit: Boolean? = null,
    val shouldDelayInit: Boolean? = null,
    val initDelayMs: Long? = null,
    val rewardedAdUnits: Map<String, WildAdUnitConfig>? = null,
    val interstitialAdUnits: Map<String, WildAdUnitConfig>? = null,
    val bannerAdUnits: Map<String, WildAdUnitConfig>? = null,
) {

    fun shouldFailInitWithFallback(): Boolean {
        return shouldFailInit ?: false
    }

    fun shouldDelayInitWithFallback(): Boolean {
        return shouldDelayInit ?: false
    }

    fun initDelayMsWithFallback(): Long {
        return initDelayMs ?: 2000L
    }

    /**
     * When rewardedAdUnits is null, the fallback map's key equals the id passed to
     * WildAdUnitConfig; the interstitial and banner accessors follow the same pattern with their
     * own ids and ad types.
     */
    fun rewardedAdUnitsWithFallback(): Map<String, WildAdUnitConfig> {
        return rewardedAdUnits ?: mapOf("rewardedAdId" to WildAdUnitConfig("rewardedAdId", AdType.REWARDED))
    }

    fun interstitialAdUnitsWithFallback(): Map<String, WildAdUnitConfig> {
        return interstitialAdUnits ?: mapOf("interstitialAdId" to WildAdUnitConfig("interstitialAdId", AdType.INTERSTITIAL))
    }

    fun bannerAdUnitsWithFallback(): Map<String, WildAdUnitConfig> {
        return bannerAdUnits ?: mapOf("bannerAdId" to WildAdUnitConfig("bannerAdId", AdType.BANNER))
    }

    companion object {
        /**
         * Every field is null here, so each accessor on DEFAULT returns its fallback.
         */
        val DEFAULT = WildMediationConfig()
    }
}
