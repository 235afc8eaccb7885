/*
 * Turns a failed waterfall cache routine into an analytics event of type cacheRoutineError,
 * flattening the ad type, tracking id, failure reason, execution source and segment into
 * string-keyed parameters.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class WaterfallCacheRoutineErrorEvent(
    val adType: AdType,
    val trackingId: String?,
    val reason: DisplayFailedReason,
    val source: CacheExecutionSource,
    val segment: Segment
) : Trackeable {
    override fun toAnalytics(): AnalyticsEvent {
        // The isCrosspromoWaterfall entry ignores every constructor value and always reports
        // WaterfallType.primary; a null trackingId is sent as an empty string, and the segment
        // supplies both its id and tagAsJson.
        return AnalyticsEvent(
            EventType.cacheRoutineError,
            mapOf(
                "type" to adType.toString(),
                "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
                "trackingId" to (trackingId ?: ""),
                "reason" to reason.reason,
                "source" to source.name,
                "segment_id" to segment.id,
                "segment_tags" to segment.tagAsJson
            )
        )
    }
}
