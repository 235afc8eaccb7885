package com.beltatia.platform.services.telemetry

/** One collected metric, in the shape of an OTLP metric. */
internal data class TelemetryMetricData(
    val name: String,
    val description: String,
    val unit: String,
    val type: TypeData,
) {
    sealed class TypeData {
        data class Sum(val dataPoints: List<TelemetryNumberDataPoint>) : TypeData()
        data class Gauge(val dataPoints: List<TelemetryNumberDataPoint>) : TypeData()
        data class Histogram(val dataPoints: List<TelemetryHistogramDataPoint>) : TypeData()
    }
}
