package adsmanager.core.configuration

import adsmanager.core.analytics.FirebaseBreadcrumbs
import kotlinx.serialization.Serializable

/**
 * Configuration for telemetry metrics and diagnostic events.
 *
 * @property enabled Master switch for telemetry.
 * @property collectorUrl Collector URL for metrics and event export.
 * @property flushIntervalMs How often to flush metrics to the collector, in milliseconds.
 * @property maxSeriesPerSession Maximum number of series per session.
 * @property detailEnabled Whether detailed metrics are enabled.
 * @property detailSamplingRate Sampling rate for detailed metrics.
 * @property spoolEnabled Whether metrics spooling is enabled.
 * @property spoolMaxAgeHours Maximum age of spooled data, in hours.
 * @property eventsEnabled Whether diagnostic events are enabled.
 * @property eventSamplingRate Sampling rate for diagnostic events.
 * @property initEventsEnabled Whether lifecycle init events are enabled.
 * @property firebaseBreadcrumbsEnabled Whether Firebase breadcrumbs are enabled.
 * @property firebaseBreadcrumbEvents Event types eligible for Firebase breadcrumbs.
 */
@Serializable
data class TelemetryConfig(
    val enabled: Boolean = true,
    // The "adsmanager.telemetryUrl" system property points the default at another collector,
    // e.g. the loopback one tests start.
    val collectorUrl: String = System.getProperty("adsmanager.telemetryUrl") ?: "https://otel-collector.example",
    val flushIntervalMs: Long = 60_000L, // 60 seconds
    val maxSeriesPerSession: Int = 64,
    val detailEnabled: Boolean = true,
    val detailSamplingRate: Double = 1.0,
    val spoolEnabled: Boolean = false,
    val spoolMaxAgeHours: Int = 72,
    val eventsEnabled: Boolean = true,
    val eventSamplingRate: Double = 0.2,
    val initEventsEnabled: Boolean = true,
    val firebaseBreadcrumbsEnabled: Boolean = true,
    val firebaseBreadcrumbEvents: List<String> = FirebaseBreadcrumbs.DEFAULT_EVENTS,
)
