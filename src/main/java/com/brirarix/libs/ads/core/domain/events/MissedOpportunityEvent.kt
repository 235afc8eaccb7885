/*
 * Describes an ad opportunity that went unserved and exposes it in two shapes: a flat analytics
 * parameter map for tracking, and a view-failure notification for listeners. The analytics map
 * carries the waterfall position reached, the cache state and the segment. The notification keeps
 * only the ad type, the tag and the optional native view.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CachedProvider
import com.brirarix.libs.ads.core.domain.waterfalls.toTrackingValue

data class MissedOpportunityEvent(
    val adType: AdType,
    val opportunityId: String,
    val trackingId: String?,
    val tag: String,
    val waterfallSize: Int,
    val lastVisitedPositionInWaterfall: Int,
    val cacheId: String,
    val cachedProviders: List<CachedProvider>,
    val auctionRoutineId: String?,
    val segment: Segment,
    val adView: NativeAdView?
) : Trackeable, Notificable {
    override fun toAnalytics(): AnalyticsEvent {
        // The map holds only non-null values, so a missing trackingId is sent as an empty string.
        // The tag is reported under the key placement.
        val map = mutableMapOf<String, Any>(
            "type" to adType.toString(),
            "opportunityId" to opportunityId,
            "trackingId" to trackingId.orEmpty(),
            "placement" to tag,
            "waterfallSize" to waterfallSize,
            "lastVisitedPositionInWaterfall" to lastVisitedPositionInWaterfall,
            "cacheId" to cacheId,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "cachedProviders" to cachedProviders.toTrackingValue(),
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )

        // Because auctionRoutineId is optional, its key appears only when a value exists rather
        // than being sent as an empty string.
        auctionRoutineId?.let {
            map["auctionRoutineId"] = it
        }

        return AnalyticsEvent(
            type = EventType.missedOpportunity,
            params = map
        )
    }

    /**
     * Every missed opportunity reaches notification listeners as a viewFail, however far down the
     * waterfall the search got.
     */
    override fun toNotificationEvent(): NotificationEvent {
        return NotificationEvent(
            type = NotificationEventType.viewFail,
            params = NotificationEventParams(
                adType = adType,
                tag = tag,
                adView = adView
            )
        )
    }
}
