/*
 * Sanitizes a served TelemetryConfig field by field, substituting the built-in default for any
 * value that fails its check. resolve drives the work: it calls isHttpsOrigin for the collector
 * URL and range tests for the numeric fields, and each failure goes through report before the
 * field is replaced. Every check reads the served value and updates its own field with copy, so
 * one bad field never changes how another is judged.
 */
package adsmanager.core.telemetry

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.TelemetryConfig
import adsmanager.core.utils.WildLogger
import java.net.URI
import java.net.URISyntaxException

/**
 * Validates a SERVED [TelemetryConfig] and clamps each out-of-range/invalid field back to a safe
 * default. Every violation is logged and reported through the analytics pipeline
 * ([IAnalyticsReporter.configInvalid]).
 */
internal object TelemetryConfigValidator {

    /**
     * Built once from the no-arg constructor, so changing TelemetryConfig's defaults changes what
     * every invalid field is replaced with.
     */
    private val DEFAULTS = TelemetryConfig()

    private fun isHttpsOrigin(url: String): Boolean {
        val uri = try {
            URI(url)
        } catch (e: URISyntaxException) {
            return false
        }
        // Rejects any scheme but https, a URI with no host, and any query or fragment, while still
        // allowing a path.
        return uri.scheme == "https" && !uri.host.isNullOrEmpty() &&
            uri.rawQuery == null && uri.rawFragment == null
    }

    private fun report(
        analytics: IAnalyticsReporter?,
        field: String,
        value: String,
        reason: String,
    ) {
        WildLogger.log("[Config] invalid config; clamping to a safe value field=$field value=$value reason=$reason", LogLevel.ERROR)
        // A null reporter skips only the analytics call; the error log above is still written.
        analytics?.configInvalid("", field, value, reason)
    }

    /** Returns [served] with every invalid field replaced by its safe default (valid fields kept). */
    fun resolve(served: TelemetryConfig, analytics: IAnalyticsReporter?): TelemetryConfig {
        val sanitizedUrl = served.collectorUrl.trimEnd('/')
        var result = served
        if (isHttpsOrigin(sanitizedUrl)) {
            result = result.copy(collectorUrl = sanitizedUrl)
        } else {
            report(analytics, "telemetryConfig.collectorUrl", served.collectorUrl, "not_an_https_url")
            result = result.copy(collectorUrl = DEFAULTS.collectorUrl)
        }

        // Bounds are inclusive: 300_000 passes, while 5_000 is replaced by the default.
        if (served.flushIntervalMs !in 10_000L..300_000L) {
            report(analytics, "telemetryConfig.flushIntervalMs", served.flushIntervalMs.toString(), "out_of_range_10s_to_5min")
            result = result.copy(flushIntervalMs = DEFAULTS.flushIntervalMs)
        }
        if (served.maxSeriesPerSession !in 4..256) {
            report(analytics, "telemetryConfig.maxSeriesPerSession", served.maxSeriesPerSession.toString(), "out_of_range_4_to_256")
            result = result.copy(maxSeriesPerSession = DEFAULTS.maxSeriesPerSession)
        }
        // NaN fails this range test, so it is replaced as well.
        if (served.detailSamplingRate !in 0.0..1.0) {
            report(analytics, "telemetryConfig.detailSamplingRate", served.detailSamplingRate.toString(), "out_of_range_0_to_1")
            result = result.copy(detailSamplingRate = DEFAULTS.detailSamplingRate)
        }
        if (served.eventSamplingRate !in 0.0..1.0) {
            report(analytics, "telemetryConfig.eventSamplingRate", served.eventSamplingRate.toString(), "out_of_range_0_to_1")
            result = result.copy(eventSamplingRate = DEFAULTS.eventSamplingRate)
        }
        // 14 * 24 = 336 hours, two weeks, matching the reported reason.
        if (served.spoolMaxAgeHours !in 1..(14 * 24)) {
            report(analytics, "telemetryConfig.spoolMaxAgeHours", served.spoolMaxAgeHours.toString(), "out_of_range_1_to_336")
            result = result.copy(spoolMaxAgeHours = DEFAULTS.spoolMaxAgeHours)
        }
        return result
    }
}
