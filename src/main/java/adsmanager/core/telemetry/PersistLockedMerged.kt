package adsmanager.core.telemetry

/**
 * Needs a non-null spool, unlike readSpooledSnapshot, yet may return null.
 */
internal suspend fun readMergedSnapshot(spool: TelemetrySpool): TelemetrySnapshot? = spool.read()
