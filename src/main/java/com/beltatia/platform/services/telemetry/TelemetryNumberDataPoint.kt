/*
 * A mutable single-value data point with attributes and start and current timestamps.
 */
package com.beltatia.platform.services.telemetry

internal data class TelemetryNumberDataPoint(
    var asDouble: Double,
    val attributes: List<TelemetryAttribute>,
    val startTimeUnixNano: Long,
    var timeUnixNano: Long,
)
