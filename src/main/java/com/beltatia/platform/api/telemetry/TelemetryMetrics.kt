/*
 * Keeps one instrument per caller-supplied metric name, shared across threads behind a single
 * lock. Each create call builds an instrument whose name is qualified with the game id and unit,
 * and whose tags merge the global tags with the caller's tags. It then passes the instrument to
 * getOrAdd, which stores it or returns the same-typed instrument already registered. Lookup by
 * qualified name and listing read that same map under the same lock.
 */
package com.beltatia.platform.api.telemetry

import com.beltatia.platform.services.telemetry.PlatformTelemetryConfig
import com.beltatia.platform.services.telemetry.PlatformTelemetryHelpers
import com.beltatia.platform.services.telemetry.PlatformTelemetryLog
import com.beltatia.platform.services.telemetry.TelemetryClock
import com.beltatia.platform.services.telemetry.TelemetryCounterImpl
import com.beltatia.platform.services.telemetry.TelemetryGaugeImpl
import com.beltatia.platform.services.telemetry.TelemetryHistogramImpl
import com.beltatia.platform.services.telemetry.TelemetryInstrumentImpl

/** Registry of telemetry instruments, keyed by metric name. */
class TelemetryMetrics internal constructor(
    config: PlatformTelemetryConfig,
    additionalGlobalTags: Map<String, String>,
    private val clock: TelemetryClock,
) {
    private val gameId: String = config.gameId
    /**
     * The map is keyed by the short name given to the create calls, not by the qualified name
     * stored on each instrument. Access it only while holding instrumentsLock.
     */
    private val instruments: MutableMap<String, TelemetryInstrumentImpl> = mutableMapOf()
    private val instrumentsLock = Any()

    /**
     * Built once at construction. additionalGlobalTags are put last, so a key such as game_id in
     * them replaces the config value.
     */
    private val globalAttributes: Map<String, String> = buildMap {
        put("game_id", config.gameId)
        put("sdk_environment", config.environment)
        put("platform", config.platform)
        put("game_version", config.gameVersion)
        put("sdk_version", config.sdkVersion)
        putAll(additionalGlobalTags)
    }

    /** Create a counter. The fully-qualified name is built from the game id, [name] and [unit]. */
    @JvmOverloads
    fun createCounter(
        name: String,
        description: String = "",
        unit: String = "",
        tags: Map<String, String>? = null,
    ): TelemetryCounter {
        // The instrument and its tags are built before the registry check. A ReservedTag error is
        // therefore thrown even when the name already exists, and on a hit this new object is
        // discarded.
        val instrument = TelemetryCounterImpl(
            name = PlatformTelemetryHelpers.metricFullyQualifiedName(gameId, name, unit),
            description = description,
            unit = unit,
            contextTags = metricTags(tags),
            clock = clock,
        )
        return getOrAdd(name, instrument)
    }

    /** Create a gauge. The fully-qualified name is built from the game id, [name] and [unit]. */
    @JvmOverloads
    fun createGauge(
        name: String,
        description: String = "",
        unit: String = "",
        tags: Map<String, String>? = null,
    ): TelemetryGauge {
        val instrument = TelemetryGaugeImpl(
            name = PlatformTelemetryHelpers.metricFullyQualifiedName(gameId, name, unit),
            description = description,
            unit = unit,
            contextTags = metricTags(tags),
            clock = clock,
        )
        return getOrAdd(name, instrument)
    }

    /**
     * Create a histogram. The fully-qualified name is built from the game id, [name] and [unit].
     * Optional [explicitBounds] sets explicit bucket boundaries.
     */
    @JvmOverloads
    fun createHistogram(
        name: String,
        description: String = "",
        unit: String = "",
        tags: Map<String, String>? = null,
        explicitBounds: List<Double>? = null,
    ): TelemetryHistogram {
        val instrument = TelemetryHistogramImpl(
            name = PlatformTelemetryHelpers.metricFullyQualifiedName(gameId, name, unit),
            description = description,
            unit = unit,
            contextTags = metricTags(tags),
            explicitBounds = explicitBounds,
            clock = clock,
        )
        return getOrAdd(name, instrument)
    }

    /**
     * Caller tags may add keys but never override a global key, additional ones included. For
     * example, tags {"platform": "x"} throw ReservedTag("platform"), while {"level": "3"} returns
     * the global map plus level.
     */
    private fun metricTags(tags: Map<String, String>?): Map<String, String> {
        val attrs = globalAttributes.toMutableMap()
        tags?.forEach { (k, v) ->
            if (attrs.containsKey(k)) throw TelemetryError.ReservedTag(k)
            attrs[k] = v
        }
        return attrs
    }

    private inline fun <reified T : TelemetryInstrumentImpl> getOrAdd(
        name: String,
        instrument: T,
    ): T =
        synchronized(instrumentsLock) {
            // On a type match, the stored instance comes back with its original description, unit,
            // tags and bounds, and the new arguments are ignored. Because T is reified, the check
            // compares against the concrete Impl class requested.
            instruments[name]?.let {
                if (it !is T) throw TelemetryError.DuplicateMetricName(name)
                PlatformTelemetryLog.d("Found instrument with the same name ('$name'), returning existing one")
                // This is a non-local return from getOrAdd, allowed because both functions are
                // inline. It skips the insert below.
                return it
            }
            instruments[name] = instrument
            instrument
        }

    internal fun instrument(named: String): TelemetryInstrumentImpl? =
        synchronized(instrumentsLock) {
            // A linear scan that matches each instrument's qualified name rather than the map key.
            instruments.firstNotNullOfOrNull { (_, instr) -> if (instr.name == named) instr else null }
        } ?: run {
            // Reached when no instrument has that name. It logs an error and yields null.
            PlatformTelemetryLog.e("Could not find instrument $named")
            null
        }

    /**
     * Copies the values under the lock, so callers can iterate the list while other threads
     * register instruments.
     */
    internal fun instrumentList(): List<TelemetryInstrumentImpl> =
        synchronized(instrumentsLock) { instruments.values.toList() }
}
