/*
 * Reports that the provider initialization routine has begun, as an analytics event. It holds only
 * the configured settings and no duration.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class ProviderInitializationRoutineStartEvent(val maxParallelization: Int, val timeout: Int) : Trackeable{

    /**
     * Field names are changed in the map: timeout becomes configuredTimeout and maxParallelization
     * becomes providerInitMaxParallelization.
     */
    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            EventType.providerInitializationRoutineStart,
            mapOf(
                "configuredTimeout" to timeout,
                "providerInitMaxParallelization" to maxParallelization
            )
        )
    }
}
