/*
 * Turns an SDK or app lifecycle transition into an analytics event of one fixed type. The state's
 * string value is its only parameter, under the key name.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class LifeCycleEvent(
    val state: LifeCycleState
) : Trackeable {
    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            type = EventType.lifeCycleEvent,
            params = mapOf(
                "name" to state.value
            )
        )
    }
}
