/*
 * Records how long a bid took for one provider and placement, as a bidLatency analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class RtbBidLatencyEvent(
  val adType: AdType,
  val providerId: String,
  val placementId: String,
  val providerType: ProviderType,
  val error: Throwable?,
  val duration: Long
) : Trackeable {

  override fun toAnalytics(): AnalyticsEvent {
    // The map is mutable so the error can be added afterwards. Unlike the initialization events,
    // adType and providerType are stored as the objects themselves, not as converted tracking
    // values.
    val params = mutableMapOf<String, Any>(
      "type" to adType,
      "provider" to providerId,
      "provider_placement_id" to placementId,
      "providerType" to providerType,
      "duration" to duration
    )
    // The error key is present only for a non-null throwable. A null error leaves it out instead
    // of sending an empty string.
    error?.let { params["error"] = it }
    return AnalyticsEvent(EventType.bidLatency, params)
  }
}
