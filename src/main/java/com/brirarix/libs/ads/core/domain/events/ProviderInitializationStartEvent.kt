/*
 * Reports that one provider's initialization has begun, as an analytics event.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class ProviderInitializationStartEvent(
  val providerId: String,
  val providerType : ProviderType,
  val adapterVersion: String
) : Trackeable{

  /**
   * providerType is sent under the isRTB key in the form returned by toTrackingValue, which
   * matches ProviderInitializationFinishEvent.
   */
  override fun toAnalytics(): AnalyticsEvent {
    return AnalyticsEvent(
      EventType.providerInitializationStart, mapOf(
      "provider" to providerId,
      "isRTB" to providerType.toTrackingValue(),
      "adapterVersion" to adapterVersion
    ))
  }
}
