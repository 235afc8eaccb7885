package com.beltatia.platform.core.telemetry.legacy

/**
 * Receives the legacy [Telemetry] calls. Tags and bounds arrive as JSON; the create calls return
 * the id of the instrument made, or an empty string when none was made.
 */
interface IAndroidTelemetryObserver {
    fun createCounter(name: String, description: String, unit: String, tags: String): String
    fun createGauge(name: String, description: String, unit: String, tags: String): String
    fun createHistogram(name: String, description: String, unit: String, tags: String, explicitBounds: String): String
    fun addCounter(name: String, value: Int, tags: String)
    fun setGauge(name: String, value: Int, tags: String)
    fun observeHistogram(name: String, value: Double, tags: String)
}
