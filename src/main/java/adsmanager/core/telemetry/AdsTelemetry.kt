/*
 * Contract for counting named events with string parameters and for reporting errors tagged with a
 * TelemetryErrorCode, with an optional throwable.
 */
package adsmanager.core.telemetry

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface AdsTelemetry {
    fun countEvent(eventName: String, params: Map<String, String>)

    fun reportError(
        code: TelemetryErrorCode,
        message: String,
        throwable: Throwable? = null,
    )
}
