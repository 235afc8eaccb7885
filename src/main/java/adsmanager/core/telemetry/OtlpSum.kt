package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

/**
 * Defaults describe a delta, monotonic sum, the shape a counter reports.
 */
@Serializable
internal data class OtlpSum(
    val dataPoints: List<OtlpNumberDataPoint>,
    // AGGREGATION_TEMPORALITY_DELTA — each export window reports additions since the last.
    val aggregationTemporality: Int = 1,
    val isMonotonic: Boolean = true,
)
