/*
 * Shows one cached ad of a fixed ad type at a given location and reports the result as a
 * Completable. It first merges the cached waterfall entries off the main thread, then checks the
 * ads policy and whether any entries are usable. If the check passes, it tries the entries one
 * after another until an ad closes or a timeout fires. A display-opportunity event is tracked
 * before the check runs. When nothing is shown, a display-failed event and a missed-opportunity
 * event are recorded. For a real-time-bidding entry whose view starts, a separate fire-and-forget
 * impression notification goes to the exchange.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.InternetConnectionService
import com.brirarix.libs.ads.core.domain.RealTimeBiddingWaterfallDefinition
import com.brirarix.libs.ads.core.domain.ShowWaterfallDefinition
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.auctions.Auction
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.NotificationRequest
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.events.ProviderType
import com.brirarix.libs.ads.core.domain.events.ViewEventContext
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import com.brirarix.libs.ads.core.domain.providers.AdShowFailedEvent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.CacheContext
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatusRepository
import com.brirarix.libs.ads.core.domain.waterfalls.MergeWaterfallService
import com.brirarix.libs.ads.core.domain.waterfalls.MergedCachedEntries
import com.brirarix.libs.ads.core.domain.waterfalls.MergedEntry
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils.addToSubscriptions
import com.brirarix.libs.ads.core.utils.RxUtils.runOnIOReturnsOnIO
import com.brirarix.libs.ads.core.utils.RxUtils.runOnMainThreadReturnsOnIO
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import java.util.concurrent.TimeUnit

/**
 * Built for one ad type and holds no state between calls apart from the logger. Each call to
 * invoke reads the session, cache-status and auction-routine repositories afresh. The auction may
 * be null, in which case marking a real-time-bidding bid as shown is skipped.
 */
class DisplayCacheableAd(
        private val adType: AdType,
        private val auction: Auction?,
        private val uuidGenerator: UUIDGenerator,
        private val timer: Timer,
        private val exchangeService: ExchangeService,
        private val getAdsConfig: GetAdsConfig,
        private val internetConnectionService: InternetConnectionService,
        private val sessionService: SessionService,
        private val deviceInfoService: DeviceInfoService,
        private val policyComplianceService: PolicyComplianceService,
        private val mergeWaterfallService: MergeWaterfallService,
        private val cacheRoutineStatusRepo: CacheRoutineStatusRepository,
        private val regulationConsentService: RegulationConsentService,
        private val auctionRoutinesRepository: AuctionRoutinesRepository,
        private val noAdAvailableService: NoAdAvailableService,
        private val displayTracker: DisplayTracker
) {
    private val logger = Logger(DisplayCacheableAd::class, LoggingPackage.DISPLAY)

    operator fun invoke(
            location: String,
            showWaterfallDefinition: ShowWaterfallDefinition
    ): Completable =
            Single.fromCallable {
                // Wrapping the merge in fromCallable defers it until subscription.
                // runOnIOReturnsOnIO moves that work and the rest of the chain onto the IO
                // scheduler.
                mergeWaterfallService.mergeEntries(adType, location)
            }.runOnIOReturnsOnIO()
                    .flatMapCompletable { mergedCachedEntries ->
                        val cacheContext = cacheRoutineStatusRepo.get(adType)

                        val theLastVisitedPosition = cacheContext.theLastVisitedPosition
                        val identifier = cacheContext.identifier
                        // Created fresh for each call. The same id ties together the opportunity,
                        // failure, missed-opportunity and display events, and it is also sent as
                        // the impression id to the exchange.
                        val opportunityId = uuidGenerator.next()
                        // Null when the repository holds no auction routine for this ad type; it
                        // is passed through to every tracked event unchanged.
                        val auctionRoutineId = auctionRoutinesRepository.get(adType)?.id

                        showIfAvailable(
                                mergedCachedEntries,
                                cacheContext,
                                opportunityId,
                                location,
                                auctionRoutineId,
                                showWaterfallDefinition
                        ).doOnSubscribe {
                            // doOnSubscribe fires before the fromCallable inside showIfAvailable
                            // runs, so the opportunity is always tracked before any policy check,
                            // failure or display event for the same opportunity id.
                            displayTracker.trackDisplayOpportunity(
                                adType,
                                opportunityId,
                                mergedCachedEntries.originalWaterfall,
                                location,
                                theLastVisitedPosition,
                                identifier,
                                mergedCachedEntries.toEventAttribute(),
                                auctionRoutineId
                            )
                        }.doOnSuccess { adWasShown ->
                            if (!adWasShown) {
                                // Runs only when the Single yields false, meaning the check
                                // rejected the entries or no entry emitted ViewStarted. An error
                                // skips this callback and surfaces through the returned
                                // Completable.
                                displayTracker.trackMissedOpportunity(
                                    opportunityId,
                                    location,
                                    mergedCachedEntries.originalWaterfall,
                                    theLastVisitedPosition,
                                    identifier,
                                    mergedCachedEntries.toEventAttribute(),
                                    auctionRoutineId,
                                    showWaterfallDefinition.adView
                                )
                            }
                        }.toCompletable()
                    }


    /**
     * Returns true only if the policy does not reject and the merge produced entries with no
     * reason attached. Each false path records exactly one display-failed event before returning,
     * so callers must not track the failure again.
     */
    private fun checkEntriesAvailable(
            mergedCachedEntries: MergedCachedEntries,
            cacheContext: CacheContext,
            opportunityId: String,
            location: String,
            auctionRoutineId: String?
    ): Boolean =

        mergedCachedEntries.originalWaterfall.let {
            // Only a ShowAdPolicyReject result is acted on; any other result falls through to the
            // emptiness check.
            when (val adsEnabled = policyComplianceService.adsEnabled(it.adType, location)) {
                is ShowAdPolicyReject -> {
                    // tracking
                    displayTracker.trackDisplayFailed(
                            adjustNoAdReason(it, adsEnabled.displayFailedReason),
                            it,
                            opportunityId,
                            location,
                            cacheContext,
                            mergedCachedEntries.toEventAttribute(),
                            auctionRoutineId,
                        getAdsConfig.invoke().minTimeBetweenOpportunitiesInMilliseconds,
                            noAdAvailableService.getTimeSinceLastOpportunity(adType)
                    )
                    return false
                }
            }
            // A reason set by the merge fails the opportunity even when entries are present.
            if (mergedCachedEntries.isEmpty() || mergedCachedEntries.reasonForEmpty != null) {
                val reasonForEmpty = mergedCachedEntries.reasonForEmpty.let { reason ->
                    when {
                        // A reason from the merge is kept only when it outranks a missing
                        // connection. Otherwise the connection check decides, then
                        // the RTB setting picks NO_AD_AVAILABLE or EMPTY_WATERFALL.
                        reason != null &&
                                mergedCachedEntries.hasHigherPriorityThanNoInternetConnection()
                        -> reason
                        // Reached when there is no merge reason, or when the reason does not
                        // outrank a missing connection. For example, with a lower-priority reason,
                        // the network up and RTB enabled, the merge reason is dropped and
                        // NO_AD_AVAILABLE is reported.
                        !internetConnectionService.isNetworkAvailable() ->
                            DisplayFailedReason.NO_INTERNET_CONNECTION
                        else -> if (getAdsConfig().isRtbEnabled()) {
                            DisplayFailedReason.NO_AD_AVAILABLE
                        } else {
                            DisplayFailedReason.EMPTY_WATERFALL
                        }
                    }
                }
                // tracking
                displayTracker.trackDisplayFailed(
                        adjustNoAdReason(it, reasonForEmpty),
                        it,
                        opportunityId,
                        location,
                        cacheContext,
                        mergedCachedEntries.toEventAttribute(),
                        auctionRoutineId,
                        getAdsConfig.invoke().minTimeBetweenOpportunitiesInMilliseconds,
                        noAdAvailableService.getTimeSinceLastOpportunity(adType)
                )
                return false
            }
            return true
        }

    /**
     * Checks that the entries may be shown and, if so, streams their show events.
     */
    private fun showIfAvailable(
            mergedCachedEntries: MergedCachedEntries,
            cacheContext: CacheContext,
            opportunityId: String,
            location: String,
            auctionRoutineId: String?,
            showWaterfallDefinition: ShowWaterfallDefinition
    ): Single<Boolean> =
            Single.fromCallable {
                // Because the check sits inside fromCallable, it runs at subscription time, after
                // the opportunity tracking in invoke, rather than when the chain is assembled.
                checkEntriesAvailable(mergedCachedEntries, cacheContext, opportunityId, location, auctionRoutineId)
            }.flatMap { adWillBeShown ->
                when (adWillBeShown) {
                    // The show stream is only built when the check passes, so its stopwatch starts
                    // at this point and not earlier.
                    true -> streamShowEvents(
                            opportunityId,
                            location,
                            mergedCachedEntries,
                            cacheContext,
                            auctionRoutineId,
                            showWaterfallDefinition
                    )
                    else -> Single.just(false)
                }
            }

    /**
     * Yields true if any entry emitted ViewStarted before the stream ended, and false after
     * recording a failure otherwise. Errors from individual show calls are turned into events, so
     * the Single does not fail because one provider failed.
     */
    private fun streamShowEvents(
            opportunityId: String,
            location: String,
            mergedCachedEntries: MergedCachedEntries,
            cacheContext: CacheContext,
            auctionRoutineId: String?,
            showWaterfallDefinition: ShowWaterfallDefinition
    ): Single<Boolean> {
        // All elapsed times in the display events are measured from this moment, which is just
        // after the availability check.
        val displayStopWatch = timer.createStopwatch().start()

        // Records the failure for an opportunity where no view started. A reason from the merge
        // takes precedence; otherwise the reason is derived from the events collected.
        fun streamErrorOrWarning(events: List<AdShowEvent>): Completable {
            return Completable.fromCallable {
                logger.debug(
                        "error displaying ad for ${mergedCachedEntries.originalWaterfall.adType}",
                        mapOf("type" to LogType.DISPLAY_ERROR, "context" to cacheContext)
                )
                // tracking
                val reasonForEmpty = mergedCachedEntries.reasonForEmpty ?: resolveFailureReason(events)

                displayTracker.trackDisplayFailed(
                        adjustNoAdReason(mergedCachedEntries.originalWaterfall, reasonForEmpty),
                        mergedCachedEntries.originalWaterfall,
                        opportunityId,
                        location,
                        cacheContext,
                        mergedCachedEntries.toEventAttribute(),
                        auctionRoutineId,
                        getAdsConfig.invoke().minTimeBetweenOpportunitiesInMilliseconds,
                        noAdAvailableService.getTimeSinceLastOpportunity(adType)
                )
            }
        }

        val identifier = cacheContext.identifier
        // concatMap subscribes to one entry's show stream only after the previous one completes,
        // so entries are tried strictly in merged order. A failing entry lets the next one be
        // tried.
        return mergedCachedEntries.entries
                .toObservable()
                .concatMap { mergedEntry ->
                    val viewEventContext = ViewEventContext(
                            waterfall = mergedCachedEntries.originalWaterfall,
                        opportunityId = opportunityId,
                        providerId = mergedEntry.originalWaterfallEntry.providerId,
                        providerType = ProviderType.from(isRTB = mergedEntry.originalWaterfallEntry.isRealTimeBidding),
                        placementId = mergedEntry.originalWaterfallEntry.placementId,
                            positionOnOriginalWaterfall = mergedEntry.positionOnOriginalWaterfall,
                            auctionId = mergedEntry.getAuctionId(),
                            lastVisitedPosition = cacheContext.theLastVisitedPosition,
                        location = location,
                        cacheId = identifier,
                            auctionRoutineId = auctionRoutineId,
                            adView = showWaterfallDefinition.adView
                    )

                    // Stores this context with the current time as the pending view request. The
                    // timeout handler below reads it back, and a close or failure resets the time
                    // to zero.
                    sessionService.updateLastViewRequestForAdType(
                            mergedEntry.originalWaterfallEntry.adType,
                            viewEventContext,
                            timer.currentTimeMillis()
                    )
                    displayTracker.trackDisplayEvent(
                            AdShowEvent.viewRequest(),
                            viewEventContext,
                            displayStopWatch.elapsed(TimeUnit.MILLISECONDS)
                    )
                    val requestingRTBAd = mergedEntry.originalWaterfallEntry.isRealTimeBidding
                    if (requestingRTBAd) {
                        // The bid is marked before the show call is made, so it counts as shown
                        // even if the provider then fails.
                        auction?.markBidAsShown()
                    }

                    // The show call runs on the main thread and returns on IO. onErrorReturn turns
                    // an error into a viewError event that completes this entry's stream normally,
                    // so concatMap moves on to the next entry.
                    showWaterfallDefinition.invoke(mergedEntry.originalWaterfallEntry, location)
                            .runOnMainThreadReturnsOnIO()
                            .onErrorReturn { AdShowEvent.viewError(it.message ?: it.javaClass.name) }
                            .doOnNext {
                                val adShowFailedEvent = it as? AdShowFailedEvent
                                // The auction id is read again from the entry for each event
                                // instead of reusing the context's value.
                                displayTracker.trackDisplayEvent(
                                        it,
                                        viewEventContext.copy(auctionId = mergedEntry.getAuctionId()),
                                        displayStopWatch.elapsed(TimeUnit.MILLISECONDS),
                                        adShowFailedEvent?.reason
                                )

                                // A timestamp of zero is written on close or failure so the
                                // session no longer holds a pending view request time for this ad
                                // type.
                                if (it.adShowEventName == AdShowEventName.ViewClosed || it is AdShowFailedEvent) {
                                    sessionService.updateLastViewRequestForAdType(
                                            adType = mergedEntry.originalWaterfallEntry.adType,
                                            viewEventContext = viewEventContext,
                                            timeStamp = 0L
                                    )
                                }
                                // Only a real-time-bidding entry triggers the exchange
                                // notification, but every ViewStarted records a show in the
                                // session.
                                if (it.adShowEventName == AdShowEventName.ViewStarted) {
                                    if (requestingRTBAd) {
                                        notifyImpression(mergedEntry, opportunityId)
                                    }
                                    sessionService.saveShowForAdType(
                                            adType = mergedEntry.originalWaterfallEntry.adType
                                    )
                                }
                            }
                }
                .takeUntil(
                        Observable.timer(
                                getAdsConfig.invoke().maxWaitForViewClose(
                                        mergedCachedEntries.originalWaterfall.adType,
                                        location
                                ),
                                TimeUnit.MILLISECONDS
                        ).map { AdShowEvent.viewClosed() }
                                .doOnNext {
                                    // The timer passed to takeUntil starts when the entry stream
                                    // is subscribed and fires after maxWaitForViewClose
                                    // milliseconds. The timeout is logged here, and takeUntil then
                                    // completes the stream without passing this viewClosed item
                                    // downstream. After that, takeWhile ends the stream at the
                                    // first ViewClosed from a provider and excludes that event,
                                    // which also stops any later entries. toList then gathers
                                    // everything emitted before the end.
                                    val lastViewRequest = sessionService.get().adLastViewRequest[mergedCachedEntries.originalWaterfall.adType]
                                    // Uses the context saved by the last view request. If none is
                                    // stored, it falls back to placeholder values with position -1
                                    // and an empty auction id.
                                    val viewEventContext = lastViewRequest?.viewEventContext ?: ViewEventContext(
                                            waterfall = mergedCachedEntries.originalWaterfall,
                                            opportunityId = opportunityId,
                                            providerId = "unknown",
                                            providerType = ProviderType.regular,
                                            placementId = "unknown",
                                            positionOnOriginalWaterfall = -1,
                                            auctionId = "",
                                            lastVisitedPosition = cacheContext.theLastVisitedPosition,
                                            location = location,
                                            cacheId = identifier,
                                            auctionRoutineId = auctionRoutineId,
                                            adView = showWaterfallDefinition.adView
                                    )
                                    displayTracker.trackDisplayEvent(
                                            AdShowEvent.viewClosed(),
                                            viewEventContext,
                                            displayStopWatch.elapsed(TimeUnit.MILLISECONDS),
                                            failureReason = "waitForViewCloseTimeout"
                                    )
                                }
                )
                .takeWhile { it.adShowEventName != AdShowEventName.ViewClosed }
                .toList()
                // if no show event was started
                .filter { it.none { event -> event.adShowEventName == AdShowEventName.ViewStarted } }
                .flatMap { err ->
                    streamErrorOrWarning(err).andThen(Maybe.just(false))
                }
                .doOnComplete {
                    // filter produces an empty Maybe when some event was ViewStarted, and
                    // doOnComplete fires only in that case; toSingle(true) then yields true. For
                    // example, the events viewRequest and viewError contain no ViewStarted, so the
                    // failure is tracked and false is emitted as a success instead.
                    displayStopWatch.stop()
                }
                .toSingle(true)
    }

    /**
     * Non-real-time-bidding entries have no auction, so an empty string is used for both events
     * and the exchange request.
     */
    private fun MergedEntry.getAuctionId(): String =
            if (this.originalWaterfallEntry.isRealTimeBidding) {
                (this.originalWaterfallEntry as RealTimeBiddingWaterfallDefinition).auctionId
            } else {
                ""
            }

    /**
     * The payload only exists on real-time-bidding definitions; any other entry sends an empty
     * string.
     */
    private fun MergedEntry.getImpressionPayload(): String =
            if (this.originalWaterfallEntry.isRealTimeBidding) {
                (this.originalWaterfallEntry as RealTimeBiddingWaterfallDefinition).impressionPayload
            } else {
                ""
            }

    /**
     * Only NO_AD_AVAILABLE can be changed here. If the service says the occurrence should be
     * marked, it is recorded and kept; otherwise it becomes ALREADY_REQUESTED_AD. Every other
     * reason is returned as given.
     */
    private fun adjustNoAdReason(waterfall: Waterfall, reason: DisplayFailedReason): DisplayFailedReason {
        return if (reason == DisplayFailedReason.NO_AD_AVAILABLE) {
            if (noAdAvailableService.shouldBeMarkedAsNoAdAvailable(waterfall.adType)) {
                noAdAvailableService.markNoAdAvailableOccurred(waterfall.adType)
                DisplayFailedReason.NO_AD_AVAILABLE
            } else {
                DisplayFailedReason.ALREADY_REQUESTED_AD
            }
        } else {
            reason
        }
    }

    internal fun resolveFailureReason(events: List<AdShowEvent>): DisplayFailedReason {
        // The list holds the events emitted by the show definitions, not the viewRequest tracked
        // before each call. If none of them equals viewRequest(), no provider got as far as a
        // request, and connectivity decides between the two reasons.
        return if (!events.contains(AdShowEvent.viewRequest())) {
            // Without a connection, the failure is reported as
            // NO_INTERNET_CONNECTION rather than NO_AD_AVAILABLE.
            if (!internetConnectionService.isNetworkAvailable()) {
                DisplayFailedReason.NO_INTERNET_CONNECTION
            } else {
                DisplayFailedReason.NO_AD_AVAILABLE
            }
        } else {
            // The when has no else branch, so it must cover every AdType value and each type maps
            // to one error reason.
            when (adType) {
                AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_ADNET_ERROR
                AdType.REWARDED_VIDEO -> DisplayFailedReason.REWARDED_VIDEO_ADNET_ERROR
                AdType.BANNER -> DisplayFailedReason.UNKNOWN_REASON
                AdType.NATIVE -> DisplayFailedReason.NATIVE_ADNET_ERROR
            }
        }
    }

    /**
     * Runs independently of the show stream: its result is only logged, and a failure does not
     * change whether the ad counts as shown. The subscription is registered through
     * addToSubscriptions rather than returned to the caller.
     */
    private fun notifyImpression(mergedEntry: MergedEntry, impressionId: String) {
        deviceInfoService.get()
                .flatMapCompletable { deviceInfo ->
                    val sessionInfo = sessionService.get()
                    // The config is read once per notification, so every field in the request
                    // comes from the same snapshot of the config.
                    val config = getAdsConfig()
                    exchangeService.notifyImpression(
                            NotificationRequest(
                                    auctionId = mergedEntry.getAuctionId(),
                                    publisherId = config.publisherId,
                                    applicationId = config.applicationId,
                                    sdkProvider = config.sdkProvider,
                                    sdkVersion = deviceInfo.sdkVersion,
                                    platform = Platform.Android,
                                    providerId = mergedEntry.originalWaterfallEntry.providerId,
                                    mediaType = adType,
                                    impressionId = impressionId,
                                    clientTimestamp = timer.currentTimeMillis().toString(),
                                    fiu = sessionInfo.firstInstallId,
                                    sessionId = sessionInfo.sessionId,
                                    userType = sessionInfo.userType,
                                    customSegmentationTags = sessionInfo.customSegmentationTags,
                                    gdprConsentStatus = regulationConsentService.gdprConsent,
                                    coppaStatus = regulationConsentService.coppaStatus,
                                    impressionPayload = mergedEntry.getImpressionPayload(),
                                    segment = config.segments.getSegmentForAdType(adType).id,
                                    appSetId = deviceInfo.appSetId,
                                    gaid = deviceInfo.idForAdvertiser,
                                    experiments = config.experiments
                            )
                    )
                }
                .subscribeBy(
                        onComplete = {
                            logger.debug("Notify impression was sent to exchange", mapOf("type" to LogType.EXCHANGE))
                        },
                        onError = {
                            logger.error("Notify impression to exchange failed", mapOf("type" to LogType.EXCHANGE_ERROR), it)
                        }
                ).addToSubscriptions()
    }
}
