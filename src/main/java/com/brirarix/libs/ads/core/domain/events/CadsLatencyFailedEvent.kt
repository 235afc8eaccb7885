/*
 * Maps a failure, with its error, duration and retry attempt, to a cadsLatency analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class CadsLatencyFailedEvent(
    val error: Throwable,
    val duration: Long,
    val retryAttempt: Int
) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            type = EventType.cadsLatency,
            params = mapOf(
                "error" to error,
                "duration" to duration,
                "retryAttempt" to retryAttempt
            )
        )
    }
}
