/*
 * Counts millisecond durations into fixed buckets and keeps a running count and sum. Instances
 * never change: record returns an updated copy, and plus merges two histograms bucket by bucket.
 * Fields serialize under single-letter names.
 */
package adsmanager.core.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TelemetryHistogram(
    @SerialName("c")
    val count: Long,
    @SerialName("s")
    val sum: Long,
    @SerialName("b")
    val buckets: List<Long>,
) {
    /**
     * bucketFor picks the bucket. For example, 750 ms lands at index 2 (the 1,000 bound) and
     * 45,000 ms lands at index 8.
     */
    fun record(valueMs: Long): TelemetryHistogram {
        val index = bucketFor(valueMs)
        return copy(
            count = count + 1,
            sum = sum + valueMs,
            buckets = buckets.mapIndexed { bucketIndex, value ->
                if (bucketIndex == index) value + 1 else value
            },
        )
    }

    /**
     * The result keeps this histogram's bucket count. Extra buckets in other are dropped, and
     * missing ones count as zero.
     */
    operator fun plus(other: TelemetryHistogram): TelemetryHistogram = TelemetryHistogram(
        count = count + other.count,
        sum = sum + other.sum,
        buckets = buckets.indices.map { index ->
            buckets.getOrElse(index) { 0L } + other.buckets.getOrElse(index) { 0L }
        },
    )

    companion object {
        val BOUNDS_MS = listOf(250L, 500L, 1_000L, 2_000L, 3_000L, 5_000L, 10_000L, 30_000L, 60_000L)

        // One bucket per bound plus a final overflow bucket.
        val EMPTY = TelemetryHistogram(0, 0, List(BOUNDS_MS.size + 1) { 0L })

        // Values above the largest bound fall into the overflow bucket.
        fun bucketFor(valueMs: Long): Int {
            val index = BOUNDS_MS.indexOfFirst { valueMs <= it }
            return if (index == -1) BOUNDS_MS.size else index
        }
    }
}
