/*
 * Wraps a duration for the start of the initialization routine and reports it as an
 * initializationRoutineStart analytics event with that value as its only parameter.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class InitializationRoutineStartEvent(
    val duration: Long
) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(
        type = EventType.initializationRoutineStart,
        params = mapOf("duration" to duration)
    )

}
