package adsmanager.core.telemetry

/**
 * Returns the spool's Boolean write result to the caller unchanged.
 */
internal suspend fun writeMergedSnapshot(spool: TelemetrySpool, merged: TelemetrySnapshot): Boolean =
    spool.write(merged)
