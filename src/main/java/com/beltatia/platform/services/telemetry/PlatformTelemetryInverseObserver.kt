/*
 * Adapts legacy observer callbacks, which carry tags and histogram bounds as JSON strings, onto
 * the [Telemetry] metrics API. Update calls look up an existing instrument by name and cast it to
 * the expected type. They return silently when the facade is null, the name is unknown or the
 * instrument has another type. Create calls return the new instrument's name, or an empty string
 * when the facade is null or creation throws. Exceptions from the metrics API are logged rather
 * than passed to the caller.
 */
package com.beltatia.platform.services.telemetry

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryCounter
import com.beltatia.platform.api.telemetry.TelemetryGauge
import com.beltatia.platform.api.telemetry.TelemetryHistogram
import com.beltatia.platform.core.telemetry.legacy.IAndroidTelemetryObserver

/**
 * Inverse-bridge observer for an
 * [IAndroidTelemetryObserver][com.beltatia.platform.core.telemetry.legacy.IAndroidTelemetryObserver]:
 * forwards each callback to the matching method on the target [Telemetry]. Counters/gauges/histograms
 * are resolved via `metrics.instrument(name)` (nothing happens if no matching instrument is found);
 * the `create*` calls delegate to the existing `metrics.create*`. Any failure is logged and swallowed.
 *
 * @param telemetry The telemetry facade, or `null` (all calls are no-ops then).
 */
internal class PlatformTelemetryInverseObserver(
    private val telemetry: Telemetry?,
) : IAndroidTelemetryObserver {
    /**
     * One Gson instance is reused for parsing tags and bounds in every callback.
     */
    private val gson = Gson()

    /**
     * Decodes a JSON object of string pairs; for example {"env":"prod"} becomes a one-entry map.
     * Null or unparsable input yields null, so the metric call still goes ahead, only without
     * tags.
     */
    private fun parseTags(tagsJson: String?): Map<String, String>? {
        if (tagsJson == null) return null
        return try {
            gson.fromJson<Map<String, String>>(
                tagsJson,
                object : TypeToken<Map<String, String>>() {}.type,
            )
        } catch (e: Exception) {
            PlatformTelemetryLog.w("Failed to parse the tags JSON; passing null tags.", e)
            null
        }
    }

    override fun addCounter(
        name: String,
        value: Int,
        tags: String,
    ) {
        // The safe cast sends a name that belongs to a gauge or histogram to the return, so
        // nothing is added and nothing is logged.
        val counter = telemetry?.metrics?.instrument(name) as? TelemetryCounter ?: return
        try {
            counter.add(value, parseTags(tags))
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge addCounter failed for $name", e)
        }
    }

    override fun createCounter(
        name: String,
        description: String,
        unit: String,
        tags: String,
    ): String {
        val telemetry = telemetry ?: return ""
        return try {
            // Returns the name the created instrument reports.
            telemetry.metrics.createCounter(name, description, unit, parseTags(tags)).name
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge createCounter failed for $name", e)
            ""
        }
    }

    override fun createGauge(
        name: String,
        description: String,
        unit: String,
        tags: String,
    ): String {
        val telemetry = telemetry ?: return ""
        return try {
            telemetry.metrics.createGauge(name, description, unit, parseTags(tags)).name
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge createGauge failed for $name", e)
            ""
        }
    }

    override fun createHistogram(
        name: String,
        description: String,
        unit: String,
        tags: String,
        explicitBounds: String,
    ): String {
        val telemetry = telemetry ?: return ""
        // Bounds arrive as a JSON array such as [1.0,5.0,10.0]. A parse failure leaves bounds null
        // without any log entry, unlike a tag parse failure, which logs a warning.
        val bounds = try {
            gson.fromJson(explicitBounds, Array<Double>::class.java)?.toList()
        } catch (e: Exception) {
            null
        }
        return try {
            telemetry.metrics.createHistogram(name, description, unit, parseTags(tags), bounds).name
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge createHistogram failed for $name", e)
            ""
        }
    }

    override fun observeHistogram(
        name: String,
        value: Double,
        tags: String,
    ) {
        val histogram = telemetry?.metrics?.instrument(name) as? TelemetryHistogram ?: return
        try {
            histogram.observe(value, parseTags(tags))
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge observeHistogram failed for $name", e)
        }
    }

    override fun setGauge(
        name: String,
        value: Int,
        tags: String,
    ) {
        // Only an instrument that is a TelemetryGauge gets the value; any other type returns here.
        val gauge = telemetry?.metrics?.instrument(name) as? TelemetryGauge ?: return
        try {
            gauge.set(value, parseTags(tags))
        } catch (e: Exception) {
            PlatformTelemetryLog.e("Inverse-bridge setGauge failed for $name", e)
        }
    }
}
