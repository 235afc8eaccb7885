package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.waterfalls.MergedCachedEntries

/**
 * Immutable: every change returns a copy, leaving earlier instances untouched.
 */
internal data class BannerPreloadTransaction(
  // Init Arguments
  val opportunityId: String,

  // Data
  val waterfallDefinition: WaterfallDefinition? = null,
  val waterfall: Waterfall,
  val auctionRoutinesRepository: AuctionRoutinesRepository,
  val requestTimestamp: Long = 0L,
  val location: String = "",
  val lastVisitedPosition: Int = -1,
  val requestTimeout: Int,
  val adShowEvents: List<AdShowEvent> = emptyList(),

  // Services
  val noAdAvailableService: NoAdAvailableService,

  // Providers
  val mergedCachedEntries: MergedCachedEntries? = null
) {
  fun getAdType(): AdType = waterfall.adType

  fun getClientTimestamp(): String = "$requestTimestamp"

  /**
   * Throws unless waterfallDefinition is a non-null RealTimeBiddingWaterfallDefinition; same for
   * getImpressionPayload.
   */
  fun getAuctionId(): String = (waterfallDefinition as RealTimeBiddingWaterfallDefinition).auctionId

  fun getImpressionPayload(): String = (waterfallDefinition as RealTimeBiddingWaterfallDefinition).impressionPayload

  /**
   * Throws while waterfallDefinition is still null, i.e. before withWaterfall has supplied one.
   */
  fun getProviderId(): String = waterfallDefinition!!.providerId

  /**
   * Appends at the end, keeping events in arrival order.
   */
  fun addShowEvent(givenShowEvent: AdShowEvent): BannerPreloadTransaction =
    copy(adShowEvents = adShowEvents + givenShowEvent)

  fun withMergedCachedEntries(givenMergedCachedEntries: MergedCachedEntries): BannerPreloadTransaction =
    copy(mergedCachedEntries = givenMergedCachedEntries)

  fun withWaterfall(
    givenWaterfall: Waterfall,
    givenWaterfallDefinition: WaterfallDefinition,
    lastVisitedPosition: Int
  ): BannerPreloadTransaction =
    copy(
      waterfall = givenWaterfall,
      waterfallDefinition = givenWaterfallDefinition,
      lastVisitedPosition = lastVisitedPosition
    )

  /**
   * Clears only the events; waterfall, definition and cached entries are kept.
   */
  fun withoutEvents(): BannerPreloadTransaction = copy(adShowEvents = emptyList())
}
