/*
 * Records the start of a waterfall cache run and maps it to an analytics event. Unlike the finish
 * event, it has no notification form and carries no duration, position or result.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class WaterfallCacheRoutineStartEvent(
    val cacheId: String,
    val adType: AdType,
    val trackingId: String?,
    val waterfallSize: Int,
    val source: CacheExecutionSource,
    val segment: Segment
) : Trackeable {

    /**
     * The keys match the finish event's shared keys, so the two can be paired by cacheId. A null
     * trackingId becomes an empty string, and isCrosspromoWaterfall is again fixed to the primary
     * value.
     */
    override fun toAnalytics() = AnalyticsEvent(
        type = EventType.cacheRoutineStart,
        params = mapOf(
            "cacheId" to cacheId,
            "type" to adType.toString(),
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "trackingId" to (trackingId ?: ""),
            "waterfallSize" to waterfallSize,
            "source" to source.name,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )
}
