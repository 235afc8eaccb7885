/*
 * Describes a successful exchange latency measurement for one cache run and exposes it in two
 * ways. toAnalytics builds an exchangeLatency analytics map with the winning provider, placement,
 * merge position and auction id. toNotificationEvent builds a ready notification for the same ad
 * type. That notification carries a fixed placeholder tag because no placement is known yet.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class ExchangeLatencySuccessEvent(
    val routineId: String,
    val adType: AdType,
    val trackingId: String,
    val cacheId: String,
    val waterfallSize: Int,
    val providerId: String,
    val placementId: String,
    val mergePosition: Int,
    val endpoint: ExchangeEndpoints,
    val duration: Long,
    val auctionId: String,
    val source: CacheExecutionSource,
    val segment: Segment
) : Trackeable, Notificable {

    /**
     * routineId is sent under "auctionRoutineId", the ad type as its toString text and the source
     * as its enum name. The endpoint object is put in the map without conversion.
     */
    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(
        type = EventType.exchangeLatency,
        params = mapOf("auctionRoutineId" to routineId,
            "type" to adType.toString(),
            "trackingId" to trackingId,
            "cacheId" to cacheId,
            "waterfallSize" to waterfallSize,
            "provider" to providerId,
            "provider_placement_id" to placementId,
            "mergePosition" to mergePosition,
            "endpoint" to endpoint,
            "duration" to duration,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "auctionId" to auctionId,
            "source" to source.name,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )

    /**
     * The tag always comes from the companion placeholder, so a listener cannot tell which
     * placement became ready, and adView is always null here.
     */
    override fun toNotificationEvent(): NotificationEvent = NotificationEvent(
        NotificationEventType.ready,
        NotificationEventParams(
            adType = adType,
            tag = UNKNOWN_AT_CACHE_TIME,
            adView = null
        )
    )

    companion object {
        /**
         * Placeholder placement name: the event is created at cache time, before a placement is known. */
        const val UNKNOWN_AT_CACHE_TIME: String = "(unknown at cache time)"
    }

}
