/*
 * Records a display opportunity for analytics: the data class captures the waterfall and cache
 * state when an ad could be shown, and toAnalytics turns it into a viewOpportunity event. Required
 * fields go into a non-null map up front, and the banner preload status and auction routine id are
 * appended only when set. rotationCount defaults to 0, so callers that never rotate still report
 * the key.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CachedProvider
import com.brirarix.libs.ads.core.domain.waterfalls.toTrackingValue

data class DisplayOpportunityEvent(
    val adType: AdType,
    val opportunityId: String,
    val trackingId: String?,
    val location: String,
    val waterfallSize: Int,
    val lastVisitedPositionInWaterfall: Int,
    val cacheId: String,
    val cachedProviders: List<CachedProvider>,
    val auctionRoutineId: String?,
    val rotationCount: Int = 0,
    val refreshBannerStatus: RefreshBannerStatus?,
    val segment: Segment
) : Trackeable {
    override fun toAnalytics(): AnalyticsEvent {

        val trackingInfo = mutableMapOf<String, Any>(
            "type" to adType.toString(),
            "opportunityId" to opportunityId,
            "trackingId" to (trackingId ?: ""),
            "placement" to location,
            "waterfallSize" to waterfallSize,
            "lastVisitedPositionInWaterfall" to lastVisitedPositionInWaterfall,
            "cacheId" to cacheId,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "cachedProviders" to cachedProviders.toTrackingValue(),
            "rotationCount" to rotationCount,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )

        // The status is sent as its toString text, and when it is null the
        // bannerPreloadRoutineStatus key is omitted rather than sent empty.
        refreshBannerStatus?.let { trackingInfo["bannerPreloadRoutineStatus"] = it.toString() }
        auctionRoutineId?.let { trackingInfo["auctionRoutineId"] = it }

        return AnalyticsEvent(EventType.viewOpportunity, trackingInfo)
    }
}
