/*
 * Wraps the elapsed duration of a finished initialization routine and reports it as an
 * initializationRoutineFinished analytics event whose only parameter is that duration.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class InitializationRoutineFinishedEvent(
    val duration: Long
) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(
        type = EventType.initializationRoutineFinished,
        params = mapOf("duration" to duration)
    )

}
