package com.beltatia.platform.services.networking

import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryHistogram

/**
 * [NetworkingMetrics] implementation that records the networking request duration histogram
 * via the Telemetry service.
 *
 * The histogram instrument is created lazily on first use and only when the Telemetry service is
 * available (and re-created after [bind] swaps the provider). When Telemetry is unavailable the
 * metric is dropped.
 */
class PlatformTelemetryNetworkingMetrics : NetworkingMetrics {
    private val lock = Any()

    private var telemetry: Telemetry? = null
    private var histogram: TelemetryHistogram? = null

    /** Re-binds the Telemetry provider, clearing any cached instrument. */
    fun bind(telemetry: Telemetry?) {
        synchronized(lock) {
            this.telemetry = telemetry
            // Dropping the instrument forces the next use to create one from the new provider
            // instead of the old one.
            this.histogram = null
        }
    }

    override fun createRequestDurationHistogram() {
        instrument()
    }

    override fun observeRequestDuration(value: Double, tags: Map<String, String>) {
        // When no provider is bound, the observation is silently dropped.
        instrument()?.observe(value, tags)
    }

    private fun instrument(): TelemetryHistogram? {
        // Creation happens under the lock so concurrent first calls share a single histogram, and
        // a concurrent bind cannot leave one from the old provider cached.
        synchronized(lock) {
            val metrics = telemetry ?: return null
            val existing = histogram
            if (existing != null) {
                return existing
            }
            val created = metrics.metrics.createHistogram(
                "wildlife.platform.sdk.networking.request_duration",
                "the duration of the networking requests in milliseconds",
                "ms"
            )
            histogram = created
            return created
        }
    }
}
