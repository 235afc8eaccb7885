/*
 * Keeps the full-screen ads of one ad type and mediation loaded, and reports every cache attempt
 * to analytics. The controller receives each ad's callbacks and the app lifecycle events. It turns
 * them into load triggers for a coordinator chosen once at construction: HybridLoadCoordinator for
 * HYBRID, otherwise the inner LegacyCacheCoordinator, which runs a serial or parallel pass with
 * exponential backoff retries. Every actual load runs through loadAdWithAnalytics, which applies
 * the bid floor and ceiling, builds a CacheRequest, and returns a LoadOutcome that picks the next
 * retry delay. isCaching, isStopped, retryCount and chainStartedAtMs are shared between passes,
 * retries and lifecycle callbacks.
 */
package adsmanager.core.mediation

import adsmanager.core.analytics.AnalyticsSummedAd
import adsmanager.core.analytics.BidFloorParams
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.CacheConfig
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.CacheRequest
import adsmanager.core.internal.CacheResult
import adsmanager.core.internal.Clock
import adsmanager.core.internal.EcpmMultiplierCalculator
import adsmanager.core.internal.IBidCeilingCalculator
import adsmanager.core.internal.IBidFloorCalculator
import adsmanager.core.internal.IEcpmMultiplierCalculator
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.LoadEvent
import adsmanager.core.internal.LoadEventListener
import adsmanager.core.internal.LoadTrigger
import adsmanager.core.internal.SystemClock
import adsmanager.core.mediation.strategies.StoreReviewGuard
import adsmanager.core.utils.AdResult
import adsmanager.core.utils.WildLogger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * cacheConfig defaults to the config given at construction and is never reassigned, so the
 * strategy and retry delays stay fixed even when adsConfig is later replaced through
 * onConfigurationChanged.
 */
class WildFullScreenAdCacheController(
    ads: List<IWildFullScreenAd>,
    private val bidFloorCalculator: IBidFloorCalculator,
    private val bidCeilingCalculator: IBidCeilingCalculator,
    private val adType: AdType,
    @Volatile private var adsConfig: WildAdsConfig,
    private val mediationId: MediationId,
    private val analytics: IAnalyticsReporter,
    private val memoryMonitor: IMemoryMonitor,
    private val adsDelegate: IAdsDelegate?,
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val clock: Clock = SystemClock,
    internal val cacheConfig: CacheConfig = adsConfig.effectiveCacheConfig(),
    loadCapabilities: MediationLoadCapabilities = MediationLoadCapabilities(),
    private val loadEventListener: LoadEventListener = LoadEventListener.NONE,
    private val ecpmMultiplierCalculator: IEcpmMultiplierCalculator = EcpmMultiplierCalculator(),
    private val storeReviewGuard: StoreReviewGuard? = null,
) : IWildFullScreenAdListener, DefaultLifecycleObserver {

    /**
     * A CopyOnWriteArrayList lets addToAdsList append while a pass or getter is iterating; each
     * iteration walks the snapshot taken when it began.
     */
    internal val ads: MutableList<IWildFullScreenAd> = CopyOnWriteArrayList(ads)

    /**
     * Own Main-dispatcher scope with a SupervisorJob, so registering the lifecycle observer runs
     * on the main thread independently of the injected scope.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set by compareAndSet in startLegacyCache and cleared by the pass after its loads finish, so
     * at most one legacy pass runs at a time.
     */
    internal val isCaching = AtomicBoolean(false)
    /**
     * Set in onStop and cleared in onStart; it blocks legacy passes, backoff retries and
     * startCache, and hybrid loads see it through isControllerStopped.
     */
    internal val isStopped = AtomicBoolean(false)

    /** True once caching has been opened (auto-cache, config change or [startCache]). */
    private val cachingOpened = AtomicBoolean(false)

    /** [clock] ms at which the current retry chain began. */
    private val chainStartedAtMs = AtomicReference<Long?>(null)

    /**
     * Retry delays are read once from cacheConfig and used only by startCacheWithBackoff.
     */
    private val baseDelayMs = cacheConfig.retryBaseDelayMs
    private val maxDelayMs = cacheConfig.retryMaxDelayMs
    private val shortDelayMs = cacheConfig.retryShortDelayMs

    /**
     * Guards both replacing backoffJob and reading it in isRetryPending, so a retry is never seen
     * half-replaced.
     */
    private val backoffLock = Any()

    private var cacheJob: Job? = null

    private var backoffJob: Job? = null
    /**
     * Shared legacy retry counter: incremented when a backoff retry fires, and reset after a pass
     * with no failure or after a long enough background. Loads without per-unit values also use it
     * as their floor retry count and reported retry count.
     */
    internal var retryCount = 0

    /** Backoff delay (ms) of the most recently scheduled retry. */
    @Volatile private var lastRetryDelayMs = 0L

    // -------------------------------------------------------------------------
    // Private
    // -------------------------------------------------------------------------
    private val coordinator: CacheCoordinator = if (cacheConfig.strategy == CacheStrategy.HYBRID) {
        // Declared after the fields it reads and before the init block, so the coordinator exists
        // when init fires the first trigger. The hybrid coordinator shares this.ads and performs
        // its loads through hybridCallbacks.
        HybridLoadCoordinator(
            ads = this.ads,
            cacheConfig = cacheConfig,
            capabilities = loadCapabilities,
            scope = scope,
            callbacks = hybridCallbacks(),
            loadEventListener = loadEventListener,
            clock = clock,
        )
    } else {
        // Used for SERIAL and PARALLEL: each trigger becomes a full legacy pass.
        LegacyCacheCoordinator()
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    init {
        // Posted to the main thread. An observer added to an already started owner is brought up
        // to the current state, so onStart can run right after registration.
        uiScope.launch {
            lifecycleOwner.lifecycle.addObserver(this@WildFullScreenAdCacheController)
        }
        // Receive every ad's callbacks here.
        for (ad in ads) {
            // Listens on the constructor list, whose elements are the same objects held in
            // this.ads.
            ad.setListener(this)
        }

        // Auto-caching is read from the current adsConfig, not from the cacheConfig parameter,
        // which may have been passed explicitly.
        if(this.adsConfig.effectiveCacheConfig().autoCacheVideoAds){
            cachingOpened.set(true)
            // cachingOpened is set first so that later onStart calls also reload.
            coordinator.onTrigger(LoadTrigger.INITIALIZATION)
        }
    }

    // -------------------------------------------------------------------------
    // IWildFullScreenAdListener
    // -------------------------------------------------------------------------

    override fun onAdLoaded(adInfo: WildAdInfo) {
        storeReviewGuard?.onFullScreenAdCached(adInfo)
        adsDelegate?.adCached(adInfo = adInfo)
    }

    override fun onAdRewarded(adInfo: WildAdInfo) {

    }

    override fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean) {
        // The floor calculator learns the eCPM of each displayed ad; paid impressions feed the
        // ceiling calculator separately in onAdImpressionPaid.
        bidFloorCalculator.recordLatestECPMImpression(adType, adInfo.ecpm)
    }

    override fun onAdDisplayFailed(
        error: AdError,
        adInfo: WildAdInfo,
    ) {
        // A show finished without closing — drive the slot's next load from here.
        coordinator.onAdShowFinished(adInfo.adUnitId, LoadTrigger.RELOAD_AFTER_DISPLAY_FAILURE)
    }

    override fun onAdImpressionPaid(adInfo: WildAdInfo) {
        // Only paid impressions update the ceiling calculator's latest eCPM.
        bidCeilingCalculator.recordLatestECPMPaid(adType, adInfo.ecpm)
    }

    override fun onAdClicked(adInfo: WildAdInfo) {

    }

    override fun onAdClosed(adInfo: WildAdInfo) {
        // The closed unit starts its next load.
        coordinator.onAdShowFinished(adInfo.adUnitId, LoadTrigger.RELOAD_AFTER_CLOSE)
    }

    /** Reports the outcome of reloading an expired ad as a cache attempt. */
    override fun onExpiredAdReloaded(reload: ExpiredAdReload) {
        // Built fresh for the reload: it starts now, has no floor params, and copies the floor and
        // base eCPM from the expired ad. expiredCacheAttemptId links it to the attempt that cached
        // the expired ad.
        val request = CacheRequest(
                adUnitId = reload.expired.adUnitId,
                adType = adType,
                attemptId = UUID.randomUUID(),
                startTimestamp = clock.nowMs(),
                mediation = mediationId.toString(),
                strategy = cacheConfig.strategy,
                bidFloor = reload.expired.bidFloor,
                bidFloorParams = null,
                bidFloorBaseEcpmValue = reload.expired.ecpmBase,
                loadTrigger = LoadTrigger.EXPIRED_RELOAD,
                expiredCacheAttemptId = reload.expired.cacheAttemptId,
        )
        when (reload) {
            is ExpiredAdReload.Filled -> {
                val reloaded = reload.reloaded
                // Only when the reloaded ad took the expired ad's place does it get this attempt's
                // id and a new cache time; otherwise it is reported with its existing stamps.
                if (reload.actedOn) {
                    reloaded.cacheAttemptId = request.attemptId.toString()
                    reloaded.cachedAtMs = clock.nowMs()
                }
                request.adInfo = reloaded
                request.replacedExpiredAd = reload.actedOn
                // Multipliers are computed from the reloaded ad, in the same way as a normal
                // successful load.
                stampMultipliers(request, reloaded)
                request.revenue = reloaded.revenue
                request.provider = reloaded.adNetworkName
                request.result = CacheResult.SUCCESS
                request.finishTimestamp = clock.nowMs()
                emitExpiredReloadEvent(
                    reload,
                    "filled replaced_expired_ad=${reload.actedOn} ad_network=${reloaded.adNetwork.rawValue}"
                )
                analytics.cacheSuccess(request = request, adInfo = reloaded)
            }
            is ExpiredAdReload.Failed -> {
                // With no ad, the multipliers come from the calculator's null case.
                stampMultipliers(request, null)
                request.result = CacheResult.FAIL
                request.error = reload.error
                emitExpiredReloadEvent(reload, "failed dropped=${reload.actedOn} error=${reload.error.errorCode()}")
                analytics.cacheFail(request = request, error = reload.error)
                // actedOn on a failure means the expired ad was dropped (the event reports it as
                // dropped), so the slot is empty and a new load is triggered.
                if (reload.actedOn) {
                    coordinator.onTrigger(LoadTrigger.RELOAD_AFTER_EXPIRY_FAILURE)
                }
            }
        }
    }

    private fun emitExpiredReloadEvent(reload: ExpiredAdReload, detail: String) {
        loadEventListener.onLoadEvent(LoadEvent(adType, reload.expired.adUnitId, "expired-reload", detail))
    }

    /**
     * Bridge through which the hybrid coordinator reads controller state and runs loads; the
     * retry-due and unit-completed hooks do nothing here.
     */
    private fun hybridCallbacks() = object : AdUnitLoader.Callbacks {
        override fun isAnyAdBeingShown(): Boolean = this@WildFullScreenAdCacheController.isAnyAdBeingShown
        override fun isControllerStopped(): Boolean = isStopped.get()
        override fun isMemoryLimited(): Boolean = memoryMonitor.isMemoryLimitShowForAdTypeReached(adType)
        // Passes the unit's own retry counts, attempt sequence, delay and chain start, so
        // analytics report per-unit values instead of the shared legacy counters.
        override suspend fun performLoad(ad: IWildFullScreenAd, trigger: LoadTrigger,
                                         retryCount: Int, floorRetryCount: Int,
                                         unitAttemptSeq: Int, backoffDelayMs: Long,
                                         phasedMode: Boolean, chainStartedAtMs: Long): LoadOutcome =
            loadAdWithAnalytics(ad, CacheStrategy.HYBRID, trigger, retryCount, floorRetryCount,
                unitAttemptSeq, backoffDelayMs, phasedMode, chainStartedAtMs)
        // Unlike the legacy skip in startLegacyCache, this one names the unit that was skipped.
        override fun reportMemorySkip(adUnitId: String, retryCount: Int) {
            analytics.cacheSkip(mediationId, adType, AdError.MemoryLimitReached(), retryCount, adUnitId)
        }
        override fun onRetryDue(loader: AdUnitLoader) {}
        override fun onUnitLoadCompleted(loader: AdUnitLoader, success: Boolean) {}
    }

    // -------------------------------------------------------------------------
    // Cache orchestration
    // -------------------------------------------------------------------------

    /** Loads every loadable, not-ready ad at once, then schedules a retry if any load failed. */
    private fun cacheParallel(){
        // Each eligible ad loads in its own async child. Ads that cannot load or are already ready
        // yield null, which every any() check below treats as no failure.
        cacheJob = scope.launch {
            val outcomes = ads.map { ad ->
                async {
                    if (ad.canLoad && !ad.isReady)
                        loadAdWithAnalytics(ad, CacheStrategy.PARALLEL)
                    else null
                }
            }.awaitAll()

            val hasFailure = outcomes.any { it?.hasFailure == true }
            val hasConnectionError = outcomes.any { it?.isConnectionError == true }
            val hasAnyWithBidFloor = outcomes.any { it?.hasBidFloor == true }

            // Release the in-flight guard before deciding on a retry.
            isCaching.set(false)

            // A cancelled pass ends here without touching the retry state.
            if (!isActive) return@launch

            if (hasFailure) {
                // Example: one load fails with a non-connection error under floor 1.2 → short
                // delay; if any load failed on a connection error → exponential delay.
                val shortDelay = !hasConnectionError && hasAnyWithBidFloor
                startCacheWithBackoff(isShortDelay = shortDelay)
            } else {
                // A clean pass ends the retry chain, so the next failure starts again from
                // baseDelayMs with a fresh chain start.
                retryCount = 0
                chainStartedAtMs.set(null)
            }
        }
    }

    /** Loads the loadable, not-ready ads one after another, then schedules a retry if any load failed. */
    private fun cacheSequentially(){
        // Ads load strictly one after another; each ad's suspend load finishes before the next
        // starts.
        cacheJob = scope.launch {
            var hasFailure = false
            var hasConnectionError = false
            var hasAnyWithBidFloor = false
            for (ad in ads) {
                if (!ad.canLoad) continue
                if (!ad.isReady) {
                    val outcome = loadAdWithAnalytics(ad, CacheStrategy.SERIAL)
                    if(outcome.hasFailure) hasFailure = true
                    if(outcome.isConnectionError) hasConnectionError = true
                    if(outcome.hasBidFloor) hasAnyWithBidFloor = true
                }
            }

            // Release the in-flight guard before deciding on a retry.
            isCaching.set(false)

            if (!isActive) return@launch

            if (hasFailure) {
                // Short delay when a bid floor was in use and no connection error occurred.
                val shortDelay = !hasConnectionError && hasAnyWithBidFloor
                startCacheWithBackoff(isShortDelay = shortDelay)
            } else {
                retryCount = 0
                chainStartedAtMs.set(null)
            }
        }
    }

    /**
     * True while a scheduled retry is still waiting out its delay or starting its pass.
     */
    private fun isRetryPending(): Boolean = synchronized(backoffLock) {
        backoffJob?.isActive == true
    }

    /**
     * Schedules the next legacy cache pass after a delay: [shortDelayMs] when
     * [isShortDelay], otherwise exponential from [baseDelayMs] capped at
     * [maxDelayMs]. Any pending retry is cancelled first.
     */
    private fun startCacheWithBackoff(isShortDelay: Boolean = false) {
        // The old retry is cancelled and replaced under the lock, so only the newest schedule can
        // fire.
        synchronized(backoffLock) {
            backoffJob?.cancel()
            backoffJob = scope.launch {
                if (isStopped.get()) return@launch

                val delayMs = if (isShortDelay) {
                    shortDelayMs
                } else {
                    // The exponent is capped at 30 so the shift stays within range. Example with
                    // base 1000 and max 60000: retryCount 0 → 1000, 3 → 8000, 6 → 64000 capped to
                    // 60000.
                    val exp = min(retryCount, 30)
                    (baseDelayMs * (1L shl exp)).coerceAtMost(maxDelayMs)
                }
                // Kept for the legacy snapshots, which report it as the retry delay.
                lastRetryDelayMs = delayMs
                delay(delayMs)

                // Checked again after the wait, since the app may have stopped meanwhile. The
                // counter grows before the pass, so a further failure waits longer. If the pass is
                // blocked by an ad being shown, no retry is scheduled.
                if (!isStopped.get() && isActive) {
                    retryCount++
                    startLegacyCache()
                }
            }
        }
    }

    /** Loads [ad] with its bid floor and ceiling applied and reports the cache attempt to analytics. */
    private suspend fun loadAdWithAnalytics(
        ad: IWildFullScreenAd,
        strategy: CacheStrategy,
        trigger: LoadTrigger? = null,
        unitRetryCount: Int? = null,
        floorRetryCount: Int? = null,
        unitAttemptSeq: Int? = null,
        backoffDelayMs: Long? = null,
        phasedMode: Boolean? = null,
        unitChainStartedAtMs: Long? = null,
    ): LoadOutcome {
        // Update bid floor for this specific ad before loading.
        val (bidFloor, bidFloorParams, candidatePrice) = calculateAndSetBidFloor(
            ad = ad,
            retryCountForFloor = floorRetryCount ?: retryCount
        )

        // Compute the ceiling just before load and stamp it on the ad.
        val bidCeiling = bidCeilingCalculator.calculateBidCeiling(adType, ad.adUnitConfig.adUnitId)
        // Only logs; the load still goes ahead with the empty band.
        warnOnEmptyPriceBand(bidCeiling, bidFloor, ad.adUnitConfig.adUnitId)
        ad.setBidCeiling(bidCeiling)
        // The unit's own chain start if given, otherwise the shared chain start (set on first use).
        val nowMs = clock.nowMs()
        // Hybrid units pass their own chain start. For legacy loads, compareAndSet records the
        // first load's time in the shared chain start, so every load in one chain reports the same
        // startTimestamp until a clean pass or a long background clears it.
        val chainStartForThisAd = unitChainStartedAtMs ?: chainStartedAtMs
            .apply { compareAndSet(null, nowMs) }.get() ?: nowMs

        // startTimestamp is the chain start, while lastStartTimestamp is this attempt's start.
        val params = CacheRequest(
                adUnitId = ad.adUnitConfig.adUnitId,
                adType = adType,
                attemptId = UUID.randomUUID(),
                startTimestamp = chainStartForThisAd,
                mediation = mediationId.toString(),
                strategy = strategy,
                bidFloor = bidFloor,
                bidFloorParams = bidFloorParams,
                bidFloorBaseEcpmValue = candidatePrice,
                bidCeiling = bidCeiling,
                bidCeilingParams = bidCeilingCalculator.getParams(ad.adUnitConfig.adUnitId),
                lastStartTimestamp = nowMs,
                retryCount = unitRetryCount ?: retryCount,
                loadTrigger = trigger,
                unitAttemptSeq = unitAttemptSeq,
                backoffDelayMs = backoffDelayMs,
                phasedMode = phasedMode,
                floorRetryCount = floorRetryCount,
        )
        // Start is reported before load() suspends, so every attempt logs a start even if it never
        // finishes.
        analytics.cacheStart(request = params)

        var hasFail = false
        var hasConnectionError = false
        var failErrorCode: String? = null
        val result = ad.load()

        // Read after load() because the APS bid outcome is known only once the load has run.
        params.apsBid = ad.lastApsBidOutcome

        when(result){
            is AdResult.Success -> {
                val adInfo = result.value
                // The attempt id on the ad ties later show events back to this cache attempt.
                adInfo.cacheAttemptId = params.attemptId.toString()
                adInfo.cachedAtMs = clock.nowMs()
                adInfo.bidCeiling = bidCeiling
                params.adInfo = adInfo

                stampMultipliers(params, adInfo)
                
                params.revenue = adInfo.revenue
                params.provider = adInfo.adNetworkName
                params.result = CacheResult.SUCCESS
                params.finishTimestamp = clock.nowMs()
                // The cached eCPM feeds both the floor and ceiling calculators; failures feed
                // neither.
                bidFloorCalculator.recordLatestECPMCached(adType, adInfo.ecpm)
                bidCeilingCalculator.recordCeilingEcpmCached(adType, adInfo.ecpm)
                analytics.cacheSuccess(request = params, adInfo = adInfo)
            }
            is AdResult.Failure -> {
                        
                val loadError = result.error
                
                stampMultipliers(params, null)

                params.result = CacheResult.FAIL
                params.error = loadError
                analytics.cacheFail(request = params, error = loadError)

                hasFail = true
                failErrorCode = loadError.errorCode()
                if (loadError.isConnectionError()) hasConnectionError = true
            }
        }
        // Keep the floor on connection errors when the bid floor config asks for it.
        val preserveFloor = hasConnectionError && adsConfig.bidFloorConfigFor(adType).preserveBidFloorOnConnectionError
        // hasBidFloor counts only floors above zero. Example: a zero floor allowed by
        // allowZeroBidFloor gives false, so that load cannot by itself select the short retry
        // delay.
        return LoadOutcome(hasFail, hasConnectionError, hasBidFloor = (bidFloor ?: 0.0) > 0.0,
            floorUsed = bidFloor, ecpmUsed = candidatePrice, errorCode = failErrorCode,
            preserveFloor = preserveFloor)
    }

    /** Stamp the ECPM multipliers on the per-cache analytics (like revenue / provider). */
    private fun stampMultipliers(params: CacheRequest, adInfo: WildAdInfo?) {
        val multipliers = ecpmMultiplierCalculator.multipliersFor(adInfo)
        params.creativeMultiplier = multipliers.creative
        params.adNetMultiplier = multipliers.adNet
        params.ecpmMultiplier = multipliers.ecpm
    }

    /**
     * Compute and apply a bid floor to [ad] before it fires a load request.
     *
     * Calls [IBidFloorCalculator.calculateBidFloor] with the current [adType] and
     * [retryCountForFloor], then forwards the result to [IWildFullScreenAd.setBidFloor].
     * Returns the applied floor (or null), the floor params and the candidate price.
     **/
    private fun calculateAndSetBidFloor(
        ad: IWildFullScreenAd,
        retryCountForFloor: Int
    ): Triple<Double?, BidFloorParams?, Double?> {

        // Units not enabled for floors skip the calculator entirely and get no setBidFloor call.
        if (!ad.adUnitConfig.isEnabledWithBidFloor)
            return Triple(null, null, null)

        val bidFloorParams = bidFloorCalculator.getParams(adType)
        val (candidatePrice, bidFloor) = bidFloorCalculator.calculateBidFloor(adType,
            retryCountForFloor) ?: Pair(null, null)
        
        // Without a floor, the params and candidate price are still returned so analytics can
        // record them.
        if (candidatePrice == null || bidFloor == null)
            return Triple(null, bidFloorParams, candidatePrice)

        // A floor of 0 is honoured only when the config allows a zero bid floor;
        // otherwise treat as no floor available.
        if (bidFloor <= 0.0 && !bidFloorParams.bidFloorConfig.allowZeroBidFloor)
            // Example: a floor of 0.0 with allowZeroBidFloor false returns null; with it true, 0.0
            // is applied below.
            return Triple(null, bidFloorParams, candidatePrice)

        ad.setBidFloor(candidatePrice, bidFloor)
        return Triple(bidFloor, bidFloorParams, candidatePrice)
    }

    /**
     * An unknown id returns silently. The outcome is ignored here, and isCaching is not touched,
     * so this load schedules no retry and can overlap a pass.
     */
    private suspend fun legacyLoadSpecificAdUnit(adUnitId: String) {
        val ad = ads.firstOrNull { it.adUnitConfig.adUnitId == adUnitId } ?: return
        if (ad.canLoad && !ad.isReady) {
            loadAdWithAnalytics(ad, cacheConfig.strategy)
        }
    }

    /** Reports a cache miss and triggers a reload unless a retry is already pending. */
    private fun cacheMiss() {
        // Each miss is reported, even when the reload below is skipped.
        analytics.cacheMiss(mediationId, adType)
        // A pending retry will reload anyway.
        if (isRetryPending()) return
        coordinator.onTrigger(LoadTrigger.CACHE_MISS)
    }

    /** True when at least one ad is ready. **/
    val isAdReady: Boolean get() {
        // Returns at the first ready ad; an empty list gives false.
        if (ads.isEmpty()) return false
        for (ad in ads) {
            if (ad.isReady) return true
        }
        return false
    }

    /**
     * True for an empty list, since there is no not-ready ad.
     */
    internal fun areAllAdsReady(): Boolean = ads.firstOrNull { !it.isReady } == null

    val adUnitIds: List<String> get() = ads.map { it.adUnitConfig.adUnitId }

    /**
     * Strategy label, with M/N for HYBRID.
     */
    fun loadBehaviorLabel(): String = when (cacheConfig.strategy) {
        // Example: M2/N3 when serialInitialLoadCount is 2 and maxParallelLoads is 3.
        CacheStrategy.HYBRID ->
            "HYBRID M${cacheConfig.serialInitialLoadCount}/N${cacheConfig.maxParallelLoads}"
        CacheStrategy.SERIAL -> "SERIAL"
        CacheStrategy.PARALLEL -> "PARALLEL"
    }

    suspend fun loadSpecificAdUnit(adUnitId: String) {
        // For legacy this loads the unit directly; the trigger is used only by the hybrid
        // coordinator.
        coordinator.requestUnit(adUnitId, LoadTrigger.EXPLICIT)
    }

    /** Snapshot of per-unit load diagnostics from the active coordinator. */
    val loadStateSnapshots: List<AdUnitLoadStateSnapshot> get() = coordinator.snapshots()

    /**
     * READY ads ordered by effective score, highest first.
     * Reports a cache miss when no ad is ready.
     * */
    val orderedCandidatesAds: List<IWildFullScreenAd>
        get() {
            // Reading this getter has a side effect: when nothing is ready it reports a cache miss
            // and may start a load, once per read.
            val candidates = ads.filter { it.isReady }
            // The sort is descending by effective score; sortedWith is stable, so tied ads keep
            // their list order.
            val sorted: List<IWildFullScreenAd> = candidates.sortedWith { a, b ->
                val effectiveA = ecpmMultiplierCalculator.getEffectiveScore(a.adInfo)
                val effectiveB = ecpmMultiplierCalculator.getEffectiveScore(b.adInfo)
                effectiveB.compareTo(effectiveA)
            }

            if(sorted.isEmpty())
                cacheMiss()

            return sorted
        }

    /**
     * Ready ad with the highest effective score, or `null` when no ad in
     * this controller is ready.
     */
    internal val candidateAd: IWildFullScreenAd? get() {
        // Unlike orderedCandidatesAds, this reports no miss; on ties, maxByOrNull keeps the first
        // ad in list order.
        val ready = ads.filter { it.isReady }
        return ready.maxByOrNull { ecpmMultiplierCalculator.getEffectiveScore(it.adInfo) }
    }

    /** True while ANY unit on this cache is currently showing. */
    val isAnyAdBeingShown: Boolean get()  = ads.any { it.isBeingShown }

    /** True while ANY unit on this cache has a rendered ad VISIBLE on screen. */
    val isAnyAdOnScreen: Boolean get() {
        if (ads.isEmpty()) return false
        return ads.any { it.isOnScreen }
    }

    fun onConfigurationChanged(newConfig: WildAdsConfig) {
        // The strategy is fixed at init; a change is only logged.
        if (newConfig.effectiveCacheConfig().strategy != cacheConfig.strategy) {
            WildLogger.log(
                "[Cache] cacheConfig.strategy changed mid-session; the load strategy is fixed at init, so the new value applies from the next launch",
                LogLevel.DEBUG
            )
        }
        // The new config affects later auto-cache checks and the preserve-floor lookup, but not
        // cacheConfig.
        adsConfig = newConfig
        // A change that arrives while stopped does not open caching, so the next onStart will not
        // reload because of it.
        if (adsConfig.effectiveCacheConfig().autoCacheVideoAds && !isStopped.get()) {
            cachingOpened.set(true)
            coordinator.onTrigger(LoadTrigger.CONFIG_CHANGE)
        }
    }

    /**
     * Pairs every ad, ready or not, with its eCPM multiplier.
     */
    internal fun summedAds(): List<AnalyticsSummedAd> =
        ads.map { AnalyticsSummedAd(it, ecpmMultiplierCalculator.ecpmMultiplier(it.adInfo)) }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Cleared first so the triggers below pass the stop gates.
        isStopped.set(false)
        val wasBackgrounded = backgroundedAtMs != null
        // With no recorded stop, the duration counts as unlimited and always forces a reset.
        val backgroundDurationMs = backgroundedAtMs?.let { clock.nowMs() - it } ?: Long.MAX_VALUE
        backgroundedAtMs = null
        if (cachingOpened.get()) {
            // Backgrounded long enough: reset the backoff and start a fresh chain.
            if (backgroundDurationMs >= cacheConfig.foregroundBackoffResetMs) {
                retryCount = 0
                if (wasBackgrounded) chainStartedAtMs.set(null)
                coordinator.onTrigger(LoadTrigger.APP_FOREGROUND)
                return
            }
            // Otherwise reload now unless a retry is already pending.
            if (!isRetryPending()) {
                // A pending retry will run a pass anyway, so a second trigger is skipped.
                coordinator.onTrigger(LoadTrigger.APP_FOREGROUND)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /** When the app was last backgrounded, in [clock] ms. */
    private var backgroundedAtMs: Long? = null

    override fun onStop(owner: LifecycleOwner) {
        // Loads already in flight are not cancelled here; the flag only blocks new passes and
        // retries, and the legacy coordinator's onStop does nothing.
        isStopped.set(true)
        backgroundedAtMs = clock.nowMs()
        coordinator.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Warns only for a positive ceiling at or below the floor, with a null floor counted as 0.
     * Example: ceiling 1.0 with floor 1.5 warns; ceiling 1.0 with no floor does not.
     */
    private fun warnOnEmptyPriceBand(bidCeiling: Double?, bidFloor: Double?, adUnitId: String) {
        val ceiling = bidCeiling ?: return
        if (ceiling <= 0.0) return
        if (ceiling > (bidFloor ?: 0.0)) return

        WildLogger.log(
            "[Load] bid ceiling is at or below the bid floor, so the price band is empty " +
            "ad_type=$adType ad_unit=$adUnitId",
            LogLevel.WARNING
        )
    }

    /**
     * Ignored while stopped, and then caching is not opened either.
     */
    fun startCache(trigger: LoadTrigger = LoadTrigger.EXPLICIT) {
        if (isStopped.get()) return
        cachingOpened.set(true)
        coordinator.onTrigger(trigger)
    }

    private fun startLegacyCache() {
        // Gates: stopped, show in progress, memory limit.
        if (isStopped.get() || isAnyAdBeingShown) return

        // At the limit, the pass is skipped, reported, and retried with the exponential delay,
        // never the short one.
        val isMemoryLimitReached = memoryMonitor.isMemoryLimitShowForAdTypeReached(adType)
        if (isMemoryLimitReached) {
            analytics.cacheSkip(mediationId, adType, AdError.MemoryLimitReached(), retryCount)
            startCacheWithBackoff()
            return
        }

        // A trigger that arrives while a pass is running is dropped; that pass's own backoff
        // covers its failures.
        if (isCaching.compareAndSet(false, true)) {
            // Any strategy other than PARALLEL runs sequentially.
            if (cacheConfig.strategy == CacheStrategy.PARALLEL) {
                cacheParallel()
            } else {
                cacheSequentially()
            }
        }
    }

    /**
     * The legacy coordinator does nothing on registration; the next pass picks the unit up because
     * it iterates the shared list.
     */
    fun addToAdsList(ad: IWildFullScreenAd) {
        ads.add(ad)
        ad.setListener(this)
        // Let the coordinator track the new unit.
        coordinator.onUnitRegistered(ad)
    }

    /** Coordinator for SERIAL / PARALLEL: every trigger runs a legacy cache pass. */
    private inner class LegacyCacheCoordinator : CacheCoordinator {
        /**
         * The unit id and trigger are ignored; every event runs a full pass over all ads.
         */
        override fun onAdShowFinished(adUnitId: String, trigger: LoadTrigger) {
            startLegacyCache()
        }

        override fun onTrigger(trigger: LoadTrigger) {
            startLegacyCache()
        }

        override suspend fun requestUnit(adUnitId: String, trigger: LoadTrigger) {
            legacyLoadSpecificAdUnit(adUnitId)
        }

        /**
         * Checks run in order: a ready ad is READY; a loading ad with an earlier error is
         * RETRYING; a pending shared retry marks every other not-ready unit as RETRYING. Then
         * comes FAILED if an error remains, else IDLE. retryCount and the last delay are shared,
         * and a delay of 0 is reported as null.
         */
        override fun snapshots(): List<AdUnitLoadStateSnapshot> = ads.map { ad ->
            val state = when {
                ad.isReady -> AdUnitLoadStateSnapshot.State.READY
                ad.isLoading ->
                    if (ad.lastLoadError != null) AdUnitLoadStateSnapshot.State.RETRYING
                    else AdUnitLoadStateSnapshot.State.LOADING
                isRetryPending() -> AdUnitLoadStateSnapshot.State.RETRYING
                ad.lastLoadError != null -> AdUnitLoadStateSnapshot.State.FAILED
                else -> AdUnitLoadStateSnapshot.State.IDLE
            }
            AdUnitLoadStateSnapshot(
                ad.adUnitConfig.adUnitId,
                ad.adType,
                state,
                retryCount,
                null,
                lastRetryDelayMs.takeIf { it > 0L },
                false,
                ad.lastLoadError?.errorCode(),
                ad.lastLoadError?.mediationCode,
                ad.currentBidFloor,
                ad.adInfo?.ecpm,
                ad.adUnitConfig.isEnabledWithBidFloor,
                ad.autoRetriesDisabled,
                ad.b2bLoadDisabled,
                ad.isReady,
            )
        }

        /**
         * Stop handling is done by the controller itself through isStopped.
         */
        override fun onStop() {}

        override fun onUnitRegistered(ad: IWildFullScreenAd) {}
    }
}
