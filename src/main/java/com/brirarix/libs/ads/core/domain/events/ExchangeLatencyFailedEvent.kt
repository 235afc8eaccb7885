/*
 * Turns a failed exchange latency measurement into an analytics event. The data class carries the
 * cache run's identifiers, the endpoint, the thrown error and the duration, and toAnalytics
 * flattens them into a keyed map.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class ExchangeLatencyFailedEvent(
    val routineId: String,
    val adType: AdType,
    val trackingId: String,
    val cacheId: String,
    val waterfallSize: Int,
    val endpoint: ExchangeEndpoints,
    val error: Throwable,
    val duration: Long,
    val source: CacheExecutionSource,
    val segment: Segment
) : Trackeable {
    /**
     * Uses the same exchangeLatency type as the success event, but this map carries "error" and
     * has no provider, placement or auction keys. The crosspromo flag is fixed to the primary
     * waterfall value rather than read from any field.
     */
    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(
        type = EventType.exchangeLatency,
        params = mapOf("auctionRoutineId" to routineId,
            "type" to adType.toString(),
            "trackingId" to trackingId,
            "cacheId" to cacheId,
            "waterfallSize" to waterfallSize,
            "endpoint" to endpoint,
            "error" to error,
            "duration" to duration,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "source" to source.name,
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )
}
