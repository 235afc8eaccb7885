package adsmanager.core.telemetry

internal suspend fun startAfterRejected(telemetry: OtlpAdsTelemetry, rejected: Int) {
    // Each rejected tag counts as one dropped error before spooled counts are adopted.
    repeat(rejected) {
        telemetry.increment("wildlife.ads.sdk.error.dropped", "reason", "TAG_REJECTED")
    }
    telemetry.adoptSpooledCounts()
    // The timer starts last, after rejected and spooled counts are recorded.
    telemetry.startTimer()
}
