/*
 * Describes one serializable histogram point; counts and nanosecond timestamps are strings, as the
 * proto3 JSON mapping writes 64-bit integers.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpHistogramDataPoint(
    val attributes: List<OtlpAttribute>,
    val startTimeUnixNano: String,
    val timeUnixNano: String,
    val count: String,
    val sum: Double,
    val bucketCounts: List<String>,
    val explicitBounds: List<Double>,
)
