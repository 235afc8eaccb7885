/*
 * Carries the start of a banner preload routine and turns it on demand into a
 * bannerPreloadRoutineStart analytics event whose keys match the finished event's, minus the
 * result.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class BannerPreloadRoutineStartEvent(
        val opportunityId: String,
        val trackingId: String?,
        val location: String,
        val waterfallSize: Int,
        val rotationCount: Int) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent {

        return AnalyticsEvent(
                type = EventType.bannerPreloadRoutineStart,
                params = mapOf(
                        "trackingId" to (trackingId ?: ""),
                        "waterfallSize" to waterfallSize,
                        "opportunityId" to opportunityId,
                        "placement" to location,
                        "rotationCount" to rotationCount
                )
        )
    }

}
