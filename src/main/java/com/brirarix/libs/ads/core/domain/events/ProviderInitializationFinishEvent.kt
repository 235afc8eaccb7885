/*
 * Describes the end of one provider's initialization and converts it into a
 * providerInitializationFinished analytics event. Every field goes into a flat map with a string
 * key, so analytics receives only plain values.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

data class ProviderInitializationFinishEvent constructor(
  val providerId: String,
  val providerType: ProviderType,
  val result: ProviderInitializationExecutionResult,
  val duration: Long,
  val adapterVersion: String,
  val error: String? = null,
  val status: String,
  val inactiveReasons: List<String>
) : Trackeable {

  /**
   * A null error is sent as an empty string. The result is sent as its string form, for example
   * "failed". The inactiveReasons list is serialized through the shared Gson instance into one
   * JSON array string, so ["a","b"] arrives as the text ["a","b"].
   */
  override fun toAnalytics(): AnalyticsEvent {
    return AnalyticsEvent(
      EventType.providerInitializationFinished, mapOf(
      "provider" to providerId,
      "isRTB" to providerType.toTrackingValue(),
      "duration" to duration,
      "initializationResult" to result.result,
      "error" to (error ?: ""),
      "adapterVersion" to adapterVersion,
      "status" to status,
      "inactiveReasons" to GsonProvider.gsonInstance.toJson(inactiveReasons)

    ))
  }
}
