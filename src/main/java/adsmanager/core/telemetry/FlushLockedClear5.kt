package adsmanager.core.telemetry

/**
 * Behaves like clearSpoolAfterFlush: with a null spool nothing is cleared.
 */
internal suspend fun clearSpoolAfterFlushAgain(spool: TelemetrySpool?) {
    spool?.clear()
}
