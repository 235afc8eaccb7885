package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.telemetry.TelemetryError
import com.beltatia.platform.api.telemetry.TelemetryInstrument

/**
 * Base of the metric instruments: the identity of the metric, its context tags, and the dirty
 * flag that tells the flush loop there is something to collect.
 */
internal abstract class TelemetryInstrumentImpl(
    override val name: String,
    val description: String,
    val unit: String,
    private val contextTags: Map<String, String>,
    protected val clock: TelemetryClock,
) : TelemetryInstrument {
    /** Set by each recording, cleared by the flush loop after collecting. */
    @Volatile
    var isDirty: Boolean = false

    protected val dataPointsLock = Any()

    /** Start of the instrument's time series. */
    protected val startTimeUnixNano: Long = clock.unixNanoseconds()

    /** Drains the recorded data points into one metric. */
    abstract fun collectMetric(): TelemetryMetricData

    /** Key of the data point for a tag set; the same tags in another order give the same key. */
    protected fun dataPointKey(tags: Map<String, String>?): String =
        tags.orEmpty().entries.sortedBy { it.key }.joinToString(",") { "${it.key}=${it.value}" }

    /**
     * The context tags plus [tags]. A tag may repeat a context tag only with the same value.
     */
    protected fun mergedTags(tags: Map<String, String>?): Map<String, String> {
        val merged = LinkedHashMap(contextTags)
        tags?.forEach { (key, value) ->
            val existing = merged[key]
            if (existing != null && existing != value) throw TelemetryError.ConflictingTagValue(key)
            merged[key] = value
        }
        return merged
    }

    /** The tags as exported attributes, values sanitized. */
    protected fun exportAttributes(tags: Map<String, String>): List<TelemetryAttribute> =
        tags.map { (key, value) -> TelemetryAttribute(key, PlatformTelemetryHelpers.sanitizeTag(value)) }
}
