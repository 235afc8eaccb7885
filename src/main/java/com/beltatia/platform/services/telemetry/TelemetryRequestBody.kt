/*
 * Models the OTLP metrics request as a nesting: the body holds resource metrics, and these hold
 * scope metrics that hold the metric data.
 */
package com.beltatia.platform.services.telemetry

/** The OTLP metrics request: resource metrics, each holding scope metrics. */
internal data class TelemetryRequestBody(val resourceMetrics: List<TelemetryResourceMetrics>)

internal data class TelemetryResourceMetrics(
    val resource: TelemetryResource,
    val scopeMetrics: List<TelemetryScopeMetrics>,
)

internal data class TelemetryScopeMetrics(val metrics: List<TelemetryMetricData>)

/**
 * droppedAttributesCount defaults to zero.
 */
internal data class TelemetryResource(
    val attributes: List<TelemetryAttribute>,
    val droppedAttributesCount: Int = 0,
)
