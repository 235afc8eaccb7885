package adsmanager.core.analytics

import adsmanager.core.configuration.BidCeilingAlgorithm
import adsmanager.core.configuration.BidCeilingConfig

/** The resolved bid-ceiling config of one ad unit, as sent with its cache events. */
data class BidCeilingParams(
    val bidCeilingConfig: BidCeilingConfig
) {
    /** Flat map of bid-ceiling parameters for analytics events. */
    fun analyticsParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["bid_ceiling_enabled"] = bidCeilingConfig.enabled.toString()
        params["bid_ceiling_algorithm"] = bidCeilingConfig.algorithm.toString()
        // Only the selected algorithm's parameters are added.
        when (bidCeilingConfig.algorithm) {
            BidCeilingAlgorithm.ABSOLUTE ->
                params["bid_ceiling_fixed_value"] = bidCeilingConfig.fixedValue.toString()
            BidCeilingAlgorithm.MULTIPLIER -> {
                params["bid_ceiling_multiplier"] = bidCeilingConfig.multiplier.toString()
                params["bid_ceiling_base_ecpm"] = bidCeilingConfig.baseEcpm.toString()
            }
        }
        return params
    }
}
