package adsmanager.core.mediation.strategies

import kotlin.math.max
import kotlin.math.min

/**
 * Tracks the raw-time spans during which one or more sources hold the timeline paused,
 * so that elapsed time can be measured without them. The pause window opens when the
 * first source pauses and closes when the last one resumes.
 */
internal class EligibleTimeline {
    private data class Span(val begin: Double, val end: Double)

    private val closed = mutableListOf<Span>()
    private val activeSources = mutableSetOf<Any>()
    private var openBegin = 0.0

    val isPaused: Boolean get() = activeSources.isNotEmpty()

    /**
     * A copy, so later pauses or resumes do not change what the caller holds.
     */
    val pausedBy: Set<Any> get() = activeSources.toSet()

    /** Seconds between [rawFrom] and [rawTo] during which the timeline was not paused. */
    fun eligibleBetween(
        rawFrom: Double,
        rawTo: Double,
    ): Double {
        // An empty or reversed interval has no eligible time.
        if (rawTo <= rawFrom) return 0.0
        fun overlap(
            begin: Double,
            end: Double,
        ): Double = max(0.0, min(end, rawTo) - max(begin, rawFrom))
        var paused = closed.sumOf { overlap(it.begin, it.end) }
        // A still-open window counts as paused up to rawTo. For example, with a closed span from 2
        // to 5 and the query from 0 to 10, the result is 10 − 3 = 7.
        if (isPaused) paused += overlap(openBegin, rawTo)
        return rawTo - rawFrom - paused
    }

    /** Drops closed pause spans that ended at or before [rawStamp]. */
    fun pruneBefore(rawStamp: Double) {
        // After pruning, time before rawStamp that was paused counts as eligible, so callers
        // should not measure from earlier than rawStamp.
        closed.removeAll { it.end <= rawStamp }
    }

    /** Clears all pause spans and pausing sources. */
    fun reset() {
        closed.clear()
        activeSources.clear()
        openBegin = 0.0
    }

    fun setPaused(
        source: Any,
        paused: Boolean,
        rawNow: Double,
    ) {
        if (paused) {
            // A source already pausing is not added again, so a repeated pause does not move the
            // window start.
            val isFirst = activeSources.add(source) && activeSources.size == 1
            if (isFirst) openBegin = rawNow // window opens at the first pausing source
        } else if (activeSources.remove(source) && activeSources.isEmpty()) {
            if (rawNow > openBegin) closed += Span(openBegin, rawNow)
        }
    }
}
