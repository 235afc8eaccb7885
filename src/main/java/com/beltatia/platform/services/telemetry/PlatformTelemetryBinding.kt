package com.beltatia.platform.services.telemetry

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.telemetry.Telemetry

/**
 * Exposes the `TelemetryInternal` affordances (`flushed` / `samplingUpdated` events, `flush()` and
 * `isEnabled`) without reaching into implementation classes.
 *
 * `flush`, `isEnabled`, and the subscribe helpers are no-ops when the telemetry handle does not
 * implement [TelemetryInternal].
 */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PlatformTelemetryBinding {

    /** [TelemetryInternal.isEnabled] when the concrete impl exposes it. */
    fun isEnabled(telemetry: Telemetry): Boolean = (telemetry as? TelemetryInternal)?.isEnabled ?: false

    /**
     * Forwards a manual flush request when the concrete impl exposes [TelemetryInternal.flush].
     */
    fun flush(telemetry: Telemetry) {
        (telemetry as? TelemetryInternal)?.flush()
    }

    /**
     * Registers a [TelemetryInternal.flushed] subscriber; the flushed metrics are handed to
     * [handler] as OTLP JSON.
     *
     * No-op when [telemetry] is not a [TelemetryInternal].
     */
    fun subscribeFlushed(
        telemetry: Telemetry,
        subscriber: Any,
        handler: (Any, String) -> Unit,
    ) {
        // The safe cast returns early, so a handle that is not a TelemetryInternal never registers
        // anything and the handler is never called.
        val internal = telemetry as? TelemetryInternal ?: return
        // Each flushed event's data is converted to OTLP JSON before the handler runs, so the
        // handler only ever sees the string form.
        internal.flushed?.subscribe(subscriber) { owner, data ->
            handler(owner, TelemetryOtlpJson.metrics(data))
        }
    }

    /** [TelemetryInternal.samplingUpdated] subscriber (no-op when unsupported). */
    fun subscribeSamplingUpdated(
        telemetry: Telemetry,
        subscriber: Any,
        handler: (Any, Boolean) -> Unit,
    ) {
        // This is the same early return as the flushed subscription: there is no error, just no
        // subscription.
        val internal = telemetry as? TelemetryInternal ?: return
        // The handler is passed straight through, so it receives the sampling value unconverted.
        internal.samplingUpdated?.subscribe(subscriber, handler)
    }

    /** Unregisters [subscriber] from [TelemetryInternal.flushed] and [TelemetryInternal.samplingUpdated]. */
    fun unsubscribe(
        telemetry: Telemetry,
        subscriber: Any,
    ) {
        // This returns without doing anything for handles that could never have had subscribers
        // registered through this object.
        val internal = telemetry as? TelemetryInternal ?: return
        // Both events are unregistered for the same subscriber, so one call undoes both subscribe
        // helpers.
        internal.flushed.unsubscribe(subscriber)
        internal.samplingUpdated.unsubscribe(subscriber)
    }
}
