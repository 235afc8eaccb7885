package adsmanager.core.telemetry

import adsmanager.core.analytics.SdkSessionKeys
import adsmanager.core.configuration.TelemetryConfig
import kotlin.random.Random

/** The telemetry the manager drives: identity, session keys, config and app lifecycle. */
interface AdsTelemetryController : AdsTelemetry {
    fun start(identity: TelemetryIdentity)
    fun setSessionKeys(keys: SdkSessionKeys)
    fun applyConfig(config: TelemetryConfig)
    fun onForeground()
    fun onBackground()
}

/** Telemetry switched off. */
object NoOpAdsTelemetryController : AdsTelemetryController {
    override fun start(identity: TelemetryIdentity) {}
    override fun setSessionKeys(keys: SdkSessionKeys) {}
    override fun applyConfig(config: TelemetryConfig) {}
    override fun onForeground() {}
    override fun onBackground() {}
    override fun countEvent(eventName: String, params: Map<String, String>) {}
    override fun reportError(code: TelemetryErrorCode, message: String, throwable: Throwable?) {}
}

/** One counter or histogram series: a metric name and its tags. */
data class TelemetrySeriesKey(val metric: String, val tags: List<TelemetryTag>) {
    companion object {
        fun of(metric: String, tagKey: String, tagValue: String): TelemetrySeriesKey =
            TelemetrySeriesKey(metric, listOf(TelemetryTag(tagKey, tagValue)))
    }
}

/** Decides sampling: in with probability [rate], clamped to 0..1. */
class TelemetrySampler(private val random: Random = Random.Default) {
    fun isSampledIn(rate: Double): Boolean = when {
        rate.isNaN() || rate <= 0.0 -> false
        rate >= 1.0 -> true
        else -> random.nextDouble() < rate
    }
}

/** Sends OTLP JSON bodies to a collector. */
interface TelemetryTransport {
    fun postLogs(collectorUrl: String, json: String): TelemetryExportResult
    fun postMetrics(collectorUrl: String, json: String): TelemetryExportResult
}
