package adsmanager.core.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A flat union of counters (event totals) and histograms (bucket-count vectors) keyed by an encoded
 * [TelemetrySeriesKey]. Both are additive: snapshots are merged by summing.
 */
@Serializable
data class TelemetrySnapshot(
    @SerialName("v") val version: Int = 3,
    @SerialName("startMs") val windowStartMs: Long,
    @SerialName("endMs") val windowEndMs: Long,
    val counts: Map<String, Long>,
    @SerialName("hist") val histograms: Map<String, TelemetryHistogram> = emptyMap(),
) {
    fun isEmpty(): Boolean = counts.isEmpty() && histograms.isEmpty()

    companion object {
        private const val FIELD = '|'
        private const val PAIR = '='

        /** Encodes a series key as `metric|k1=v1|k2=v2...`. */
        fun encodeKey(key: TelemetrySeriesKey): String = buildString {
            append(key.metric)
            for (tag in key.tags) {
                append(FIELD)
                append(tag.key)
                append(PAIR)
                append(tag.value)
            }
        }

        /** Reverses [encodeKey]. Returns null on a malformed key so a bad entry is dropped, not fatal. */
        fun decodeKey(encoded: String): TelemetrySeriesKey? {
            val parts = encoded.split(FIELD)
            // A key with no tags decodes to null, so only keys carrying at least one tag survive a
            // round trip.
            if (parts.size < 2 || parts[0].isEmpty()) return null
            val tags = parts.drop(1).map { part ->
                val eq = part.indexOf(PAIR)
                // Rejects an empty tag name or empty value. Only the first '=' splits, so
                // "clicks|slot=a=b" yields slot -> "a=b". The return leaves decodeKey itself,
                // dropping the whole key.
                if (eq <= 0 || eq == part.length - 1) return null
                TelemetryTag(part.substring(0, eq), part.substring(eq + 1))
            }
            return TelemetrySeriesKey(metric = parts[0], tags = tags)
        }

        /** Sums [a] and [b]; either side may be null/empty. */
        fun merge(a: TelemetrySnapshot?, b: TelemetrySnapshot?): TelemetrySnapshot? {
            // Two empty inputs give null rather than an empty snapshot.
            if (a == null || a.isEmpty()) return if (b == null || b.isEmpty()) null else b
            if (b == null || b.isEmpty()) return a
            val counts = a.counts.toMutableMap()
            // Keys present on one side only are kept as they are; shared keys are summed.
            for ((k, v) in b.counts) counts[k] = (counts[k] ?: 0L) + v
            val hist = a.histograms.toMutableMap()
            for ((k, v) in b.histograms) hist[k] = hist[k]?.plus(v) ?: v
            // The merged snapshot takes the default version and a window that spans both inputs.
            return TelemetrySnapshot(
                windowStartMs = minOf(a.windowStartMs, b.windowStartMs),
                windowEndMs = maxOf(a.windowEndMs, b.windowEndMs),
                counts = counts,
                histograms = hist,
            )
        }
    }
}
