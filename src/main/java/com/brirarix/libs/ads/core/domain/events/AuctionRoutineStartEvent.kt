/*
 * Marks the start of an auction routine as a Trackeable value that carries no outcome or failure
 * data. Its payload uses the same auctionRoutineId, trackingId and cacheId keys as the request and
 * finished events.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class AuctionRoutineStartEvent(
    val routineId: String,
    val adType: AdType,
    val trackingId: String,
    val cacheId: String,
    val waterfallSize: Int,
    val source: CacheExecutionSource,
    val segment: Segment
) : Trackeable {
    /**
     * Each field maps to one key. The type comes from adType's toString() and the source from its
     * name. The crosspromo flag is fixed to the primary waterfall value whatever the input.
     */
    override fun toAnalytics() = AnalyticsEvent(
        EventType.auctionRoutineStart,
        mapOf(
            "auctionRoutineId" to routineId,
            "type" to adType.toString(),
            "trackingId" to trackingId,
            "cacheId" to cacheId,
            "waterfallSize" to waterfallSize,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "source" to source.name,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )
}
