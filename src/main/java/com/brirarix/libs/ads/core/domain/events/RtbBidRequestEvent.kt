/*
 * Builds the analytics record for a real-time-bidding bid request by putting the four constructor
 * values into the parameter map of an AnalyticsEvent of type bidRequest.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

data class RtbBidRequestEvent(
    val adType: AdType,
    val providerId: String,
    val placementId: String,
    val providerType: ProviderType
) : Trackeable {
    /**
     * adType and providerType go into the map as objects rather than strings, so how they are
     * rendered depends on whoever reads the map.
     */
    override fun toAnalytics(): AnalyticsEvent {
        return AnalyticsEvent(
            EventType.bidRequest,
            mapOf(
                "type" to adType,
                "provider" to providerId,
                "provider_placement_id" to placementId,
                "providerType" to providerType
            )
        )
    }
}
