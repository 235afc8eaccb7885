package adsmanager.core.telemetry

/**
 * The result may be null, so callers must handle empty reads.
 */
internal suspend fun readAdoptedSpool(spool: TelemetrySpool): TelemetrySnapshot? =
    spool.read()
