/*
 * Declares the legacy telemetry calls: create a counter, gauge or histogram under a metric name,
 * then add to, set or observe it by that same name, each call taking optional tags.
 */
package com.beltatia.platform.core.telemetry.legacy

import java.util.concurrent.ConcurrentHashMap

/** The legacy telemetry calls, each naming its instrument by its metric name. */
interface ITelemetry {
    fun createCounter(name: String, description: String, unit: String, tags: Map<String, String>?)
    fun createGauge(name: String, description: String, unit: String, tags: Map<String, String>?)
    /**
     * Only the histogram takes explicit bucket bounds, and they may be null.
     */
    fun createHistogram(
        name: String,
        description: String,
        unit: String,
        tags: Map<String, String>?,
        explicitBounds: List<Double>?,
    )
    fun addCounter(name: String, value: Int, tags: Map<String, String>?)
    fun setGauge(name: String, value: Int, tags: Map<String, String>?)
    fun observeHistogram(name: String, value: Double, tags: ConcurrentHashMap<String, String>?)
}
