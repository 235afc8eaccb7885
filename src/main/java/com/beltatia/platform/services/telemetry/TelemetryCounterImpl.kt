/*
 * Keeps a running sum for each distinct tag set and hands the points to collection as a Sum
 * metric. add() and collectMetric() share dataPoints under dataPointsLock. Each collect takes a
 * snapshot and clears the map, so a reported value covers only the adds made since the previous
 * collect.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.telemetry.TelemetryCounter

/**
 * Counter instrument.
 *
 * Aggregates increments per data point under `dataPointsLock`, so `add()` and `collectMetric()`
 * may be called from different threads. `collectMetric()` drains the collected points.
 */
internal class TelemetryCounterImpl(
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
    TelemetryCounter {
    /**
     * Keyed by dataPointKey(tags); insertion order makes collected points come out in the order
     * their tag sets first appeared.
     */
    private val dataPoints = linkedMapOf<String, TelemetryNumberDataPoint>()

    override fun add(
        value: Int,
        tags: Map<String, String>?,
    ) {
        val key = dataPointKey(tags)
        synchronized(dataPointsLock) {
            // Example: add(2, t) then add(3, t) leave one point with asDouble 5.0 and the
            // timestamp of the second add.
            val existing = dataPoints[key]
            if (existing != null) {
                existing.asDouble += value.toDouble()
                existing.timeUnixNano = clock.unixNanoseconds()
            } else {
                // Merging and attribute export happen only for a new key, so later adds with the
                // same tags reuse the first point's attributes.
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

    override fun collectMetric(): TelemetryMetricData {
        val points =
            synchronized(dataPointsLock) {
                // The snapshot and the clear happen inside one lock, so a concurrent add lands
                // either in this snapshot or in the emptied map.
                val copy = dataPoints.values.toList()
                dataPoints.clear()
                copy
            }
        return TelemetryMetricData(
            name = name,
            description = description,
            unit = unit,
            type = TelemetryMetricData.TypeData.Sum(dataPoints = points),
        )
    }
}
