/*
 * Records that an exchange endpoint was disabled for one auction routine and maps it to an
 * exchangeDisabled analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

/**
 * The segment is reported as two keys, segment_id and segment_tags.
 */
data class ExchangeDisabledEvent(
  val routineId: String,
  val adType: AdType,
  val trackingId: String,
  val cacheId: String?,
  val waterfallSize: Int,
  val endpoint: ExchangeEndpoints,
  val reason: String?,
  val source: CacheExecutionSource,
  val segment: Segment
) : Trackeable {
  /**
   * A null cacheId or reason becomes an empty string, and endpoint is put in as the enum value
   * itself rather than its endpoint string. isCrosspromoWaterfall is always the tracking value of
   * WaterfallType.primary and is not read from any field.
   */
  override fun toAnalytics(): AnalyticsEvent {
    return AnalyticsEvent(
      EventType.exchangeDisabled,
      mapOf(
        "auctionRoutineId" to routineId,
        "type" to adType.toString(),
        "trackingId" to trackingId,
        "cacheId" to cacheId.orEmpty(),
        "waterfallSize" to waterfallSize,
        "endpoint" to endpoint,
        "reason" to reason.orEmpty(),
        "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
        "source" to source.name,
        "segment_id" to segment.id,
        "segment_tags" to segment.tagAsJson
      )
    )
  }
}
