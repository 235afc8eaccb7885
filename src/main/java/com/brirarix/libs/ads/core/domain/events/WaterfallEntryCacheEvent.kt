/*
 * Describes one cache attempt by a single waterfall entry and turns it into an analytics event.
 * The constructor fields feed toAnalytics, which builds a map of keys that are always present and
 * then adds optional keys one at a time, based on their values.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment

internal data class WaterfallEntryCacheEvent(
        val type: WaterfallEntryCacheEventType,
        val cacheId: String,
        val adType: AdType,
        val trackingId: String?,
        val provider: String,
        val placementId: String,
        val waterfallPosition: Int,
        val waterfallSize: Int,
        val providerType: ProviderType,
        val duration: Long,
        val configuredTimeout: Int,
        val error: String? = null,
        val auctionRoutineId: String? = null,
        val segment: Segment,
        val adsCached: Int?
) : Trackeable {
    /**
     * The event type comes from the cache event type. A null trackingId is sent as an empty
     * string, and "isCrosspromoWaterfall" carries the primary waterfall value for every instance.
     */
    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(
            type = type.toTrackingEventType(),
            params = mutableMapOf(
                    "cacheId" to cacheId,
                    "type" to adType.toString(),
                    "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
                    "trackingId" to (trackingId ?: ""),
                    "provider" to provider,
                    "provider_placement_id" to placementId,
                    "waterfallPosition" to waterfallPosition,
                    "waterfallSize" to waterfallSize,
                    "isRTB" to providerType.toTrackingValue(),
                    "segment_id" to segment.id,
                    "segment_tags" to segment.tagAsJson
            ).apply {
                // Only a positive timeout is reported, so 0 or a negative value leaves the key
                // out.
                if (configuredTimeout > 0) this["configuredTimeout"] = configuredTimeout
            }.apply {
                // A null error adds no "error" key.
                if (error != null) this["error"] = error
            }.apply {
                // Duration is added in every case, even when it is 0.
                this["duration"] = duration
            }.apply {
                if (auctionRoutineId != null) this["auctionRoutineId"] = auctionRoutineId
            }.apply {
                // The count is sent under the key "adsToCache", and a null count omits it.
                if (adsCached != null) this["adsToCache"] = adsCached
            }
    )
}
