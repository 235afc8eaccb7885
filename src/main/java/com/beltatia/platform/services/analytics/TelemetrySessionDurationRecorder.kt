/*
 * Records each closed analytics session's length in milliseconds as one observation on a telemetry
 * histogram. With no telemetry service nothing is recorded, and a TelemetryError is logged rather
 * than thrown.
 */
package com.beltatia.platform.services.analytics

import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.api.telemetry.TelemetryError

internal class TelemetrySessionDurationRecorder(private val telemetry: Telemetry?) : AnalyticsSessionTelemetry {
    override fun sessionClosed(sessionLengthMilliseconds: Double) {
        telemetry?.let {
            try {
                // The histogram is requested anew on every call, with an empty description and
                // unit.
                it.metrics.createHistogram(SESSION_DURATION, "", "")
                    .observe(sessionLengthMilliseconds)
            } catch (e: TelemetryError) {
                AnalyticsLog.e("Could not record $SESSION_DURATION.", e)
            }
        }
    }

    companion object {
        const val SESSION_DURATION = "wildlife.platform.sdk.analytics.session_duration"
    }
}
