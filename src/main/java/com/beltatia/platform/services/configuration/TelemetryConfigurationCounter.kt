/*
 * Wraps a telemetry counter that is created under a lock on the first add. If creation fails, that
 * value is dropped and the next add tries creation again. A value the counter rejects is logged.
 */
package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.telemetry.TelemetryCounter
import com.beltatia.platform.api.telemetry.TelemetryMetrics

/** Records configuration values on a named telemetry counter, created lazily on first use. */
internal class TelemetryConfigurationCounter(
    private val metrics: TelemetryMetrics,
    private val name: String,
) : ConfigurationCounter {

    private var counter: TelemetryCounter? = null
    private val lock = Any()

    override fun add(value: Int, tags: Map<String, String>?) {
        val resolved = resolve() ?: return
        try {
            resolved.add(value, tags)
        } catch (e: Exception) {
            ConfigurationLog.w("The counter $name refused a value.", e)
        }
    }

    private fun resolve(): TelemetryCounter? = synchronized(lock) {
        // A failed creation stores null, so the next call tries again.
        counter ?: runCatching { metrics.createCounter(name) }.getOrNull().also { counter = it }
    }
}
