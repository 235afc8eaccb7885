/*
 * Represents a telemetry export outcome: delivered, rejected with its status code, or retryable.
 */
package adsmanager.core.telemetry

sealed class TelemetryExportResult {
    object Delivered : TelemetryExportResult()
    data class Rejected(val status: Int) : TelemetryExportResult()
    object Retryable : TelemetryExportResult()
}
