/*
 * Holds the immutable state of one banner preload attempt and turns it into analytics events. Each
 * mutator returns a copy, so callers must keep the returned instance. withWaterfall points the
 * transaction at the current waterfall entry and visited position, and addShowEvent accumulates
 * show events. The event builders read these shared fields, and each adds its own event name,
 * timing or refresh status. toBannerPreloadRoutineFinished decides Fill or NoFill from the last
 * accumulated event, so it belongs after the show events are recorded.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.waterfalls.MergedCachedEntries
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.analytics.ImpressionType
import com.brirarix.libs.ads.core.domain.banner.DisplayBannerResult
import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus
import com.brirarix.libs.ads.core.domain.events.BannerPreloadRoutineFinishedEvent
import com.brirarix.libs.ads.core.domain.events.BannerPreloadRoutineStartEvent
import com.brirarix.libs.ads.core.domain.events.DisplayEvent
import com.brirarix.libs.ads.core.domain.events.DisplayFailedEvent
import com.brirarix.libs.ads.core.domain.events.DisplayOpportunityEvent
import com.brirarix.libs.ads.core.domain.events.MissedOpportunityEvent
import com.brirarix.libs.ads.core.domain.events.ProviderType
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName

/**
 * The defaults describe a fresh transaction: no definition, no cached entries, no show events,
 * timestamp 0 and the no-last-visited-position marker.
 */
data class BannerPreloadTransaction(
  // Init Arguments
  val opportunityId: String,

  // Data
  val waterfallDefinition: WaterfallDefinition? = null,
  val waterfall: Waterfall,
  val auctionRoutinesRepository: AuctionRoutinesRepository,
  val requestTimestamp: Long = 0L,
  val location: String = "",
  val lastVisitedPosition: Int = Constants.WATERFALL_NO_LAST_VISITED_POSITION,
  val requestTimeout: Int,
  val adShowEvents: List<AdShowEvent> = emptyList(),

  // Services
  val noAdAvailableService: NoAdAvailableService,

  // Providers
  val mergedCachedEntries: MergedCachedEntries? = null
) {
  val adType: AdType get() = waterfall.adType

  val clientTimestamp: String get() = "$requestTimestamp"

  /**
   * Valid only when waterfallDefinition is a RealTimeBiddingWaterfallDefinition; any other value,
   * null included, makes the cast throw, which is why toDisplayEventWith reads it only when hasRTB
   * is true.
   */
  val auctionId: String get() = (waterfallDefinition as RealTimeBiddingWaterfallDefinition).auctionId

  val impressionPayload: String get() = (waterfallDefinition as RealTimeBiddingWaterfallDefinition).impressionPayload

  /**
   * Throws when no definition is set, and every display event reads it, so withWaterfall must have
   * run before those events are built.
   */
  val providerId: String get() = waterfallDefinition!!.providerId

  /**
   * Appends to the end of the list; order matters because toDisplayBannerResult looks only at the
   * last event.
   */
  fun addShowEvent(givenShowEvent: AdShowEvent): BannerPreloadTransaction =
    copy(adShowEvents = adShowEvents + givenShowEvent)

  fun withMergedCachedEntries(givenMergedCachedEntries: MergedCachedEntries): BannerPreloadTransaction =
    copy(mergedCachedEntries = givenMergedCachedEntries)

  /**
   * lastVisitedPosition is stored as given, not derived from the definition's index in the new
   * waterfall.
   */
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
   * Clears the events but keeps the waterfall position, so toDisplayBannerResult reports NoFill
   * until a new ViewStarted is added.
   */
  fun withoutEvents(): BannerPreloadTransaction = copy(adShowEvents = emptyList())
}


/**
 * Checks the whole waterfall, not only the current definition, for an entry whose provider id
 * matches the one tested here.
 */
fun BannerPreloadTransaction.waterfallHasMAX(): Boolean = waterfall.definitions.any { it.providerId == "applovinmediation" }

fun BannerPreloadTransaction.toViewStartEvent(endTimestamp: Long) =
    toDisplayEventWith(AdShowEventName.ViewStarted, endTimestamp, null, null)

fun BannerPreloadTransaction.toViewErrorEvent(
    endTimestamp: Long,
    failureReason: String?
) =
    toDisplayEventWith(AdShowEventName.ViewError, endTimestamp, failureReason, null)

fun BannerPreloadTransaction.toVideoRewardedEvent() =
    toDisplayEventWith(type = AdShowEventName.VideoRewarded)

fun BannerPreloadTransaction.toVideoNoRewardedEvent() =
    toDisplayEventWith(type = AdShowEventName.VideoNotRewarded)

fun BannerPreloadTransaction.toViewRequestEvent() =
    toDisplayEventWith(type = AdShowEventName.ViewRequest)

fun BannerPreloadTransaction.toViewClickEvent() =
    toDisplayEventWith(type = AdShowEventName.ViewClicked)

fun BannerPreloadTransaction.toViewClosedEvent(
    endTimestamp: Long,
    status: RefreshBannerStatus?
) =
    toDisplayEventWith(AdShowEventName.ViewClosed, endTimestamp, null, status)

/**
 * Goes through the short overload, so duration and failure reason stay null.
 */
fun BannerPreloadTransaction.toViewCompletedEvent(
    status: RefreshBannerStatus?
) =
    toDisplayEventWith(AdShowEventName.ViewCompleted, status)

/**
 * The cache fields are always blank here. trackingId falls back to an empty string, and
 * auctionRoutineId is null when the repository holds no routine for the ad type. Both timing
 * values come from the no-ad service.
 */
fun BannerPreloadTransaction.toDisplayFailedEvent(reason: DisplayFailedReason) =
    DisplayFailedEvent(
        adType = adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId ?: "",
        location = location,
        waterfallSize = waterfall.size(),
        failedReason = reason,
        lastVisitedPositionInWaterfall = lastVisitedPosition,
        cacheId = "",
        cachedProviders = emptyList(),
        auctionRoutineId = auctionRoutinesRepository[adType]?.id,
        segment = waterfall.segment,
        minTimeBetweenOpportunities = noAdAvailableService.getMinTimeBetweenOpportunities(),
        actualTimeBetweenOpportunities = noAdAvailableService.getTimeSinceLastOpportunity(adType)
    )

fun BannerPreloadTransaction.toDisplayOpportunityEvent(
    rotationCount: Int = 0,
    refreshBannerStatus: RefreshBannerStatus?
) =
    DisplayOpportunityEvent(
        adType = adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId ?: "",
        location = location,
        waterfallSize = waterfall.size(),
        lastVisitedPositionInWaterfall = lastVisitedPosition,
        cacheId = "",
        cachedProviders = emptyList(),
        auctionRoutineId = auctionRoutinesRepository[adType]?.id,
        rotationCount = rotationCount,
        refreshBannerStatus = refreshBannerStatus,
        segment = waterfall.segment
    )

/**
 * location is sent as the tag, and no ad view is attached.
 */
fun BannerPreloadTransaction.toMissedOpportunityEvent() =
    MissedOpportunityEvent(
        adType = adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId ?: "",
        tag = location,
        waterfallSize = waterfall.size(),
        lastVisitedPositionInWaterfall = lastVisitedPosition,
        cacheId = "",
        cachedProviders = emptyList(),
        auctionRoutineId = auctionRoutinesRepository[adType]?.id,
        segment = waterfall.segment,
        adView = null
    )

fun BannerPreloadTransaction.toBannerPreloadRoutineStart(rotationCount: Int) =
    BannerPreloadRoutineStartEvent(
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId ?: "",
        location = location,
        waterfallSize = waterfall.size(),
        rotationCount = rotationCount
    )

/**
 * The result reflects only the events added so far.
 */
fun BannerPreloadTransaction.toBannerPreloadRoutineFinished(rotationCount: Int): BannerPreloadRoutineFinishedEvent {
    val result = toDisplayBannerResult()

    return BannerPreloadRoutineFinishedEvent(
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId ?: "",
        location = location,
        waterfallSize = waterfall.size(),
        displayBannerResult = result,
        rotationCount = rotationCount
    )
}

/**
 * Fill only when the last recorded event is ViewStarted: [ViewRequest, ViewStarted] gives Fill,
 * [ViewStarted, ViewError] gives NoFill, and an empty list gives NoFill.
 */
fun BannerPreloadTransaction.toDisplayBannerResult(): DisplayBannerResult {
    val result = adShowEvents.lastOrNull()
    return if (result?.adShowEventName == AdShowEventName.ViewStarted) {
        DisplayBannerResult.Fill(this)
    } else {
        DisplayBannerResult.NoFill(this)
    }
}

fun BannerPreloadTransaction.toDisplayEventWith(
    type: AdShowEventName,
    status: RefreshBannerStatus? = null
): DisplayEvent = toDisplayEventWith(type, null, null, status)

fun BannerPreloadTransaction.toDisplayEventWith(
    type: AdShowEventName,
    endTimestamp: Long?,
    failureReason: String?,
    refreshBannerStatus: RefreshBannerStatus?
): DisplayEvent {
    // A missing definition counts as not real-time bidding, the same as a classic one.
    val hasRTB = (waterfallDefinition?.isRealTimeBidding == true)
    // -1 marks the case where no definition is set.
    val waterfallPlace = waterfallDefinition
        ?.let { waterfall.indexOf(it) }
        ?: -1
    val impressionType = ImpressionType.getImpressionType(
        providerType = ProviderType.from(hasRTB),
        positionInWaterfall = waterfallPlace,
        maxPositionVisited = lastVisitedPosition
    )
    val placementId = waterfallDefinition?.placementId ?: ""

    val providerType = ProviderType.from(hasRTB)

    // Elapsed time since the request: a request at 1000 and an end at 1450 give 450. It is null
    // when no end timestamp is passed, as for requests, clicks and rewards.
    val timeToFinishInMillis =  endTimestamp?.let {
        it - requestTimestamp
    }

    // Classic providers get an empty auction id, which keeps the throwing cast in auctionId from
    // running.
    val fullAuctionId = if (hasRTB) auctionId else ""

    // Unlike the other builders, trackingId is passed through nullable, and waterfallPosition is
    // the last visited position, not the index computed above.
    return DisplayEvent(
        type = type,
        adType = adType,
        opportunityId = opportunityId,
        trackingId = waterfall.trackingId,
        provider = providerId,
        placementId = placementId,
        waterfallPosition = lastVisitedPosition,
        waterfallSize = waterfall.size(),
        providerType = providerType,
        location = location,
        cacheId = "",
        impressionType = impressionType,
        duration = timeToFinishInMillis,
        auctionId = fullAuctionId,
        failureReason = failureReason,
        refreshBannerStatus = refreshBannerStatus,
        auctionRoutineId = auctionRoutinesRepository[adType]?.id,
        segment = waterfall.segment,
        adView = null
    )
}
