/*
 * Turns a failed ad display into an analytics event: the data class holds the failure context, and
 * toAnalytics flattens it into a string-keyed map tagged displayFailed. Required fields always
 * appear, while the auction routine id and the two opportunity timing values are added only when
 * present, so consumers must treat those keys as optional.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CachedProvider
import com.brirarix.libs.ads.core.domain.waterfalls.toTrackingValue
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

/**
 * disabledReasons defaults to an empty list, which Gson writes as the string "[]", so the
 * adsDisabledReasons key is sent on every event.
 */
data class DisplayFailedEvent(
    val adType: AdType,
    val opportunityId: String,
    val trackingId: String?,
    val location: String,
    val waterfallSize: Int,
    val failedReason: DisplayFailedReason,
    val lastVisitedPositionInWaterfall: Int,
    val cacheId: String,
    val cachedProviders: List<CachedProvider>,
    val auctionRoutineId: String?,
    val segment: Segment,
    val minTimeBetweenOpportunities: Long?,
    val actualTimeBetweenOpportunities: Long?,
    val disabledReasons: List<String> = emptyList()
) : Trackeable {
    override fun toAnalytics(): AnalyticsEvent {

        // The map's values are non-null Any, so each nullable field is either given a default (a
        // null trackingId becomes an empty string) or added later only when set.
        val trackingInfo = mutableMapOf<String, Any>(
            "type" to adType.toString(),
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "cacheId" to cacheId,
            "trackingId" to (trackingId ?: ""),
            "waterfallSize" to waterfallSize,
            "opportunityId" to opportunityId.toString(),
            "placement" to location,
            "reason" to failedReason.reason,
            "lastVisitedPositionInWaterfall" to lastVisitedPositionInWaterfall,
            "cachedProviders" to cachedProviders.toTrackingValue(),
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson,
            "adsDisabledReasons" to GsonProvider.gsonInstance.toJson(disabledReasons)
        )

        auctionRoutineId?.let {
            trackingInfo["auctionRoutineId"] = it
        }

        // A null value leaves the key out rather than sending zero; for example, a min of 30000
        // with a null actual adds only min_time_between_opportunities.
        minTimeBetweenOpportunities?.let {

            trackingInfo["min_time_between_opportunities"] = it
        }

        actualTimeBetweenOpportunities?.let {
            trackingInfo["actual_time_between_opportunities"] = it
        }

        return AnalyticsEvent(EventType.displayFailed, trackingInfo)

    }

}
