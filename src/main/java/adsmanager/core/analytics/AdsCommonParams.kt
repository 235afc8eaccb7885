/*
 * Bundles an ad's mediation, type, unit, provider and bid floor and ceiling data, then flattens
 * them into a string map for analytics events.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdType

data class AdsCommonParams(
    val mediation: String,
    val type: AdType,
    val adUnit: String?,
    val provider: String?,
    val bidFloor: Double?,
    val bidFloorParams: BidFloorParams?,
    val bidFloorBaseEcpmValue: Double? = null,
    val bidCeiling: Double? = null,
    val bidCeilingParams: BidCeilingParams? = null,
) {
    val dictionary: Map<String, String>
        get() = buildMap {
            put("mediation", mediation)
            put("type", type.stringValue)
            // A null numeric field is left out of the map, not written as an empty value.
            bidFloor?.let { put("bid_floor", it.toString()) }
            bidFloorBaseEcpmValue?.let { put("bid_floor_base_ecpm_value", it.toString()) }
            bidCeiling?.let { put("bid_ceiling", it.toString()) }
            // A provider is skipped when it is null and also when it is empty.
            provider?.takeIf { it.isNotEmpty() }?.let { put("provider", it) }
            adUnit?.let { put("provider_placement_id", it) }
            // Nested params are merged last, so any key they share with an entry above replaces
            // it.
            bidFloorParams?.analyticsParams()?.let { putAll(it) }
            bidCeilingParams?.analyticsParams()?.let { putAll(it) }
        }
}
