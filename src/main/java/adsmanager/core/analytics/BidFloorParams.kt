/*
 * Flattens a bid-floor configuration into string key/value pairs for analytics events. The caller
 * may pass a resolved base eCPM calculation that differs from the configured one. analyticsParams
 * then writes common keys, keys for the selected algorithm, fallback settings and user-floor
 * details into a new map on each call.
 */
package adsmanager.core.analytics

import adsmanager.core.configuration.BaseEcpmCalculation
import adsmanager.core.configuration.BidFloorAlgorithm
import adsmanager.core.configuration.BidFloorConfig

/**
 * The resolved calculation defaults to the config's own value, so callers pass it only when the
 * calculation actually applied differs.
 */
data class BidFloorParams(
    val bidFloorConfig: BidFloorConfig,
    val resolvedBaseEcpmCalculation: BaseEcpmCalculation =
        bidFloorConfig.baseEcpmCalculation
) {
    /** Flat map of bid-floor parameters for analytics events. */
    fun analyticsParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        params["bid_floor_enabled"] = bidFloorConfig.enabled.toString()
        params["bid_floor_algorithm"] = bidFloorConfig.algorithm.toString()
        // This reports the resolved calculation rather than the configured one.
        params["bid_floor_base_ecpm_calculation"] = resolvedBaseEcpmCalculation.toString()

        // Algorithm-specific params
        when (bidFloorConfig.algorithm) {
            BidFloorAlgorithm.DYNAMIC -> {
                params["bid_floor_dynamic_gain"] = bidFloorConfig.dynamicBidFloorConfig.gain.toString()
                params["bid_floor_dynamic_decay"] = bidFloorConfig.dynamicBidFloorConfig.decay.toString()
                params["bid_floor_dynamic_max_retries"] = bidFloorConfig.dynamicBidFloorConfig.maxRetries.toString()
            }
            BidFloorAlgorithm.CORRIDORS -> {
                params["bid_floor_corridor_optimize_enabled"] =
                    bidFloorConfig.corridorsBidFloorConfig.optimizeStartIndex.toString()
                // Corridors are looked up by the configured segment, and a segment with no entry
                // is reported as "[]".
                params["bid_floor_corridor_values"] =
                    bidFloorConfig.corridorsBidFloorConfig.corridors[bidFloorConfig.corridorsBidFloorConfig.segment]
                        ?.toString() ?: "[]"
            }
        }

        params["bid_floor_allow_zero"] = bidFloorConfig.allowZeroBidFloor.toString()
        params["bid_floor_static_fallback_enabled"] =
            bidFloorConfig.defaultBaseEcpmConfig.staticEcpmFallbackConfig.enabled.toString()
        params["bid_floor_default_previous_session_fallback"] =
            bidFloorConfig.defaultBaseEcpmConfig.previousSessionFallback.toString()

        // ECPM user floor params
        val userFloorConfig = bidFloorConfig.ecpmUserFloorConfig
        params["bid_floor_ecpm_user_floor_enabled"] = userFloorConfig.enabled.toString()
        // The enabled flag is always written, but the four tuning keys appear only when the user
        // floor is on.
        if (userFloorConfig.enabled) {
            params["bid_floor_ecpm_user_floor_percentile"] = userFloorConfig.percentile.toString()
            params["bid_floor_ecpm_user_floor_min_show_percentage"] = userFloorConfig.minShowPercentage.toString()
            params["bid_floor_ecpm_user_floor_min_history"] = userFloorConfig.minHistory.toString()
            params["bid_floor_ecpm_user_floor_list_size"] = userFloorConfig.listSize.toString()
        }

        return params
    }
}
