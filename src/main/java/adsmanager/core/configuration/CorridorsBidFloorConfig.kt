package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Corridors bid-floor segments from remote config. A corridor value is a list of numeric bid floors.
 */
@Serializable
data class CorridorsBidFloorConfig(
    val corridors: Map<String, List<Double>> = mapOf("test" to listOf(1.0, 0.5, 0.1)),
    val segment: String = "test",
    /** Opt-in flag for start-index optimization; defaults to `false`. */
    val optimizeStartIndex: Boolean = false,
)
