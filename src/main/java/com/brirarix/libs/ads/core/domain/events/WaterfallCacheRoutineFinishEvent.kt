/*
 * Records the end of a waterfall cache run and turns it into two outputs: an analytics event with
 * a flat parameter map, and a notification event whose type comes from the run's result. Both are
 * built anew on each call from the immutable constructor fields.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

/**
 * lastVisitedPositionInWaterfall and waterfallSize pass through unchanged, and nothing here checks
 * that the position lies within the size.
 */
data class WaterfallCacheRoutineFinishEvent(
    val cacheId: String,
    val adType: AdType,
    val trackingId: String?,
    val waterfallSize: Int,
    val duration: Long,
    val lastVisitedPositionInWaterfall: Int,
    val cacheRoutineResult: WaterfallExecutionResult,
    val providerId: String?,
    val placementId: String?,
    val cacheRoutineSource: CacheExecutionSource,
    val segment: Segment
) : Trackeable, Notificable {

    /**
     * Null ids go out as empty strings, so every key is always present. isCrosspromoWaterfall
     * always comes from WaterfallType.primary, not from any field.
     */
    override fun toAnalytics() = AnalyticsEvent(
        type = EventType.cacheRoutineFinished,
        params = mapOf(
            "cacheId" to cacheId,
            "type" to adType.toString(),
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "trackingId" to (trackingId ?: ""),
            "waterfallSize" to waterfallSize,
            "duration" to duration,
            "lastVisitedPositionInWaterfall" to lastVisitedPositionInWaterfall,
            "cacheRoutineResult" to cacheRoutineResult.result(),
            "provider" to (providerId ?: ""),
            "provider_placement_id" to (placementId ?: ""),
            "source" to cacheRoutineSource.name,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )

    /**
     * The tag is fixed placeholder text and adView is null, so only adType and the type derived
     * from the result vary between calls.
     */
    override fun toNotificationEvent() = NotificationEvent(
        type = cacheRoutineResult.toNotificationEventType(),
        params = NotificationEventParams(
            adType = adType,
            tag = "(unknown at cache time)",
            adView = null
        )
    )
}
