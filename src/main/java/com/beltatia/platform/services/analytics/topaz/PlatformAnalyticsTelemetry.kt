/*
 * Turns analytics request results and local database sizes into telemetry histogram observations.
 * Each public send method fills a tag map and hands a metric name to sendMetric. sendMetric
 * resolves the histogram by that name and records the value. It does nothing when no telemetry
 * service was given, and it logs a TelemetryError instead of throwing it. The three tag maps last
 * as long as the instance and are rewritten, not cleared, on each call.
 */
package com.beltatia.platform.services.analytics.topaz

import android.content.Context
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryError
import com.beltatia.platform.api.telemetry.TelemetryHistogram
import com.beltatia.platform.services.analytics.AnalyticsLog
import java.util.concurrent.ConcurrentHashMap

internal class PlatformAnalyticsTelemetry(private val mContext: Context, private val telemetry: Telemetry?) :
    AnalyticsTelemetry {

    private fun histogram(service: Telemetry, name: String): TelemetryHistogram {
        // Only the latency and payload-size names are matched, and any other name gets the
        // database-size description with a byte unit.
        return when (name) {
            "wildlife.platform.sdk.analytics.request_latency" -> service.metrics.createHistogram(
                name,
                "Latency of request that is sent to the Analytics service",
                "ms",
            )
            "wildlife.platform.sdk.analytics.payload_size" -> service.metrics.createHistogram(
                name,
                "Size of Analytics request payload",
                "bytes",
            )
            else -> service.metrics.createHistogram(
                name,
                "Size of local Analytics database before flush",
                "bytes",
            )
        }
    }

    /**
     * These maps are shared across calls. Each send overwrites the same keys, so after a call a
     * map holds that request's tags.
     */
    private var latencyTags: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private var payloadSizeTags: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private var dbSizeTags: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    private fun sendMetric(name: String, value: Double, tags: ConcurrentHashMap<String, String>) {
        telemetry?.let {
            try {
                histogram(it, name).observe(value, tags)
            } catch (e: TelemetryError) {
                AnalyticsLog.e("Could not record $name.", e)
            }
        }
    }

    override fun sendDBSizeMetric(dbSize: Long) {
        sendMetric("wildlife.platform.sdk.analytics.local_db_size", dbSize.toDouble(), dbSizeTags)
    }

    override fun sendLatencyMetric(req: AnalyticsRequestInfo) {
        latencyTags["success"] = if (req.success) "true" else "false"
        latencyTags["status_code"] = req.responseCode.toString()
        // The network type is read when the metric is sent, inside this method.
        latencyTags["network_type"] = DataPointHelper.getNetworkType(mContext)
        sendMetric("wildlife.platform.sdk.analytics.request_latency", req.latency, latencyTags)
    }

    override fun sendPayloadSizeMetric(req: AnalyticsRequestInfo) {
        payloadSizeTags["success"] = if (req.success) "true" else "false"
        payloadSizeTags["status_code"] = req.responseCode.toString()
        sendMetric("wildlife.platform.sdk.analytics.payload_size", req.payloadSize.toDouble(), payloadSizeTags)
    }
}
