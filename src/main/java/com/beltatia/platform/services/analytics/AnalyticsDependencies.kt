package com.beltatia.platform.services.analytics

import android.content.Context
import com.beltatia.platform.api.analytics.AnalyticsEventListener
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.telemetry.Telemetry
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

/** The analytics transport as the service sees it: events in, identifiers, upload, teardown. */
internal interface AnalyticsEngine : AnalyticsEventListener {
    fun setHeaderModifier(key: String, value: String)
    fun triggerAllEventsUpload()
    fun dispose()
    fun getNumSessions(): Int
    fun isFirstSession(): Boolean
}

/** Receives the length of each closed analytics session. */
internal interface AnalyticsSessionTelemetry {
    fun sessionClosed(sessionLengthMilliseconds: Double)
}

/** Reports closed analytics sessions to one subscribed recorder. */
internal interface AnalyticsSessionCloseSource {
    fun subscribe(recorder: AnalyticsSessionTelemetry)
    fun unsubscribe(recorder: AnalyticsSessionTelemetry)
}

/** Hears about listeners that threw while an event was delivered. */
internal fun interface AnalyticsFailureReporter {
    fun deliveryFailed(error: Exception, eventId: String)
}

/** What [AnalyticsImpl] runs on. */
internal class AnalyticsDependencies(
    context: Context,
    val identification: Identification,
    val isDebug: Boolean,
    val sessionCloseSource: AnalyticsSessionCloseSource?,
    telemetry: Telemetry?,
    externalManager: IAnalyticsManager? = null,
    val engine: AnalyticsEngine = AnalyticsManagerEngine(
        context,
        managerSource = externalManager?.let { manager -> { manager } } ?: { AnalyticsManager.instance },
    ),
    val sessionTelemetry: AnalyticsSessionTelemetry = TelemetrySessionDurationRecorder(telemetry),
    // A throwing listener is logged; in a debug build the error is raised.
    val failureReporter: AnalyticsFailureReporter = AnalyticsFailureReporter { error, eventId ->
        AnalyticsLog.e("An analytics listener failed on the event '$eventId'.", error)
        if (isDebug) throw error
    },
)
