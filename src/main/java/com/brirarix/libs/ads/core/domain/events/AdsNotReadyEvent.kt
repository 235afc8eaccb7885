/*
 * Builds the analytics record for an ad that could not be shown. The constructor only stores its
 * values; toAnalytics turns them into a string-keyed parameter map and wraps it in an adsNotReady
 * AnalyticsEvent.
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

class AdsNotReadyEvent(private val adType: AdType,
                       private val waterfallType: WaterfallType,
                       private val trackingId: String?,
                       private val waterfallSize: Int,
                       private val failedReason: DisplayFailedReason,
                       private val lastVisitedPositionInWaterfall: Int,
                       private val cacheId: String,
                       private val cachedProviders: List<CachedProvider>,
                       private val segment: Segment,
                       private val location: String) : Trackeable {

    override fun toAnalytics(): AnalyticsEvent {
        // A null trackingId is sent as an empty string. The segment becomes two keys, its id and
        // its tags as JSON. The waterfall type and the cached providers go through their
        // toTrackingValue conversions. The location is reported under the key placement.
        val additionalParams = mapOf(
                "type" to adType.toString(),
                "isCrosspromoWaterfall" to waterfallType.toTrackingValue(),
                "cacheId" to cacheId,
                "trackingId" to (trackingId ?: ""),
                "waterfallSize" to waterfallSize,
                "reason" to failedReason.reason,
                "lastVisitedPositionInWaterfall" to lastVisitedPositionInWaterfall,
                "cachedProviders" to cachedProviders.toTrackingValue(),
                "segment_id" to segment.id,
                "segment_tags" to segment.tagAsJson,
                "placement" to location
        )
        // The parameter values mix strings and Ints, so whatever consumes the event must accept
        // both types.
        return AnalyticsEvent(type = EventType.adsNotReady, params = additionalParams)
    }
}
