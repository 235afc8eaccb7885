package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Defaults apply to any field missing from the serialized config.
 */
@Serializable
data class DynamicBidFloorConfig(
    /** Increase in % of the bid floor when failing to load (example: 1.5) */
    val gain: Double = 1.5,
    /** Decrease in % of the bid floor when another load is triggered (example: 0.9) */
    val decay: Double = 0.9,
    /** Maximum number of retries in dynamic bid floor mode */
    val maxRetries: Int = 7,
)
