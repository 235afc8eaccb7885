/*
 * Maps a success, with its duration and retry attempt, to a cadsLatency analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class CadsLatencySuccessEvent(
    val duration: Long,
    val providerInitMaxParallelization : Int,
    val retryAttempt: Int
) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            type = EventType.cadsLatency,
            params = mapOf(
                "duration" to duration,
                "providerInitMaxParallelization" to providerInitMaxParallelization,
                "retryAttempt" to retryAttempt
            )
        )
    }
}
