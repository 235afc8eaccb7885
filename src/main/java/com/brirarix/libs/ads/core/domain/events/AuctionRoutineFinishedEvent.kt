/*
 * Records the end of an auction routine as a Trackeable value. Its analytics payload repeats the
 * start event's keys and adds the routine's outcome and an optional reason.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

/**
 * reason is the only nullable field and defaults to null, so callers may leave it out.
 */
data class AuctionRoutineFinishedEvent(
    val routineId: String,
    val adType: AdType,
    val trackingId: String,
    val cacheId: String,
    val waterfallSize: Int,
    val source: CacheExecutionSource,
    val cacheRoutineResult: WaterfallExecutionResult,
    val segment: Segment,
    val reason: String? = null
) : Trackeable {
    /**
     * The outcome is reported through result() rather than as the raw object. A missing reason is
     * sent as an empty string, so the reason key is in every payload. The crosspromo flag is fixed
     * to the primary waterfall value.
     */
    override fun toAnalytics() = AnalyticsEvent(
        EventType.auctionRoutineFinished,
        mapOf(
            "auctionRoutineId" to routineId,
            "type" to adType.toString(),
            "trackingId" to trackingId,
            "cacheId" to cacheId,
            "waterfallSize" to waterfallSize,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "source" to source.name,
            "cacheRoutineResult" to cacheRoutineResult.result(),
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson,
            "reason" to (reason ?: "")
        )
    )
}
