/*
 * Describes one ad display event and converts it into two outgoing forms: an analytics event and a
 * notification event. The constructor collects the ad, waterfall, provider and segment details
 * once, and each conversion reads from those same fields. toAnalytics flattens almost every field
 * into a parameter map. toNotificationEvent keeps only the event type, ad type, location and ad
 * view. Neither conversion changes the event, so they can be called in any order and any number of
 * times.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.ImpressionType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName

/**
 * All fields are immutable vals, so every conversion built from one instance sees the same values.
 */
data class DisplayEvent(
        val type: AdShowEventName,
        val adType: AdType,
        val opportunityId: String,
        val trackingId: String?,
        val provider: String,
        val placementId: String,
        val waterfallPosition: Int,
        val waterfallSize: Int,
        val providerType: ProviderType,
        val location: String,
        val cacheId: String,
        val impressionType: ImpressionType,
        val duration: Long?,
        val auctionId: String?,
        val failureReason: String?,
        val refreshBannerStatus: RefreshBannerStatus?,
        val auctionRoutineId: String?,
        val segment: Segment,
        val adView: NativeAdView?
): Trackeable, Notificable {
        /**
         * The fixed keys are always present. A null trackingId is still sent under its key, as an
         * empty string, while the other nullable fields are handled below. isCrosspromoWaterfall
         * always takes its value from WaterfallType.primary, whatever this event holds.
         */
        override fun toAnalytics() =

                AnalyticsEvent(
                        type = type.toTrackingEventType(),
                        params = mutableMapOf(
                               "type" to adType.toString(),
                               "isCrosspromoWaterfall" to WaterfallType.primary.toTrackingValue(),
                               "trackingId" to (trackingId ?: ""),
                               "provider" to provider,
                               "provider_placement_id" to placementId,
                               "waterfallPosition" to waterfallPosition,
                               "waterfallSize" to waterfallSize,
                               "isRTB" to providerType.toTrackingValue(),
                               "opportunityId" to opportunityId,
                               "placement" to location,
                               "cacheId" to cacheId,
                               "impressionType" to impressionType.toTrackingValue(),
                               "segment_id" to segment.id,
                               "segment_tags" to segment.tagAsJson)
                                .apply {
                                        // Each nullable field adds its key only when it is
                                        // non-null. For example, an event with a duration but no
                                        // failureReason gains "duration" and has no "reason" key.
                                        duration?.let { this.put("duration", it) }
                                        auctionId?.let { this.put("auctionId", auctionId) }
                                        failureReason?.let { this.put("reason", it) }
                                        refreshBannerStatus?.let { this.put("bannerPreloadRoutineStatus", it.toString()) }
                                        auctionRoutineId?.let { this.put("auctionRoutineId", auctionRoutineId) }
                                }
                )

        /**
         * This when is used as an expression and has no else branch, so it must cover every
         * AdShowEventName value. Adding a new value will not compile until it is mapped here.
         */
        override fun toNotificationEvent() =

                NotificationEvent(
                        type = when(type) {
                                AdShowEventName.ViewStarted -> NotificationEventType.viewStart
                                // Both ViewError and ViewRequest map to notValidType, so a
                                // notification cannot tell these two apart.
                                AdShowEventName.ViewError -> NotificationEventType.notValidType
                                AdShowEventName.ViewClicked -> NotificationEventType.viewClick
                                AdShowEventName.VideoRewarded -> NotificationEventType.videoRewarded
                                AdShowEventName.VideoNotRewarded -> NotificationEventType.videoNotRewarded
                                AdShowEventName.ViewClosed -> NotificationEventType.viewClose
                                AdShowEventName.ViewRequest -> NotificationEventType.notValidType
                                AdShowEventName.ViewCompleted -> NotificationEventType.viewCompleted
                        },
                        params = NotificationEventParams(adType, location, adView)
                )
}
