/*
 * Turns the display stages of an ad into domain events and publishes them on the shared EventBus:
 * shown or failed shows, failed displays, display opportunities and missed opportunities. Each
 * public method first writes a debug log naming the event kind. It then builds one event from the
 * waterfall and the identifiers it was given, and calls onNext exactly once. Nothing is stored
 * between calls, because the class holds only the injected bus and its logger. So the methods need
 * no call order and can be reused for any number of opportunities.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.analytics.ImpressionType
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.waterfalls.CacheContext
import com.brirarix.libs.ads.core.domain.waterfalls.CachedProvider
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DisplayTracker(private val eventBus: EventBus) {

  private val logger = Logger(DisplayTracker::class, LoggingPackage.DISPLAY)

  /**
   * Emits a DisplayEvent for one provider show callback. The event name comes from adShowEvent,
   * while ad type, tracking id, size and segment are read from context.waterfall.
   * refreshBannerStatus is always null here, and failureReason stays null unless the caller passes
   * one.
   */
  fun trackDisplayEvent(
    adShowEvent: AdShowEvent,
    context: ViewEventContext,
    duration: Long,
    failureReason: String? = null
  ) {
    logger.debug("AdShowEvent", mapOf(
      "type" to LogType.DISPLAY,
      "event" to adShowEvent.adShowEventName
    ))

    // ImpressionType computes the impression type from the provider type plus two positions: where
    // the provider sits on the original waterfall and the last visited position.
    val type = ImpressionType.getImpressionType(
      context.providerType,
      context.positionOnOriginalWaterfall,
      context.lastVisitedPosition
    )

    eventBus.onNext(
      DisplayEvent(
        type = adShowEvent.adShowEventName,
        opportunityId = context.opportunityId,
        adType = context.waterfall.adType,
        trackingId = context.waterfall.trackingId,
        provider = context.providerId,
        placementId = context.placementId,
        waterfallPosition = context.positionOnOriginalWaterfall,
        waterfallSize = context.waterfall.size(),
        providerType = context.providerType,
        location = context.location,
        cacheId = context.cacheId,
        impressionType = type,
        duration = duration,
        auctionId = context.auctionId,
        failureReason = failureReason,
        refreshBannerStatus = null,
        adView = context.adView,
        auctionRoutineId = context.auctionRoutineId,
        segment = context.waterfall.segment
      )
    )
  }

  /**
   * Emits a DisplayFailedEvent when a display could not happen. Both the configured minimum gap
   * and the measured time since the last opportunity are reported side by side in milliseconds.
   * With no disabled reasons, an empty list is sent.
   */
  fun trackDisplayFailed(
    reason: DisplayFailedReason,
    waterfall: Waterfall,
    opportunityId: String,
    location: String,
    cacheContext: CacheContext,
    cachedProviders: List<CachedProvider>,
    auctionRoutineId: String?,
    minTimeBetweenOpportunitiesInMilliseconds: Long,
    timeSinceLastOpportunity: Long,
    adsDisabledReasons: List<String> = emptyList()
  ) {
    logger.debug("AdShowEvent", mapOf(
      "type" to LogType.DISPLAY_ERROR,
      "event" to "DisplayFailed"
    ))

    // Unlike the other three methods, a null waterfall trackingId is turned into an empty string
    // here. The last visited position and the cache id come from cacheContext rather than from
    // separate parameters.
    eventBus.onNext(
      DisplayFailedEvent(
        adType = waterfall.adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId.orEmpty(),
        location = location,
        waterfallSize = waterfall.size(),
        failedReason = reason,
        lastVisitedPositionInWaterfall = cacheContext.theLastVisitedPosition,
        cacheId = cacheContext.identifier,
        cachedProviders = cachedProviders,
        auctionRoutineId = auctionRoutineId,
        segment = waterfall.segment,
        minTimeBetweenOpportunities = minTimeBetweenOpportunitiesInMilliseconds,
        actualTimeBetweenOpportunities = timeSinceLastOpportunity,
        disabledReasons = adsDisabledReasons

      )
    )
  }

  /**
   * Emits a DisplayOpportunityEvent, taking adType from the parameter rather than from
   * waterfall.adType, so the two are not checked against each other; refreshBannerStatus is always
   * null.
   */
  fun trackDisplayOpportunity(
    adType: AdType,
    opportunityId: String,
    waterfall: Waterfall,
    location: String,
    lastVisitedPosition: Int,
    cacheId: String,
    cachedProviders: List<CachedProvider>,
    auctionRoutineId: String?
  ) {
    logger.debug("AdShowEvent", mapOf(
      "type" to LogType.DISPLAY,
      "event" to "ViewOpportunity"
    ))

    eventBus.onNext(
      DisplayOpportunityEvent(
        adType = adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId,
        location = location,
        waterfallSize = waterfall.size(),
        lastVisitedPositionInWaterfall = lastVisitedPosition,
        cacheId = cacheId,
        cachedProviders = cachedProviders,
        auctionRoutineId = auctionRoutineId,
        refreshBannerStatus = null,
        segment = waterfall.segment
      )
    )
  }

  /**
   * Emits a MissedOpportunityEvent, where location is sent under the field name tag and adView may
   * be null when there is no native view.
   */
  fun trackMissedOpportunity(
    opportunityId: String,
    location: String,
    waterfall: Waterfall,
    lastVisitedPositionInWaterfall: Int,
    cacheId: String,
    cachedProviders: List<CachedProvider>,
    auctionRoutineId: String?,
    adView: NativeAdView?
  ) {
    logger.debug("AdShowEvent", mapOf(
      "type" to LogType.DISPLAY,
      "event" to "MissedOpportunity"
    ))

    eventBus.onNext(
      MissedOpportunityEvent(
        adType = waterfall.adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId,
        tag = location,
        waterfallSize = waterfall.size(),
        lastVisitedPositionInWaterfall = lastVisitedPositionInWaterfall,
        cacheId = cacheId,
        cachedProviders = cachedProviders,
        auctionRoutineId = auctionRoutineId,
        segment = waterfall.segment,
        adView = adView
      )
    )
  }

}
