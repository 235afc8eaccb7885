package adsmanager.core.configuration

import adsmanager.core.api.AdNetwork
import kotlinx.serialization.Serializable

/**
 * Static eCPM multipliers per creative and per network.
 */
@Serializable
data class EcpmMultiplierConfig(
    /** Multiplier used for ads whose creativeId is in the boosted creative ids. */
    val creativeIdsBoostMultiplier: Double = 1.0,
    /** Multiplier applied to ads without creativeId when boosted creative ids are present. */
    val nullCreativeIdsBoostMultiplier: Double = 1.0,
    /** Per-network multipliers, keyed by network name. */
    val networks: Map<String, Double> = emptyMap()
) {
    /**
     * Built once on first use. Keys resolving to UNKNOWN are dropped, so multiplierFor(UNKNOWN) is
     * always 1.0; if two keys resolve to one network, the later entry wins.
     */
    private val resolvedNetworks: Map<AdNetwork, Double> by lazy {
        networks
            .mapNotNull { (key, multiplier) ->
                val network = AdNetwork.fromString(key)
                if (network == AdNetwork.UNKNOWN) null else network to sanitizeScoreMultiplier(multiplier)
            }
            .toMap()
    }

    /**
     * Null and empty ids are treated alike. With no boosted ids, every ad gets 1.0.
     */
    fun creativeMultiplierFor(creativeId: String?, boostedIds: Set<String>): Double {
        return if (creativeId.isNullOrEmpty()) {
            if (boostedIds.isEmpty()) {
                1.0
            } else {
                sanitizeScoreMultiplier(nullCreativeIdsBoostMultiplier)
            }
        } else if (creativeId in boostedIds) {
            sanitizeScoreMultiplier(creativeIdsBoostMultiplier)
        } else {
            1.0
        }
    }

    fun multiplierFor(adNetwork: AdNetwork): Double {
        return resolvedNetworks[adNetwork] ?: 1.0
    }

    fun networkMultipliers(): Map<AdNetwork, Double> = resolvedNetworks
}
