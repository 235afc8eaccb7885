/*
 * Describes an auction request as an immutable value and turns it into an analytics event whose
 * payload is a string-keyed map. Callers hand the object to whatever consumes Trackeable instead
 * of building the map themselves.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

/**
 * Holds one request's identifiers and segment; failingProviders defaults to an empty set when a
 * caller leaves it out.
 */
data class AuctionRequestEvent(
    val routineId: String,
    val adType: AdType,
    val trackingId: String,
    val cacheId: String,
    val waterfallSize: Int,
    val source: CacheExecutionSource,
    val failingProviders: Set<String> = emptySet(),
    val segment: Segment
) : Trackeable {
    /**
     * The crosspromo flag always takes the primary waterfall's tracking value, whatever the fields
     * hold. failingProviders is turned into a JSON string through the shared Gson instance, so an
     * empty set is still sent as an empty array.
     */
    override fun toAnalytics() = AnalyticsEvent(
        EventType.auctionRequest,
        mapOf(
            "auctionRoutineId" to routineId,
            "type" to adType.toString(),
            "trackingId" to trackingId,
            "cacheId" to cacheId,
            "waterfallSize" to waterfallSize,
            "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
            "source" to source.name,
            "failingProviders" to GsonProvider.gsonInstance.toJson(failingProviders),
            "segment_id" to segment.id,
            "segment_tags" to segment.tagAsJson
        )
    )
}
