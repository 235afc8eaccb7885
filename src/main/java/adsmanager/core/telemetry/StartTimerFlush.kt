package adsmanager.core.telemetry

internal suspend fun flushOrPersist(telemetry: OtlpAdsTelemetry) {
    // Persist runs only when flush returns false; a successful flush skips it.
    if (!telemetry.flush()) {
        telemetry.persist()
    }
}
