/*
 * Serializable integer data point carrying attributes, nanosecond start and end timestamps, and a
 * value, all numbers held as strings.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class OtlpNumberDataPoint(
    val attributes: List<OtlpAttribute>,
    val startTimeUnixNano: String,
    val timeUnixNano: String,
    val asInt: String,
)
