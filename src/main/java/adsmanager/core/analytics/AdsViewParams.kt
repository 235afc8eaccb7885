/*
 * Flattens one ad view's details into a string map for analytics. The data class holds the values,
 * and the computed dictionary property builds a new mutable map on every read. Required fields are
 * always written, while optional fields are added only when they are non-null.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdType

data class AdsViewParams(
    val placement: String,
    val placementAdType: AdType,
    val providerName: String,
    val adUnit: String,
    val revenue: Double,
    val mediation: String,
    val opportunityId: String,
    val adType: AdType,
    val creativeId: String,
    val ecpmBase: String? = null,
    val bidFloor: String? = null,
    val bidCeiling: String? = null,
    val bidFloorHistory: List<Double>? = null,
    val customParams: Map<String, String> = emptyMap(),
    val cacheAttemptId: String? = null
) {

    val dictionary: Map<String, String>
        get() {
            val map = mutableMapOf(
                "placement" to placement,
                "placement_ad_type" to placementAdType.stringValue,
                "provider" to providerName,
                "revenue" to revenue.toString(),
                "ecpm" to (revenue * 1000.0).toString(),
                "mediation" to mediation,
                "type" to adType.stringValue,
                "opportunity_id" to opportunityId,
                "provider_placement_id" to adUnit,
                "creative_id" to creativeId,
            )

            // Null optional values leave their key out entirely rather than writing an empty
            // entry.
            cacheAttemptId?.let { map["cache_attempt_id"] = it }
            ecpmBase?.let { map["ecpm_base"] = it }
            bidFloor?.let { map["bid_floor"] = it }
            bidCeiling?.let { map["bid_ceiling"] = it }

            bidFloorHistory?.let { map["bid_floor_history"] = it.formatDoubleList() }

            return map
        }

    /**
     * Joins with commas and no spaces, so [1.5, 2.0] becomes "[1.5,2.0]".
     */
    private fun List<Double>.formatDoubleList(): String {
        return joinToString(prefix = "[", postfix = "]", separator = ",")
    }
}
