package adsmanager.core.telemetry

/**
 * Null when no spool is given or the spool returns nothing.
 */
internal suspend fun readSpooledSnapshot(spool: TelemetrySpool?): TelemetrySnapshot? =
    spool?.read()
