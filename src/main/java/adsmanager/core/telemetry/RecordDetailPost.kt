package adsmanager.core.telemetry

/**
 * Posts to the configured collector URL and returns the transport's result.
 */
internal suspend fun postPayload(telemetry: OtlpAdsTelemetry, payload: String): TelemetryExportResult =
    telemetry.transport.postLogs(telemetry.config.collectorUrl, payload)
