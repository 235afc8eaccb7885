/*
 * Scales an ad's revenue by a creative multiplier and an ad-network multiplier from the latest
 * config, each 1.0 when no config is set. onConfigurationChanged swaps that config, and
 * setCreativeIds grows the boosted ID set that the creative lookup receives.
 */
package adsmanager.core.internal

import adsmanager.core.analytics.AdScoreMultipliers
import adsmanager.core.api.AdNetwork
import adsmanager.core.configuration.EcpmMultiplierConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.WildAdInfo

internal class EcpmMultiplierCalculator : IEcpmMultiplierCalculator {

    @Volatile
    private var config: EcpmMultiplierConfig? = null

    /**
     * Only grows; writers lock, readers take the volatile snapshot.
     */
    @Volatile
    private var boostedCreativeIds: Set<String> = emptySet()
    private val creativeIdsLock = Any()

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        this.config = newConfig.ecpmMultiplierConfig
    }

    /**
     * A null ad or null network is looked up as UNKNOWN.
     */
    override fun adNetworkMultiplier(adInfo: WildAdInfo?): Double =
        config?.multiplierFor(adInfo?.adNetwork ?: AdNetwork.UNKNOWN) ?: 1.0

    override fun creativeMultiplier(adInfo: WildAdInfo?): Double =
        config?.creativeMultiplierFor(adInfo?.creativeId, boostedCreativeIds) ?: 1.0

    override fun ecpmMultiplier(adInfo: WildAdInfo?): Double =
        creativeMultiplier(adInfo) * adNetworkMultiplier(adInfo)

    /**
     * E.g. revenue 2.0, creative 1.5 and network 1.2 give 3.6; a null ad scores 0.
     */
    override fun getEffectiveScore(adInfo: WildAdInfo?): Double =
        (adInfo?.revenue ?: 0.0) * ecpmMultiplier(adInfo)

    override fun multipliersFor(adInfo: WildAdInfo?): AdScoreMultipliers {
        val creative = creativeMultiplier(adInfo)
        val network = adNetworkMultiplier(adInfo)
        return AdScoreMultipliers(
            creative = creative,
            adNet = network,
            ecpm = creative * network
        )
    }

    /**
     * Blank IDs are dropped, and the union builds a new set, so readers never see a half-built
     * one.
     */
    override fun setCreativeIds(ids: List<String>) {
        val clean = ids.filter { it.isNotBlank() }
        if (clean.isEmpty()) return
        synchronized(creativeIdsLock) {
            boostedCreativeIds = boostedCreativeIds + clean
        }
    }
}
