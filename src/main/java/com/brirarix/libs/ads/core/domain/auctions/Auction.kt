/*
 * Runs real-time-bidding auctions for a single ad type and keeps the winning bid cached.
 * startCache first checks tracking id, RTB status, policy, placements and any already cached bid,
 * then claims the running flag. It requests a bid from the exchange, saves it, and caches it
 * through the provider's waterfall definition. Failed attempts are retried with a new cache
 * context, and failed providers are excluded from the next request. The current AuctionRoutine
 * lives in routinesRepository and must be stored before the retry chain reads it with getOrError.
 * isAuctionRunning and bannerBidEmitter are shared across calls, and every stage publishes an
 * event to eventBus.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.DoCacheWaterfallDefinition
import com.brirarix.libs.ads.core.domain.RealTimeBiddingWaterfallDefinition
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.WaterfallDefinitionInformation
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.events.AuctionRequestEvent
import com.brirarix.libs.ads.core.domain.events.AuctionRoutineFinishedEvent
import com.brirarix.libs.ads.core.domain.events.AuctionRoutineStartEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.ExchangeDisabledEvent
import com.brirarix.libs.ads.core.domain.events.ExchangeEndpoints
import com.brirarix.libs.ads.core.domain.events.ExchangeLatencyFailedEvent
import com.brirarix.libs.ads.core.domain.events.ExchangeLatencySuccessEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallExecutionResult
import com.brirarix.libs.ads.core.domain.exceptions.MissingPlacementIdException
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultProviderFail
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultSuccess
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.domain.providers.toAnalyticsString
import com.brirarix.libs.ads.core.domain.providers.toWaterfallExecutionResult
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource
import com.brirarix.libs.ads.core.infrastructure.auction.GetBidResponseError
import com.brirarix.libs.ads.core.infrastructure.auction.GetBidResponseWithBidAvailable
import com.brirarix.libs.ads.core.infrastructure.auction.GetBidResponseWithNoBidAvailable
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfo
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance serves one adType; the bid itself is read and written through the GetBid, ExistsBid
 * and SaveBid use cases rather than kept in a field.
 */
class Auction(
    private val adType: AdType,
    private val adsConfig: AdsConfig,
    private val exchangeService: ExchangeService,
    private val deviceInfoService: DeviceInfoService,
    private val providers: Map<String, RealTimeBiddingProviderService>,
    private val timer: Timer,
    private val doCacheWaterfallDefinition: DoCacheWaterfallDefinition,
    private val sessionService: SessionService,
    private val regulationConsentService: RegulationConsentService,
    private val uuidGenerator: UUIDGenerator,
    private val eventBus: EventBus,
    private val waterfall: Waterfall,
    private val policyComplianceService: PolicyComplianceService,
    private val expirationManagerFactory: AuctionExpirationManagerFactory = AuctionExpirationManagerFactory(
        Schedulers.computation(),
        timer
    ),
    private val routinesRepository: AuctionRoutinesRepository,
    private val providersExclusionService: AuctionProvidersExclusionService,
    private val getBid: GetBid,
    private val existsBid: ExistsBid,
    private val saveBid: SaveBid
) {
    /**
     * Holds at most one pending waitForBid emitter; a later waitForBid replaces it, and
     * completeBannerBidWait completes and clears it.
     */
    private var bannerBidEmitter: CompletableEmitter? = null
    private val logger = Logger(Auction::class, LoggingPackage.EXCHANGE)

    /**
     * Set in resolveCacheStart by compareAndSet and cleared in the doFinally of
     * cacheBidWithRetries, so only one auction per instance runs at a time.
     */
    private val isAuctionRunning = AtomicBoolean(false)
    /**
     * Count reported in AdCacheResultSuccess and in the Filled outcome when a still-valid bid is
     * reused.
     */
    private val cacheSuccessValue = 1
    /**
     * Replaced on every auction that actually runs; it stays null until the first one, so the ?.
     * calls on it do nothing before then.
     */
    private var auctionExpirationManager: AuctionExpirationManager? = null

    /**
     * Completes at once if RTB is inactive or a bid already exists. Otherwise it parks the emitter
     * until an exchange response or the final failure calls completeBannerBidWait. With a banner
     * timeout of 3000 and no response, the Completable fails with a timeout error after 3 seconds.
     */
    fun waitForBid(): Completable {
        return Completable.create { emitter ->
            if (isRtbActive()) {
                // Shares the instance lock with completeBannerBidWait, so the existence check and
                // the parking cannot interleave with a completion happening in between.
                synchronized(this) {
                    if (existsBid(adType).not()) {
                        bannerBidEmitter = emitter
                    } else {
                        emitter.onComplete()
                    }
                }
            } else {
                emitter.onComplete()
            }
        }.timeout(
                adsConfig.mediaTypes.bannersConfig.auctionWaitTimeoutInMilliseconds.toLong(),
                TimeUnit.MILLISECONDS
        )
    }

    internal fun getBid(): Bid? {
        return getBid.invoke(adType)
    }

    /**
     * True only when a stored bid exists, is still valid at the current time and its provider
     * reports AdsCacheStatus.Ready; false when there is no bid.
     */
    fun hasCache(): Boolean {
        return getBid()?.let {
            isBidCacheable(it)
        } ?: false
    }

    /**
     * Returns the cache succeeded if the Bid was already cached
     * or if we are able to cache it successfully.
     *
     * Returns a `ProviderFail` if no bid is available
     * or if we are unable to cache it.
     *
     * If bid is already cached, no attempt to cache is performed again.
     * If bid caching fails, a new bid is requested while retry attempts remain.
     */
    fun startCache(source: CacheExecutionSource): Single<AdCacheResult> {
        // fromCallable is lazy, so each subscription creates a routine with a new id, adds any
        // excluded provider as failing, and publishes the start event before any check runs.
        val cacheSingle = Single.fromCallable {
            val routineId = uuidGenerator.next()
            val routine = AuctionRoutine(routineId, source, createCacheContext(waterfall))
              .addExcludedProvider()
            publishRoutineStart(routine)
            routine
        }.flatMap { auctionRoutine ->
            resolveCacheStart(auctionRoutine).switchIfEmpty(Single.defer {
                auctionExpirationManager = createExpirationManager()
                // Must happen before cacheBidWithRetries, because getBidFromExchange and
                // cacheRtbBid fetch the routine with getOrError.
                auctionRoutine.let { routinesRepository.put(it) }

                // Each value allows one more exchange request: with 2, the chain can run up to
                // three times.
                val retries = adsConfig.realTimeBiddingConfiguration.auctionMaxRetryAttempts
                this.cacheBidWithRetries(retries)
                  .map { cacheResult ->
                      val routine = routinesRepository.getOrError(adType)
                      val outcome = cacheResult.toWaterfallExecutionResult()
                      publishRoutineFinished(routine, outcome, cacheResult.toAnalyticsString())
                      cacheResult
                  }
                  // Any error left in the chain ends as a provider fail.
                  .onErrorResumeNext { error: Throwable ->
                      Single.just(AdCacheResultProviderFail(error.message ?: "unknown error"))
                  }
            })
        }
        return RxUtils.runOnIOReturnsOnIO(cacheSingle)
    }

    /**
     * Decides between three outcomes: a blocked result, a reused cached bid (both emitted as
     * success), or an empty completion that lets startCache run the auction.
     */
    private fun resolveCacheStart(routine: AuctionRoutine): Maybe<AdCacheResult> {
        return Maybe.create { emitter ->
            val blockReason = getCacheBlockReason(routine)
            // The result is emitted before the finished event is published, so subscribers may see
            // the result before the event.
            if (blockReason != null) {
                val result = failExchangeDisabled(routine, blockReason)
                emitter.onSuccess(result)
                publishRoutineFinished(routine, WaterfallExecutionResult.NotFilled, blockReason)
            } else {
                // A stored bid that has expired or whose provider is not Ready is treated as
                // absent, and a new auction is started.
                val bid = getBid()?.takeIf { isBidCacheable(it) }
                if (bid != null) {
                    logger.debug(
                        "Bid is still valid",
                        mapOf(
                            "type" to LogType.EXCHANGE,
                            "bid.adType" to bid.adType,
                            "bid.auctionId" to bid.auctionId,
                            "bid.placementId" to bid.placementId,
                            "bid.providerId" to bid.providerId,
                            "bid.waterfallPosition" to bid.waterfallPosition
                        )
                    )
                    // A reused bid is still reported as an exchange-disabled event, with the
                    // ALREADY_CACHED reason.
                    publishExchangeDisabled(routine, ExchangeDisabledReason.ALREADY_CACHED.reason)
                    emitter.onSuccess(AdCacheResultSuccess(cacheSuccessValue))
                    publishRoutineFinished(
                      routine,
                      WaterfallExecutionResult.Filled(cacheSuccessValue)
                    )
                } else {
                    // The check and the claim happen in one atomic step. Only the caller that
                    // flips false to true gets an empty result and runs the auction. Concurrent
                    // callers fail fast until doFinally in cacheBidWithRetries clears the
                    // flag.
                    if (isAuctionRunning.compareAndSet(false, true)) {
                        emitter.onComplete()
                    } else {
                        val reason = "Auction for $adType is already running"
                        emitter.onSuccess(failExchangeDisabled(routine, reason))
                        publishRoutineFinished(routine, WaterfallExecutionResult.NotFilled, reason)
                    }
                }
            }
        }
    }

    /**
     * Returns the first reason that blocks caching, or null. The order is: blank tracking id, RTB
     * disabled, policy rejection, no RTB placements. A blank tracking id with RTB also disabled
     * reports the tracking id reason.
     */
    private fun getCacheBlockReason(routine: AuctionRoutine): String? {
        val trackingIdIsEmpty = routine.cacheContext.trackingId.isBlank()
        return when {
            trackingIdIsEmpty -> "TrackingId is empty for $adType"
            isRtbDisabled() -> "RTB configuration is set to inactive"
            else -> {
                // Policy is checked against the global game placement, not against a placement of
                // the bid.
                val policyResult = policyComplianceService.adsEnabled(adType, Constants.GLOBAL_GAME_PLACEMENT)
                when {
                    policyResult is ShowAdPolicyReject -> policyResult.displayFailedReason.reason
                    !adsConfig.realTimeBiddingConfiguration.hasPlacements(adType) -> {
                        logger.debug(
                            "found no RTB placement for $adType",
                            mapOf("type" to LogType.EXCHANGE, "adType" to adType)
                        )
                        DisplayFailedReason.NO_RTB_PLACEMENTS_FOR_AD_TYPE.reason
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Logs the reason, publishes ExchangeDisabledEvent and converts the message into a
     * provider-fail result.
     */
    private fun failExchangeDisabled(routine: AuctionRoutine, message: String): AdCacheResult {
        logger.debug(
            "exchange disabled",
            mapOf("type" to LogType.EXCHANGE, "reason" to message)
        )
        publishExchangeDisabled(routine, message)
        return AdCacheResultProviderFail(message)
    }

    /**
     * Builds and sends one bid request, using the failing providers of the routine currently
     * stored. It publishes a latency event for each response kind and emits a Bid only for a
     * response with a bid. A no-bid response or an error response ends empty.
     */
    private fun getBidFromExchange(): Maybe<Bid> {
        return deviceInfoService.get().flatMapMaybe { deviceInfo ->
            val routine = routinesRepository.getOrError(adType)

            val bidRequest = buildBidRequest(
                adType,
                routine.cacheContext.trackingId,
                deviceInfo,
                routine.failingProviders
            )

            exchangeService.requestBid(bidRequest)
                .doOnSubscribe {
                    publishRequestEvent(routine, bidRequest)
                }
              .doOnSuccess {
                    when (it) {
                        is GetBidResponseWithBidAvailable -> {
                            it.bidResponse.let { bidResponse ->
                                val bid = bidResponse.toBid()
                              // The bid is saved before any caching, so getBid returns it even if
                              // caching later fails. The Bid emitted downstream comes from a
                              // second toBid call and has its own timestamp.
                              saveBid(adType, bid)

                                publishLatencySuccess(routine, bidResponse)
                            }
                        }
                        is GetBidResponseWithNoBidAvailable -> {
                            publishNoBidLatency(routine, it.auctionId)
                        }
                        is GetBidResponseError -> {
                            publishLatencyFailed(routine, it.error)
                        }
                    }

                    // Runs for every response kind, so banner waiters are released as soon as the
                    // exchange answers, with or without a bid.
                    completeBannerBidWait()
              }
                .filter { it is GetBidResponseWithBidAvailable }
                .map { response -> response as GetBidResponseWithBidAvailable }
                .map { it.bidResponse.toBid() }
                .onErrorResumeNext { error: Throwable ->
                    when (error) {
                        is MissingPlacementIdException -> {
                            logger.warning(
                                "placement id not found for auction winner",
                                mapOf(
                                    "type" to LogType.EXCHANGE,
                                    "providerId" to error.providerId,
                                    "adType" to error.adType
                                )
                            )
                            Maybe.error(error)
                        }
                        else -> {
                            logger.error(
                                "unknown error",
                                mapOf("type" to LogType.EXCHANGE, "error" to error),
                                error
                            )
                            Maybe.empty()
                        }
                    }
                }
        }
    }

    /**
     * The name argument is the routine's tracking id and becomes the request name. Consent, COPPA,
     * session and segment values are read fresh on each call.
     */
    private fun buildBidRequest(adType: AdType, name: String, deviceInfo: DeviceInfo, failingProviders: Set<String>): BidRequest {

        val sessionData = sessionService.get()

        val appConfig = BidRequestAppConfig(
            adsConfig.publisherId,
            adsConfig.applicationId,
            adsConfig.sdkProvider,
            deviceInfo.sdkVersion,
            deviceInfo.appVersion,
            (deviceInfo.buildVersion ?: Constants.BUILD_NUMBER_DEFAULT_VALUE).toString()
        )

        val userdata = BidRequestUserData(
            sessionData.sessionId,
            sessionData.firstInstallId,
            sessionData.userType,
            regulationConsentService.gdprConsent,
            regulationConsentService.coppaStatus,
            deviceInfo.idForAdvertiser
        )

        val deviceInformation = BidRequestDeviceInfo(deviceInfo)
        val providerData = buildProviderData(adsConfig, adType)

        val isTestModeActive = adsConfig.isTestModeActive()
        // Only the segment id goes into the request.
        val segmentResult = adsConfig.segments.getSegmentForAdType(adType)

        val auction = BidRequestAuction(
            adType = adType,
            appConfig = appConfig,
            userData = userdata,
            deviceInfo = deviceInformation,
            providersData = providerData,
            session = sessionData,
            testModeActive = isTestModeActive,
            segmentId = segmentResult.id,
            failingProviders = failingProviders,
            customSegmentationTags = sessionData.customSegmentationTags,
            experiments = adsConfig.experiments
        )
        return BidRequest(name, auction)
    }

    /**
     * Keeps only providers whose map key has placements in the config, and drops those that return
     * no provider data for this ad type.
     */
    private fun buildProviderData(adsConfig: AdsConfig, adType: AdType): List<BidRequestProviderData> {
        return providers.filterKeys {
            adsConfig.hasPlacements(it)
        }.values.mapNotNull { it.getProviderData(adType) }
    }

    private fun createExpirationManager(): AuctionExpirationManager {
        return expirationManagerFactory.create(this, eventBus)
    }

    /**
     * Gets a bid, checks that its provider is known, and caches it. On success the expiration
     * manager is told the bid's TTL. Every failure is reported as a result, not an error, and the
     * running flag is cleared at the end.
     */
    private fun cacheBidWithRetries(retries: Long): Single<AdCacheResult> {
        val cacheSingle = getBidFromExchange().switchIfEmpty(Single.error(Throwable("No Bid available")))
          .flatMap { bid ->
              ensureProviderExists(bid)
                .flatMap { checkedBid: Bid ->
                    cacheRtbBid(checkedBid)
                      .map { it to checkedBid }
                }
          }
          .doOnSuccess { (_, bid) ->
              auctionExpirationManager?.auctionFinishedCaching(
                bid.ttlInMillis
              )
          }
          .map { it.first }
          .onErrorResumeNext { error: Throwable ->
              var auctionRoutine = routinesRepository.getOrError(adType)
              // Only cache failures mark a provider as failing. Failures from the exchange or
              // provider checks keep the current set.
              if (error is RTBProviderFailedToCache) {
                  auctionRoutine = auctionRoutine.addFailingProvider(error.providerId)
              }
              val nextRetryAttempt = auctionRoutine.retryAttempt + 1
              // With retries 2 and a routine at attempt 0, failures at attempts 0 and 1 store
              // attempts 1 and 2. A failure at attempt 2 gives 3, nothing is stored, and the error
              // passes to the final handler.
              if (nextRetryAttempt <= retries) {
                  val nextCacheContext = createCacheContext(waterfall)
                  val currentRoutine = auctionRoutine
                      .updateCacheContext(nextCacheContext)
                      .incrementAttempt()

                  routinesRepository.put(currentRoutine)
              }
              // Throwing inside this function turns into an error signal, which is what retry
              // counts.
              throw error
          }
          .retry(retries)
          .onErrorResumeNext { error: Throwable ->
              completeBannerBidWait()
              when (error) {
                  is RTBProviderFailedToCache -> Single.just(error.cacheResult)
                  else -> Single.just(
                    AdCacheResultProviderFail(
                      error.message ?: "Error caching provider"
                    )
                  )
              }
          }
          .doFinally {
            // The flag is cleared after success, failure or disposal, which lets the next startCache
            // run a new auction.
            isAuctionRunning.set(false)
          }
        return RxUtils.runOnIOReturnsOnIO(cacheSingle)
    }

    /**
     * Completing and clearing under the lock means a parked emitter is completed at most once.
     */
    private fun completeBannerBidWait() {
        synchronized(this) {
            bannerBidEmitter?.onComplete()
            bannerBidEmitter = null
        }
    }

    /**
     * Fails with an error when the bid's provider is not in providers, which sends the bid into
     * the retry path.
     */
    private fun ensureProviderExists(bid: Bid): Single<Bid> {
        return Single.create { emitter: SingleEmitter<Bid> ->
            when {
                bid.hasProviderIn(providers).not() -> {
                    emitter.onError(Throwable("Provider does not exists or is not imported"))
                }
                else -> {
                    emitter.onSuccess(bid)
                }
            }
        }
    }

    /**
     * Caches the bid through the provider's waterfall definition. It reports no provider, or a
     * non-success result, as RTBProviderFailedToCache, so the retry handler can mark that provider
     * as failing.
     */
    private fun cacheRtbBid(bid: Bid): Single<AdCacheResult> {
        val realTimeBiddingProviderService = bid.getRtbProviderFrom(providers)
        // This throw happens while the Single is being built inside flatMap, and RxJava turns it
        // into an error signal.
        realTimeBiddingProviderService ?: throw RTBProviderFailedToCache(
            bid.providerId, AdCacheResultProviderFail(
                "realTimeBiddingProviderService ${bid.providerId} not found"
            )
        )
        val routine = routinesRepository.getOrError(adType)
        return doCacheWaterfallDefinition(
                WaterfallDefinitionInformation(
                    definition = bid.toWaterfallDefinition(realTimeBiddingProviderService),
                    waterfallPosition = bid.waterfallPosition,
                    waterfallSize = 0,
                    trackingId = adsConfig.getTrackingId(adType),
                    segment = adsConfig.segments.getSegmentForAdType(adType),
                    adsToCache = adsConfig.adsToCache(adType)),
                cacheId = routine.cacheContext.id,
                auctionRoutineId = routine.id
            )
            .map {
                when (it) {
                    is AdCacheResultSuccess -> it
                    else -> throw RTBProviderFailedToCache(bid.providerId, it)
                }
            }
    }

    /**
     * Reports a no-bid answer as a successful latency event, with placeholder provider and
     * placement ids and position 0. Duration is measured from the routine's cache context
     * timestamp.
     */
    private fun publishNoBidLatency(routine: AuctionRoutine, auctionId: String) {
        eventBus.onNext(
            ExchangeLatencySuccessEvent(
                routine.id,
                this.adType,
                this.waterfall.trackingId ?: "",
                routine.cacheContext.id,
                this.waterfall.size(),
                "no_provider",
                "no_placement_id",
                0,
                ExchangeEndpoints.merge,
                timer.currentTimeMillis() - routine.cacheContext.timestamp,
                auctionId,
                routine.source,
                this.waterfall.segment
            )
        )
    }

    /**
     * If the exclusion service names a provider for this ad type, it is added as failing, so it is
     * left out of the first request too.
     */
    private fun AuctionRoutine.addExcludedProvider(): AuctionRoutine {
        val excludedProvider = providersExclusionService.getExcludedProviderIfExists(adType)
        return excludedProvider?.let {
            this.addFailingProvider(excludedProvider)
        } ?: this
    }

    private fun isBidCacheable(bid: Bid): Boolean {
        return bid.isValid(timer.currentTimeMillis()) && isCacheReady(bid)
    }

    /**
     * False when no provider matches the bid or its cache status is anything other than Ready.
     */
    private fun isCacheReady(bid: Bid): Boolean {
        val realTimeBiddingProviderService = bid.getRtbProviderFrom(providers)
        return realTimeBiddingProviderService?.cacheBidStatus(adType) is AdsCacheStatus.Ready
    }

    /**
     * Used only by waitForBid. It checks the waterfall's tracking id and ACTIVE status, while
     * getCacheBlockReason checks the routine's tracking id and isRtbDisabled.
     */
    private fun isRtbActive(): Boolean {
        return waterfall.trackingId?.isNotBlank() == true &&
            adsConfig.realTimeBiddingConfiguration.status == AdsStatus.ACTIVE
    }

    private fun isRtbDisabled(): Boolean {
        return adsConfig.isRtbDisabled()
    }

    /**
     * A provider with no configured placement gets an empty placement id. The timestamp is the
     * conversion time, and the TTL comes from resolveExpirationMillis.
     */
    private fun BidResponse.toBid(): Bid {
        val placementId = adsConfig.placementIdFor(
            providerId,
            adType
        ) ?: ""

        return Bid(
            auctionId = auctionId,
            adType = adType,
            payload = payload,
            mediaType = mediaType,
            providerId = providerId,
            placementId = placementId,
            waterfallPosition = waterfallPosition,
            timestamp = timer.currentTimeMillis(),
            impressionPayload = impressionPayload,
            ttlInMillis = resolveExpirationMillis(this),
            rendererType = rendererType,
            bidId = bidId
        )
    }

    /**
     * Returns the bid only when hasCache holds, so callers never get an expired or not-Ready bid.
     */
    fun getCachedBid(): Bid? {
        return if (hasCache()) {
            getBid()
        } else {
            null
        }
    }

    /**
     * Unlike getCacheWaterfallDefinition, it does not check validity, and it throws
     * IllegalStateException when the bid's provider is not in providers.
     */
    fun getBannerRtbWaterfallDefinition(): RealTimeBiddingWaterfallDefinition? {
        return getBid()?.let { bid ->
            val realTimeBiddingProviderService = bid.getRtbProviderFrom(providers)
                ?: throw IllegalStateException("realTimeBiddingProviderService ${getBid()?.providerId} not found")
            bid.toWaterfallDefinition(realTimeBiddingProviderService)
        }
    }

    /**
     * Returns null when there is no cacheable bid or no matching provider.
     */
    fun getCacheWaterfallDefinition(): RealTimeBiddingWaterfallDefinition? {
        return getCachedBid()
            ?.let { bid ->
                val realTimeBiddingProviderService =
                    bid.getRtbProviderFrom(providers)
                        ?: return null
                bid.toWaterfallDefinition(realTimeBiddingProviderService)
            }
    }

    /**
     * Prefers a positive TTL from the response. An empty string gives the configured value, "0"
     * gives the configured value, and "5000" gives 5000. Non-numeric text makes toLong throw
     * NumberFormatException.
     */
    private fun resolveExpirationMillis(response: BidResponse): Long {
        val configured = adsConfig.realTimeBiddingConfiguration.auctionExpirationInMilliseconds.toLong()
        return if (response.ttlInMillis != "" && response.ttlInMillis.toLong() > 0) {
            response.ttlInMillis.toLong()
        } else {
            configured
        }
    }

    /**
     * Each call gets a new id and the current time. That time is the starting point for the
     * latency durations of the events.
     */
    private fun createCacheContext(waterfall: Waterfall): BidCacheContext {
        return BidCacheContext(
            uuidGenerator.next(),
            timer.currentTimeMillis(),
            null,
            waterfall.adType,
            waterfall.trackingId ?: ""
        )
    }

    /**
     * Flags the stored bid as shown and tells the current expiration manager, if one exists.
     */
    fun markBidAsShown() {
        getBid()?.isShown = true
        auctionExpirationManager?.auctionWasShown()
    }

    private fun publishRequestEvent(routine: AuctionRoutine, bidRequest: BidRequest) {
        eventBus.onNext(
            AuctionRequestEvent(
                routineId = routine.id,
                adType = adType,
                trackingId = routine.cacheContext.trackingId,
                cacheId = routine.cacheContext.id,
                waterfallSize = waterfall.size(),
                source = routine.source,
                failingProviders = bidRequest.auction.failingProviders,
                segment = waterfall.segment
            )
        )
    }

    /**
     * The reason defaults to null for normal completions; blocked or refused runs pass their
     * reason.
     */
    private fun publishRoutineFinished(routine: AuctionRoutine, outcome: WaterfallExecutionResult, reason: String? = null) {
        eventBus.onNext(
            AuctionRoutineFinishedEvent(
                routineId = routine.id,
                adType = adType,
                trackingId = routine.cacheContext.trackingId,
                cacheId = routine.cacheContext.id,
                waterfallSize = waterfall.size(),
                source = routine.source,
                cacheRoutineResult = outcome,
                segment = waterfall.segment,
                reason = reason
            )
        )
    }

    private fun publishRoutineStart(routine: AuctionRoutine) {
        eventBus.onNext(
            AuctionRoutineStartEvent(
                routineId = routine.id,
                adType = adType,
                trackingId = routine.cacheContext.trackingId,
                cacheId = routine.cacheContext.id,
                waterfallSize = waterfall.size(),
                source = routine.source,
                segment = waterfall.segment
            )
        )
    }

    private fun publishExchangeDisabled(routine: AuctionRoutine, message: String) {
        eventBus.onNext(
            ExchangeDisabledEvent(
                routineId = routine.id,
                adType = adType,
                trackingId = routine.cacheContext.trackingId,
                cacheId = routine.cacheContext.id,
                waterfallSize = waterfall.size(),
                endpoint = ExchangeEndpoints.merge,
                reason = message,
                source = routine.source,
                segment = waterfall.segment
            )
        )
    }

    /**
     * Uses the waterfall's tracking id, not the routine's, and the duration is measured from the
     * cache context timestamp.
     */
    private fun publishLatencyFailed(routine: AuctionRoutine, throwable: Throwable) {
        eventBus.onNext(
            ExchangeLatencyFailedEvent(
                routineId = routine.id,
                adType = adType,
                trackingId = waterfall.trackingId ?: "",
                cacheId = routine.cacheContext.id,
                waterfallSize = waterfall.size(),
                endpoint = ExchangeEndpoints.merge,
                error = throwable,
                duration = timer.currentTimeMillis() - routine.cacheContext.timestamp,
                source = routine.source,
                segment = waterfall.segment
            )
        )
    }

    /**
     * A missing placement id only triggers a warning; the event is still published with an empty
     * placement id.
     */
    private fun publishLatencySuccess(
        routine: AuctionRoutine,
        bidResponse: BidResponse
    ) {
        val placementId = adsConfig.placementIdFor(
            bidResponse.providerId, adType
        ) ?: ""

        if (placementId.isEmpty()) {
            logger.warning(
                "no placement id in bid",
                mapOf(
                "type" to LogType.EXCHANGE,
                "provider" to bidResponse.providerId,
                "adType" to bidResponse.adType,
                "auctionId" to bidResponse.auctionId
                )
            )
        }

        eventBus.onNext(
            ExchangeLatencySuccessEvent(
                routine.id,
                adType,
                routine.cacheContext.trackingId,
                routine.cacheContext.id,
                waterfall.size(),
                bidResponse.providerId,
                placementId,
                bidResponse.waterfallPosition,
                ExchangeEndpoints.merge,
                timer.currentTimeMillis() - routine.cacheContext.timestamp,
                bidResponse.auctionId,
                routine.source,
                waterfall.segment
            )
        )
    }
}
