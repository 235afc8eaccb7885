/*
 * Reports that the whole provider initialization routine has completed, as an analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class ProviderInitializationRoutineFinishedEvent(
    val maxParallelization: Int,
    val timeout: Int,
    val duration: Long) : Trackeable{

    /**
     * Uses the same two configuration keys as ProviderInitializationRoutineStartEvent and adds the
     * measured duration. Timeout is sent under configuredTimeout.
     */
    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            EventType.providerInitializationRoutineFinished,
            mapOf(
                "configuredTimeout" to timeout,
                "duration" to duration,
                "providerInitMaxParallelization" to maxParallelization
            )
        )
    }

}
