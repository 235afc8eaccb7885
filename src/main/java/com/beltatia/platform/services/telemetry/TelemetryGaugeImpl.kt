/*
 * Records the latest value for each distinct tag set and reports the values as a Gauge metric.
 * set() and collectMetric() share dataPoints under dataPointsLock. Collection snapshots the map
 * and then clears it, so a tag set that is not set again before the next collect is missing from
 * that report instead of repeating its old value.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.telemetry.TelemetryGauge

/**
 * Point-in-time gauge instrument.
 *
 * Each `set()` overwrites the matching data point for its tag set; the collector emits the latest
 * values and resets the map.
 */
internal class TelemetryGaugeImpl(
    name: String,
    description: String,
    unit: String,
    contextTags: Map<String, String>,
    clock: TelemetryClock,
) : TelemetryInstrumentImpl(
        name = name,
        description = description,
        unit = unit,
        contextTags = contextTags,
        clock = clock,
    ),
    TelemetryGauge {
    private val dataPoints = linkedMapOf<String, TelemetryNumberDataPoint>()

    override fun collectMetric(): TelemetryMetricData {
        val points =
            synchronized(dataPointsLock) {
                // Copying and clearing under one lock keeps a concurrent set from being dropped
                // between the two steps.
                val copy = dataPoints.values.toList()
                dataPoints.clear()
                copy
            }
        return TelemetryMetricData(
            name = name,
            description = description,
            unit = unit,
            type = TelemetryMetricData.TypeData.Gauge(dataPoints = points),
        )
    }

    override fun set(
        value: Int,
        tags: Map<String, String>?,
    ) {
        val key = dataPointKey(tags)
        synchronized(dataPointsLock) {
            val existing = dataPoints[key]
            if (existing != null) {
                // Overwrites instead of adding: set(7, t) then set(4, t) report 4.0, where the
                // counter would report 11.0.
                existing.asDouble = value.toDouble()
                existing.timeUnixNano = clock.unixNanoseconds()
            } else {
                // Tags are merged and exported only when a tag set is first seen; later sets
                // update just the value and the timestamp.
                val merged = mergedTags(tags)
                dataPoints[key] =
                    TelemetryNumberDataPoint(
                        asDouble = value.toDouble(),
                        attributes = exportAttributes(merged),
                        startTimeUnixNano = startTimeUnixNano,
                        timeUnixNano = clock.unixNanoseconds(),
                    )
            }
        }
        isDirty = true
    }
}
