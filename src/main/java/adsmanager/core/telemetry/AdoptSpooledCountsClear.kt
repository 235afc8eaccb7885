package adsmanager.core.telemetry

/**
 * Takes a non-null spool, unlike the flush-path clear helpers.
 */
internal suspend fun clearAdoptedSpool(spool: TelemetrySpool) {
    spool.clear()
}
