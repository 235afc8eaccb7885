/*
 * Holds one histogram series per tag set: its running sum, count, min, max and bucket counts,
 * which the histogram changes in place.
 */
package com.beltatia.platform.services.telemetry

internal data class TelemetryHistogramDataPoint(
    val attributes: List<TelemetryAttribute>,
    val startTimeUnixNano: Long,
    var timeUnixNano: Long,
    var sum: Double,
    var count: Int,
    var min: Double,
    var max: Double,
    val flags: Int = 1,
    val explicitBounds: List<Double>,
    val bucketCounts: IntArray
) {
    /**
     * Equality and hashing go by identity, so a point's hash stays stable while its fields change
     * in place.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?): Boolean = this === other

    /**
     * Bucket counts are printed by content, not as the array reference.
     */
    override fun toString(): String {
        return "TelemetryHistogramDataPoint(" +
            "attributes=$attributes, " +
            "startTimeUnixNano=$startTimeUnixNano, " +
            "timeUnixNano=$timeUnixNano, " +
            "sum=$sum, " +
            "count=$count, " +
            "min=$min, " +
            "max=$max, " +
            "flags=$flags, " +
            "explicitBounds=$explicitBounds, " +
            "bucketCounts=${bucketCounts.contentToString()}" +
            ")"
    }
}
