package adsmanager.core.telemetry

import kotlinx.serialization.Serializable

// OTLP/HTTP JSON request model (the parts the SDK exports): an attribute value, an attribute,
// metrics with their sum or histogram, log records, and the two request envelopes.

@Serializable
data class OtlpAnyValue(val stringValue: String)

@Serializable
data class OtlpAttribute(val key: String, val value: OtlpAnyValue)

@Serializable
internal data class OtlpHistogram(
    val dataPoints: List<OtlpHistogramDataPoint>,
    // AGGREGATION_TEMPORALITY_DELTA, as for OtlpSum.
    val aggregationTemporality: Int = 1,
)

@Serializable
internal data class OtlpMetric(
    val name: String,
    val unit: String = "",
    val sum: OtlpSum? = null,
    val histogram: OtlpHistogram? = null,
)

@Serializable
internal data class OtlpMetricsRequest(val resourceMetrics: List<OtlpResourceMetrics>)

@Serializable
internal data class OtlpLogRecord(
    val timeUnixNano: String,
    val observedTimeUnixNano: String,
    // SEVERITY_NUMBER_ERROR: every log record the SDK sends describes an error.
    val severityNumber: Int = 17,
    val severityText: String = "ERROR",
    val body: OtlpAnyValue,
    val attributes: List<OtlpAttribute>,
)

@Serializable
internal data class OtlpLogsRequest(val resourceLogs: List<OtlpResourceLogs>)
