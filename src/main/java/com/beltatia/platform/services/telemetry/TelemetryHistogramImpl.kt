/*
 * Records values into one histogram point per tag set and hands those points over in batches.
 * observe finds or creates the point for the tags' key and updates it under the shared lock, then
 * marks the instrument dirty. collectMetric takes every point and empties the map, so the next
 * observation starts a fresh point.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.telemetry.TelemetryHistogram

internal class TelemetryHistogramImpl(
    name: String,
    description: String,
    unit: String,
    contextTags: Map<String, String>,
    explicitBounds: List<Double>?,
    clock: TelemetryClock
) : TelemetryInstrumentImpl(name, description, unit, contextTags, clock), TelemetryHistogram {
    /**
     * The bounds are sorted so the binary search in bucketIndex holds. A null list becomes no
     * bounds, which gives a single bucket.
     */
    val explicitBounds: List<Double> = (explicitBounds ?: emptyList()).sorted()

    private val dataPoints: LinkedHashMap<String, TelemetryHistogramDataPoint> = LinkedHashMap()

    /**
     * Returns the first index whose bound is at least value, or the bound count when value is
     * above every bound. With bounds [1, 5, 10], a value of 5 gives 1 and a value of 11 gives 3,
     * the overflow bucket.
     */
    private fun bucketIndex(value: Double): Int {
        // Locate the lower bound for this value.
        var low = 0
        var high = explicitBounds.size

        while (low < high) {
            val mid = (low + high) / 2
            if (explicitBounds[mid] < value) {
                low = mid + 1
            } else {
                high = mid
            }
        }
        return low
    }

    override fun collectMetric(): TelemetryMetricData {
        // Copying and clearing under the lock reports each observation in exactly one collection.
        val points: List<TelemetryHistogramDataPoint> = synchronized(dataPointsLock) {
            val pts = ArrayList(dataPoints.values)
            dataPoints.clear()
            pts
        }
        return TelemetryMetricData(
            name = name,
            description = description,
            unit = unit,
            type = TelemetryMetricData.TypeData.Histogram(points)
        )
    }

    override fun observe(value: Double, tags: Map<String, String>?) {
        val key = dataPointKey(tags)
        synchronized(dataPointsLock) {
            val current = dataPoints[key]
            if (current != null) {
                // Update existing data point
                current.count += 1
                current.sum += value
                current.min = kotlin.math.min(current.min, value)
                current.max = kotlin.math.max(current.max, value)
                current.bucketCounts[bucketIndex(value)] += 1
                current.timeUnixNano = clock.unixNanoseconds()
            } else {
                // Create new histogram data point
                val mergedTags = mergedTags(tags)
                // There is one more slot than there are bounds, so the overflow index from
                // bucketIndex fits.
                val bucketCounts = IntArray(explicitBounds.size + 1)
                bucketCounts[bucketIndex(value)] = 1
                dataPoints[key] = TelemetryHistogramDataPoint(
                    attributes = exportAttributes(mergedTags),
                    startTimeUnixNano = startTimeUnixNano,
                    timeUnixNano = clock.unixNanoseconds(),
                    sum = value,
                    count = 1,
                    min = value,
                    max = value,
                    explicitBounds = explicitBounds,
                    bucketCounts = bucketCounts
                )
            }
        }
        // This is set after leaving the lock. TelemetryImpl's flush collects only instruments
        // marked dirty.
        isDirty = true
    }
}
