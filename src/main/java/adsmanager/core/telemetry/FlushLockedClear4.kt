package adsmanager.core.telemetry

/**
 * A null spool makes this a no-op rather than an error.
 */
internal suspend fun clearSpoolAfterFlush(spool: TelemetrySpool?) {
    spool?.clear()
}
