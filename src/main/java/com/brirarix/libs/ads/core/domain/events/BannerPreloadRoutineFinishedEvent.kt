/*
 * Holds the outcome of a finished banner preload routine and maps it, through toAnalytics, to a
 * bannerPreloadRoutineFinished analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.banner.DisplayBannerResult

data class BannerPreloadRoutineFinishedEvent(
        val opportunityId: String,
        val trackingId: String?,
        val location: String,
        val waterfallSize: Int,
        val displayBannerResult: DisplayBannerResult,
        val rotationCount: Int
) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent {

        return AnalyticsEvent(
                type = EventType.bannerPreloadRoutineFinished,
                params = mapOf(
                        "trackingId" to (trackingId ?: ""),
                        "waterfallSize" to waterfallSize,
                        "opportunityId" to opportunityId,
                        "placement" to location,
                        "bannerPreloadRoutineResult" to displayBannerResult,
                        "rotationCount" to rotationCount
                )
        )
    }
}
