package adsmanager.core.telemetry

import androidx.annotation.RestrictTo

/**
 * Discards every counted event and reported error, so calls have no side effects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object NoOpAdsTelemetry : AdsTelemetry {
    override fun countEvent(eventName: String, params: Map<String, String>) {
        // Intentionally left as no-op.
    }

    override fun reportError(code: TelemetryErrorCode, message: String, throwable: Throwable?) {
        // Intentionally left as no-op.
    }
}
