/*
 * Holds per-ad-unit bid ceiling settings, merged field by field over a base BidCeilingConfig so
 * only the values that are set replace the base.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Null fields, including keys left out when deserializing, count as unset and keep the base value.
 */
@Serializable
data class BidCeilingAdUnitOverride(
    val enabled: Boolean? = null,
    val algorithm: BidCeilingAlgorithm? = null,
    val baseEcpm: BidCeilingBaseEcpm? = null,
    val multiplier: Double? = null,
    val fixedValue: Double? = null
) {
    /** Builds a config from this override, taking every unset field from [base]. */
    fun toConfig(base: BidCeilingConfig): BidCeilingConfig =
        BidCeilingConfig(
            enabled = enabled ?: base.enabled,
            algorithm = algorithm ?: base.algorithm,
            baseEcpm = baseEcpm ?: base.baseEcpm,
            multiplier = multiplier ?: base.multiplier,
            fixedValue = fixedValue ?: base.fixedValue
        )
}
