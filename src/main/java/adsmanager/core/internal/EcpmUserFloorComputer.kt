package adsmanager.core.internal

import kotlin.math.floor

/**
 * Pure, stateless floor math for the explicit percentile path.
 */
internal object EcpmUserFloorComputer {

    /**
     * `userValue(percentile) × minShowPercentage%`, or null when the floor must not apply:
     * [percentile] ≤ 0 OR [history] has fewer than [minHistory] points.
     */
    fun computeFloor(
        history: List<Double>,
        percentile: Double,
        minHistory: Int,
        minShowPercentage: Int,
    ): Double? {
        if (percentile <= 0.0) return null
        if (history.size < minHistory) return null
        val userValue = userValueAt(percentile, history)
        // E.g. minShowPercentage 80 on userValue 5.0 gives floor 4.0.
        return userValue * (minShowPercentage / 100.0)
    }

    /** Linear-interpolated valuation at [percentile] (0..1) over [history]; 0.0 when empty. */
    fun userValueAt(
        percentile: Double,
        history: List<Double>,
    ): Double {
        val sorted = history.sorted()
        if (sorted.isEmpty()) return 0.0
        if (sorted.size == 1) return sorted.last()
        // E.g. 5 points at percentile 0.3: position 1.2, so sorted[1] + 0.2 × (sorted[2] −
        // sorted[1]).
        val position = percentile * (sorted.size - 1)
        val lower = floor(position).toInt()
        // Clamped so percentile 1.0 reads the last element, with fraction 0.
        val upper = minOf(lower + 1, sorted.size - 1)
        val fraction = position - lower
        return sorted[lower] + fraction * (sorted[upper] - sorted[lower])
    }
}
