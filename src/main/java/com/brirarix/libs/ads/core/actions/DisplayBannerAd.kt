/*
 * Shows a banner by walking an ad waterfall until one provider reports that its banner has
 * started. When a banner auction is pending, the code waits for its bid and merges cached entries
 * into the transaction before the walk; any failure there falls back to the unmerged transaction.
 * Each entry is shown lazily through ShowBannerCallable, one after another, and raced against a
 * timeout that injects a view-error event. Every show event passes through handleShowEvent, which
 * posts it to the event bus and stores the started entry's index in bannerRotationRepository. The
 * next initial display reads that index to decide where to resume.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.NotificationRequest
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.domain.banner.Banner
import com.brirarix.libs.ads.core.domain.banner.BannerShowHandler
import com.brirarix.libs.ads.core.domain.banner.DisplayBannerResult
import com.brirarix.libs.ads.core.domain.banner.InitialState
import com.brirarix.libs.ads.core.domain.banner.RefreshBannerStatus
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import com.brirarix.libs.ads.core.domain.providers.AdShowFailedEvent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.MergeWaterfallService
import com.brirarix.libs.ads.core.domain.toBannerPreloadRoutineFinished
import com.brirarix.libs.ads.core.domain.toBannerPreloadRoutineStart
import com.brirarix.libs.ads.core.domain.toDisplayBannerResult
import com.brirarix.libs.ads.core.domain.toVideoNoRewardedEvent
import com.brirarix.libs.ads.core.domain.toVideoRewardedEvent
import com.brirarix.libs.ads.core.domain.toViewClickEvent
import com.brirarix.libs.ads.core.domain.toViewClosedEvent
import com.brirarix.libs.ads.core.domain.toViewCompletedEvent
import com.brirarix.libs.ads.core.domain.toViewErrorEvent
import com.brirarix.libs.ads.core.domain.toViewRequestEvent
import com.brirarix.libs.ads.core.domain.toViewStartEvent
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Banner Ad display implementation
 */
class DisplayBannerAd constructor(
    // - properties -------------------------------------------------------------------------------
    private val waterfall: Waterfall,
    private val eventBus: EventBus,
    private val timer: Timer,
    private val exchangeService: ExchangeService,
    private val getAdsConfig: GetAdsConfig,
    private val sessionService: SessionService,
    private val deviceInfoService: DeviceInfoService,
    private val regulationConsentService: RegulationConsentService,
    private val getAuction: GetAuction,
    private val mergeWaterfallService: MergeWaterfallService,
    private val bannerRotationRepository: BannerRotationRepository) {

    private val logger = Logger(DisplayBannerAd::class, LoggingPackage.DISPLAY)

    /**
     * Entry point, returning a Single that yields the display result. The auction branch only
     * builds the merged transaction after waitForBid completes. onErrorResumeNext wraps the whole
     * branch, so an error from the bid, the merge or the merged preload reruns the preload with
     * the original transaction.
     */
    operator fun invoke(
        refreshBannerStatus: RefreshBannerStatus,
        bannerPreloadTransaction: BannerPreloadTransaction,
        banner: Banner,
        rotationCount: Int): Single<DisplayBannerResult> {
        // - waits for a pending banner auction bid before running the waterfall ------------------
        val auction = getAuction(AdType.BANNER)
        return if (auction != null) {
            auction.waitForBid()
                .andThen(Maybe.create<BannerPreloadTransaction> {
                    // Runs only when subscribed, after the bid completes, so the merge sees
                    // entries cached up to that moment.
                    val entries = mergeWaterfallService.mergeEntries(AdType.BANNER, bannerPreloadTransaction.location)
                    val newTransaction = bannerPreloadTransaction.withMergedCachedEntries(entries)
                    it.onSuccess(newTransaction)
                }
                    .flatMapSingle { preloadWaterfall(refreshBannerStatus, it, waterfall, banner, rotationCount) })
                .onErrorResumeNext { preloadWaterfall(refreshBannerStatus, bannerPreloadTransaction, waterfall, banner, rotationCount) }
        } else {
            // With no pending banner auction, the waterfall runs straight away with the
            // transaction as given.
            preloadWaterfall(refreshBannerStatus, bannerPreloadTransaction, waterfall, banner, rotationCount)
        }
    }

    // - private helpers --------------------------------------------------------------------------
    private fun notifyImpression(transaction: BannerPreloadTransaction) {
        // Fire-and-forget: the subscription is handed to RxUtils.addToSubscriptions, and a failure
        // is only logged, so it never affects the banner being shown.
        RxUtils.addToSubscriptions(deviceInfoService.get()
            .flatMapCompletable { deviceInfo ->
                val sessionData = sessionService.get()
                val adsConfig = getAdsConfig()
                // Builds the request from four sources: the transaction, the ads config, the
                // session data and the consent state, plus the device info emitted above. The
                // segment id is the one configured for the transaction's ad type.
                val notificationRequest = NotificationRequest(
                    transaction.auctionId,
                    adsConfig.publisherId,
                    adsConfig.applicationId,
                    adsConfig.sdkProvider,
                    deviceInfo.sdkVersion,
                    Platform.Android,
                    transaction.providerId,
                    transaction.adType,
                    transaction.opportunityId,
                    transaction.clientTimestamp,
                    sessionData.firstInstallId,
                    sessionData.sessionId,
                    sessionData.userType,
                    sessionData.customSegmentationTags,
                    regulationConsentService.gdprConsent,
                    regulationConsentService.coppaStatus,
                    transaction.impressionPayload,
                    adsConfig.segments.getSegmentForAdType(transaction.adType).id,
                    deviceInfo.appSetId,
                    deviceInfo.idForAdvertiser,
                    adsConfig.experiments)

                exchangeService.notifyImpression(notificationRequest)
            }
            .subscribeBy(
                onError = {
                    logger.error(
                        "Notify impression to exchange failed",
                        mapOf("type" to LogType.EXCHANGE_ERROR),
                        it)
                },
                onComplete = {
                    logger.debug(
                        "Notify impression was sent to exchange",
                        mapOf("type" to LogType.EXCHANGE))
                }))
    }

    // Uses a fixed 60 second timeout when the waterfall contains applovin mediation
    private fun resolveTimeout(defaultTimeout: Long): Long {
        // The check runs over the class's full waterfall, not the merged entries. Example: with a
        // requestTimeout of 5000 and no such provider, the result is 5000.
        val hasApplovinMediation = waterfall.definitions.any { it.providerId == "applovinmediation" }
        return if (hasApplovinMediation) Constants.BANNER_TIMEOUT_WITH_MAX else defaultTimeout
    }

    /**
     * Only the last show event of the transaction is acted on. The list must not be empty, or
     * last() throws NoSuchElementException. This is called from the preload pipeline and from
     * ShowBannerCallable for the request event and intermediate events.
     */
    fun handleShowEvent(transaction: BannerPreloadTransaction) {
        val lastEvent = transaction.adShowEvents.last()
        logger.debug(
            "AdShowEvent",
            mapOf("type" to LogType.DISPLAY, "event" to lastEvent.adShowEventName))
        when (lastEvent.adShowEventName) {
            AdShowEventName.ViewRequest -> eventBus.onNext(transaction.toViewRequestEvent())
            AdShowEventName.ViewStarted -> {
                // The exchange is notified of an impression only for real-time-bidding entries,
                // and only when the view starts.
                if (transaction.waterfallDefinition?.isRealTimeBidding == true) {
                    notifyImpression(transaction)
                }
                // Records where the started entry sits in the class waterfall, defaulting to 0
                // without a definition, so preloadWaterfall can resume from it on a later initial
                // display.
                val rotation = transaction.waterfallDefinition
                    ?.let { waterfall.indexOf(it) } ?: 0
                bannerRotationRepository.set(rotation)
                eventBus.onNext(transaction.toViewStartEvent(timer.currentTimeMillis()))
            }
            AdShowEventName.ViewClicked -> eventBus.onNext(transaction.toViewClickEvent())
            AdShowEventName.ViewCompleted -> eventBus.onNext(transaction.toViewCompletedEvent(null))
            // A reason is passed only when the event is an AdShowFailedEvent; any other error
            // event sends null.
            AdShowEventName.ViewError -> eventBus.onNext(transaction.toViewErrorEvent(
                timer.currentTimeMillis(),
                (lastEvent as? AdShowFailedEvent)?.reason))
            AdShowEventName.VideoRewarded -> eventBus.onNext(transaction.toVideoRewardedEvent())
            AdShowEventName.VideoNotRewarded -> eventBus.onNext(transaction.toVideoNoRewardedEvent())
            AdShowEventName.ViewClosed -> eventBus.onNext(transaction.toViewClosedEvent(timer.currentTimeMillis(), null))
            else -> {
            }
        }
    }

    /**
     * Walks the definitions in order and stops at the first one that starts. If none starts, it
     * yields the transaction stripped of events, mapped to a result like any other.
     */
    private fun preloadWaterfall(
        refreshBannerStatus: RefreshBannerStatus,
        transaction: BannerPreloadTransaction,
        bannerWaterfall: Waterfall,
        banner: Banner,
        rotationCount: Int): Single<DisplayBannerResult> {
        val timeout: Long =  resolveTimeout(transaction.requestTimeout.toLong())

        var previousPosition = bannerRotationRepository.get()

        // Merged cached entries, when present, replace the waterfall's own definitions, but each
        // is mapped back to its original waterfall entry.
        val definitions = transaction.mergedCachedEntries?.entries?.map { it.originalWaterfallEntry }
            ?: bannerWaterfall.definitions

        // Resuming applies only to an initial-state call with rotationCount 1 and a stored index
        // inside the waterfall; every other case starts from 0. Example: stored 2, size 4,
        // initial, count 1 keeps 2, and the filter keeps entries whose index+1 > 2, i.e. indexes 2
        // and 3, plus any real-time-bidding entries.
        if (refreshBannerStatus != InitialState || rotationCount != 1 || previousPosition >= bannerWaterfall.size()) {
            previousPosition = 0
        }

        return definitions
            .filter { it.isRealTimeBidding || (bannerWaterfall.indexOf(it) + 1) > previousPosition }
            .toObservable()
            .let {
                // The .let runs while the chain is being built, so the start event is posted when
                // preloadWaterfall is called, not when the Single is subscribed.
                eventBus.onNext(transaction.toBannerPreloadRoutineStart(rotationCount))
                it
            }
            .concatMap {
                // The transaction is tagged with this entry and its index, so every event emitted
                // below carries that definition.
                val newTransaction = transaction.attachWaterfall(it)

                // ViewRequest is dropped because the callable already handled it. ambWith keeps
                // whichever source emits first: if the provider sends nothing else within the
                // timeout, the delayed view-error event wins and the provider stream is disposed.
                // concatMap moves to the next entry only when this inner stream completes.
                showDefinition(it, newTransaction, banner)
                    .filter(NotViewRequestPredicate)
                    .ambWith(Observable.just(newTransaction.addShowEvent(AdShowEvent.viewError(Constants.PROVIDER_TIMEOUT_REASON)))
                        .delay(timeout, TimeUnit.MILLISECONDS))
            }
            .doOnNext(::handleShowEvent)
            .takeUntil(ViewStartedPredicate)
            .skipWhile(NotViewStartedPredicate)
            .first(transaction.withoutEvents())
            .doOnSuccess { eventBus.onNext(it.toBannerPreloadRoutineFinished(rotationCount)) }
            .map(ToDisplayBannerResult)
    }

    /**
     * Always uses the class's waterfall for the index, not the bannerWaterfall parameter of
     * preloadWaterfall.
     */
    private fun BannerPreloadTransaction.attachWaterfall(
        waterfallDefinition: WaterfallDefinition): BannerPreloadTransaction {
        val bannerWaterfall = this@DisplayBannerAd.waterfall
        return withWaterfall(
            bannerWaterfall,
            waterfallDefinition,
            bannerWaterfall.indexOf(waterfallDefinition))
    }

    /**
     * defer delays the provider's show until concatMap subscribes, so each entry is tried only
     * after the previous one has finished.
     */
    private fun showDefinition(
        waterfallDefinition: WaterfallDefinition,
        bannerPreloadTransaction: BannerPreloadTransaction,
        banner: Banner): Observable<BannerPreloadTransaction> {
        return Observable.defer(
            ShowBannerCallable(
                ad = this,
                waterfallDefinition = waterfallDefinition,
                banner = banner,
                transaction = bannerPreloadTransaction))
    }

    //---------------------------------------------------------------------------------------------

    object ViewStartedPredicate : Predicate<BannerPreloadTransaction> {
        /**
         * Used with takeUntil, so the stream stops right after emitting the first started
         * transaction and later entries are never tried.
         */
        override fun test(it: BannerPreloadTransaction): Boolean {
            return it.adShowEvents.last().adShowEventName == AdShowEventName.ViewStarted
        }
    }

    object NotViewStartedPredicate : Predicate<BannerPreloadTransaction> {
        /**
         * Used with skipWhile to drop every transaction before the started one, so first() sees
         * either it or nothing.
         */
        override fun test(it: BannerPreloadTransaction): Boolean {
            return it.adShowEvents.last().adShowEventName != AdShowEventName.ViewStarted
        }
    }

    object NotViewRequestPredicate : Predicate<BannerPreloadTransaction> {
        /**
         * Like the other predicates, this reads the last event and needs a non-empty event list.
         */
        override fun test(transaction: BannerPreloadTransaction): Boolean {
            return transaction.adShowEvents.last().adShowEventName != AdShowEventName.ViewRequest
        }
    }

    /**
     * Produces one entry's show stream of transactions. The provider's show runs once, and both an
     * internal side subscription and the caller receive its events.
     */
    class ShowBannerCallable(
        private val ad: DisplayBannerAd,
        private val waterfallDefinition: WaterfallDefinition,
        private val banner: Banner,
        private val transaction: BannerPreloadTransaction) : Callable<ObservableSource<out BannerPreloadTransaction>> {

        /**
         * Started and error events are left to the caller's pipeline, which handles them through
         * doOnNext.
         */
        object NotStartedOrErrorPredicate : Predicate<AdShowEvent> {
            override fun test(it: AdShowEvent): Boolean {
                return it.adShowEventName != AdShowEventName.ViewStarted && it.adShowEventName != AdShowEventName.ViewError
            }
        }

        /**
         * Handles intermediate events for the side subscription, each added to a copy of the
         * entry's transaction.
         */
        inner class ShowEventConsumer : Consumer<AdShowEvent> {
            override fun accept(event: AdShowEvent) {
                ad.handleShowEvent(transaction.addShowEvent(event))
            }
        }

        inner class AddShowEventFunction : Function<AdShowEvent, BannerPreloadTransaction> {
            override fun apply(it: AdShowEvent): BannerPreloadTransaction {
                return transaction.addShowEvent(it)
            }
        }

        /**
         * Turns a provider exception into an ordinary view-error event, so the stream ends with an
         * event instead of an error. When the exception has no message, the text names the
         * provider.
         */
        inner class ErrorToViewErrorEvent : io.reactivex.functions.Function<Throwable, AdShowEvent> {
            override fun apply(ex: Throwable): AdShowEvent {
                return AdShowEvent.viewError(ex.message ?:
                "provider ${waterfallDefinition.providerId} had an exception trying to show a banner")
            }
        }

        /**
         * Order matters here. The show observable is built, the request event is reported, and
         * then the shared stream is connected.
         */
        override fun call(): ObservableSource<out BannerPreloadTransaction> {
            // The handler is told whether this entry supports COPPA, as declared by its regulation
            // support.
            val hasCOPPA: Boolean = waterfallDefinition.hasRegulationSupport("COPPA")
            val bannerShowHandler = BannerShowHandler(banner, hasCOPPA)
            val waterfallDefinitionObservable: Observable<AdShowEvent> =
                waterfallDefinition.show(transaction.location, bannerShowHandler)

            ad.handleShowEvent(transaction.addShowEvent(AdShowEvent.viewRequest()))

            // replay().autoConnect() starts the show when the first subscriber, the side
            // subscription below, arrives. It caches every event, so the stream returned later to
            // the pipeline still receives the events emitted before it subscribed.
            val sharedObservable: Observable<AdShowEvent> = RxUtils.runOnMainThreadReturnsOnIO(waterfallDefinitionObservable)
                .onErrorReturn(ErrorToViewErrorEvent())
                .replay()
                .autoConnect()

            RxUtils.addToSubscriptions(
                sharedObservable
                    .filter(NotStartedOrErrorPredicate)
                    .subscribe(ShowEventConsumer()))

            return sharedObservable.map(AddShowEventFunction())
        }

    }

    /**
     * Adapter used by preloadWaterfall's last map step to turn the winning transaction into a
     * DisplayBannerResult.
     */
    object ToDisplayBannerResult : Function<BannerPreloadTransaction, DisplayBannerResult> {
        override fun apply(it: BannerPreloadTransaction): DisplayBannerResult {
            return it.toDisplayBannerResult()
        }
    }
}
