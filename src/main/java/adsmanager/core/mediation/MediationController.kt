package adsmanager.core.mediation

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.BannerViewOpportunity
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerAdSize
import adsmanager.core.api.BannerPositions
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.AdStrategyBlocks
import adsmanager.core.configuration.InterstitialPlacementConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.RewardedPlacementConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.debug.BannerAdjustedDebugSnapshot
import adsmanager.core.internal.BidCeilingCalculator
import adsmanager.core.internal.EcpmMultiplierCalculator
import adsmanager.core.internal.IBidCeilingCalculator
import adsmanager.core.internal.IBidFloorCalculator
import adsmanager.core.internal.IEcpmMultiplierCalculator
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.LoadTimelineRecorder
import adsmanager.core.internal.LoadTrigger
import adsmanager.core.mediation.aps.ApsController
import adsmanager.core.mediation.forceclose.ForceCloseController
import adsmanager.core.mediation.headless.HeadlessMediationAdapter
import adsmanager.core.mediation.none.NoAdsMediationAdapter
import adsmanager.core.mediation.strategies.BackToBackAdStrategy
import adsmanager.core.mediation.strategies.BannerAdjustedAdStrategy
import adsmanager.core.mediation.strategies.DefaultAdStrategy
import adsmanager.core.mediation.strategies.DurationAdjustedAdStrategy
import adsmanager.core.mediation.strategies.IFullScreenAdStrategy
import adsmanager.core.mediation.strategies.StoreReviewGuard
import adsmanager.core.mediation.strategies.StrategyDecision
import adsmanager.core.mediation.strategies.StrategySelector
import adsmanager.core.mediation.strategies.SwapAdStrategy
import adsmanager.core.mediation.wildMediation.WildMediationAdapter
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import adsmanager.core.utils.WildLogger

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Before initialize, most queries return null, false or an empty list, and the show and load calls
 * report not initialized.
 */
internal class MediationController(
    private val platformWrapper: IPlatformWrapper,
    private val adsAnalytics: IAnalyticsReporter,
    private val activity: Activity,
    private val memoryMonitor: IMemoryMonitor,
    private val bidFloorCalculator: IBidFloorCalculator,
    /** Launch ceiling. Default = production impl. */
    private val bidCeilingCalculator: IBidCeilingCalculator = BidCeilingCalculator(adsAnalytics),
    private val ecpmMultiplierCalculator: IEcpmMultiplierCalculator = EcpmMultiplierCalculator(),
    private val bannerGate: (String) -> AdError?,
    /** Error telemetry sink; [NoOpAdsTelemetry] by default. */
    private val telemetry: AdsTelemetry = NoOpAdsTelemetry,
    // Default scopes: main-thread UI work and background work, each on a SupervisorJob.
    private val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    internal val asyncScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    // Optional wrapper adapters installed at build time — an id without an
    // installed factory makes `createMediationAdapter` throw `MediationNotAvailable`.
    private val mediationFactories: List<IWildMediationAdapterFactory> = MediationAvailability.installedFactories,
    internal val forceCloseController: ForceCloseController = ForceCloseController(),
    // Tracks the current and foreground activities.
    private val currentActivityTracker: CurrentActivityTracker = CurrentActivityTracker(
        activity.application,
    ),
) : IMediationController {
    private var adsConfig: WildAdsConfig? = null
    private var adsDelegate: IAdsDelegate? = null
    /**
     * Set in initialize before anything else is built. trackAppEvent, onConfigurationChanged and
     * the load-by-unit calls treat null as not initialized.
     */
    private var mediationAdapter: IWildMediationAdapter? = null
    private var userAgent: String? = null

    // Set when `startCachingVideoAds` arrives before `initialize`; initialize
    // then starts the cache itself.
    private var videoCachingRequestedBeforeInit: Boolean = false

    internal var interstitialController: WildFullScreenAdCacheController? = null
    internal var rewardedController: WildFullScreenAdCacheController? = null
    private var metadata: IWildAdsMetadata? = null
    private var apsController: ApsController? = null

    private var adStrategies: List<IFullScreenAdStrategy>? = null

    private var showExecutor: FullScreenShowExecutor? = null

    // Store-review guard shared by both cache controllers and the strategies.
    // Surfaced read-only to the debug screen through isStoreReviewGuardOpen().
    private var storeReviewGuard: StoreReviewGuard? = null

    internal var bannerController: BannerController? = null

    // Last positions requested through showBanner; re-applied when initialize
    // creates the managed banner with automatic display off.
    private var bannerPreferredPositions: BannerPositions? = null

    /**
     * Written in initialize and read by showBanner, possibly from another thread.
     */
    @Volatile
    private var sdkBannerUnavailable: Boolean = false

    // --- Hosted banners (screen-hosted integrations) -----------------
    // SDK-managed banners attached to a consumer ViewGroup, keyed by
    // placement id — at most one banner per placement id.
    // [hostedBannersLock] guards the park/replay hand-off with initialize()
    // and refuseHostedBanners(): callers may invoke the hosted-banner API
    // from any thread.
    internal val hostedBanners = ConcurrentHashMap<String, BannerController>()
    /**
     * Guards pendingHostedBanners, hostedBannersRefusal, the ready flip, and the create-or-get in
     * hostedBanners. hostedBanners is itself concurrent for the lock-free reads elsewhere.
     */
    private val hostedBannersLock = Any()

    /** Requests that arrived before the banner engine answered — replayed
     *  by initialize(), or refused by refuseHostedBanners(). */
    private class PendingHostedBanner(
        val container: WeakReference<ViewGroup>,
        val onError: ((AdError) -> Unit)?,
    )
    /**
     * Insertion order keeps the replay in request order. A LinkedHashMap is not thread-safe, so
     * every read and write happens under hostedBannersLock.
     */
    private val pendingHostedBanners = LinkedHashMap<String, PendingHostedBanner>()

    /** True once initialize() answered the hosted banners (replay done). */
    @Volatile
    private var hostedBannersReady = false

    /** Set by [refuseHostedBanners]: the refusal error returned for every
     *  later hosted-banner call. */
    private var hostedBannersRefusal: AdError? = null

    /**
     * Kept only so getBannerAdjustedDebugSnapshot can preview them.
     */
    private var durationAdjustedStrategy: DurationAdjustedAdStrategy? = null
    private var bannerAdjustedStrategy: BannerAdjustedAdStrategy? = null

    /**
     * One recorder is shared by both cache controllers, so the timeline interleaves interstitial
     * and rewarded entries.
     */
    private val loadTimelineRecorder = LoadTimelineRecorder()

    /**
     * addObserver is launched on the main dispatcher because Lifecycle observers must be added on
     * the main thread. The constructor can therefore run on any thread.
     */
    init {
        uiScope.launch {
            lifecycleOwner.lifecycle.addObserver(ImpressionSessionTracker)
        }
    }

    /**
     * The activity a newly-created hosted banner binds to: the container's own
     * activity, else the tracked foreground activity, else the constructor's.
     */
    private fun activityOf(container: ViewGroup): Activity =
        generateSequence<Context>(container.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull() ?: currentActivityTracker.foregroundActivity ?: activity

    /** Config fan-out to the managed banner and every hosted banner. */
    private fun applyBannerConfig(newConfig: WildAdsConfig) {
        bannerController?.onConfigurationChanged(newConfig)
        // Hosted banners receive the same config as the managed banner.
        for (controller in hostedBanners.values) controller.onConfigurationChanged(newConfig)
    }

    private fun pauseBannersBehindFullScreenAd() {
        bannerController?.onFullScreenAdDisplayed()
        for (controller in hostedBanners.values) controller.onFullScreenAdDisplayed()
    }

    private fun resumeBannersAfterFullScreenAd() {
        bannerController?.onFullScreenAdDismissed()
        for (controller in hostedBanners.values) controller.onFullScreenAdDismissed()
    }

    /** Picks the ad unit for the next hosted banner: the first of the
     *  [adapter]'s hosted-banner ad units not already used by a hosted
     *  banner, otherwise the first one (shared across placements). */
    private fun pickHostedBannerAdUnit(adapter: IWildMediationAdapter): String? {
        val candidates = adapter.hostedBannerAdUnitIds
        val rendering = hostedBanners.values.mapTo(HashSet()) { it.adUnitId }
        // Example: candidates [A, B] with A already rendering gives B. With both rendering it
        // gives A, shared across placements. An empty candidate list gives null, which the caller
        // turns into an IncompatibleConfig refusal.
        return candidates.firstOrNull { it !in rendering } ?: candidates.firstOrNull()
    }

    /** Fetches the default WebView user agent once, off the main thread. */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun preInitializeWebView() {
        // Once fetched, later initialize calls skip the lookup. After a failure userAgent stays
        // null, and the next initialize tries again.
        if (userAgent != null) return
        // Runs on asyncScope's dispatcher when it has one, else Default, so the WebView lookup
        // stays off the calling thread.
        withContext(asyncScope.coroutineContext[CoroutineDispatcher] ?: Dispatchers.Default) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(activity)
            } catch (e: Exception) {
                // A failure is only reported; initialize carries on without a user agent.
                telemetry.reportError(
                    TelemetryErrorCode.WEBVIEW_PRELOAD_FAILED,
                    e.message ?: "getDefaultUserAgent failed",
                    e,
                )
            }
        }
    }

    /**
     * createMediationAdapter is the source of the throw. adsConfig, adsDelegate, userAgent and
     * apsController, assigned before it, stay set when it throws.
     */
    @Throws(AdError.MediationNotAvailable::class)
    override suspend fun initialize(
        adsConfig: WildAdsConfig,
        adsDelegate: IAdsDelegate?,
    ) {
        this.adsConfig = adsConfig
        this.adsDelegate = adsDelegate

        if (adsConfig.mediation != MediationId.NONE) {
            // Warm the WebView user agent and set up APS before the mediation
            // adapter is built; skipped for the no-ads mediation.
            preInitializeWebView()
            val controller =
                ApsController(activity, telemetry = telemetry)
            controller.initialize(adsConfig, adsConfig.mediation)
            // Assigned before createMediationAdapter, which passes apsController to factory-built
            // adapters. For NONE it stays null.
            apsController = controller
        }

        val adapter = createMediationAdapter(adsConfig).also { mediationAdapter = it }
        adsAnalytics.setMediationAdapter(adapter)
        // Resolve the cache config against the adapter's load capabilities
        // before any controller or strategy uses it, and hand the resolved
        // strategy to the bid-floor calculator.
        val resolvedCacheConfig =
            CacheConfigValidator.resolve(
                adsConfig = adsConfig,
                capabilities = adapter.loadCapabilities,
                mediationId = adapter.id,
                analytics = adsAnalytics,
            )
        bidFloorCalculator.onLoadStrategyResolved(resolvedCacheConfig.strategy)
        // Re-snapshot the launch ceiling for this config and mediation.
        bidCeilingCalculator.onConfigurationChanged(adsConfig)
        bidCeilingCalculator.onMediationResolved(adapter.id)
        // The adapter is initialized before any ad object is created from it below.
        adapter.initialize()

        // One store-review guard for both cache controllers; created before
        // the controllers since they hold a reference to it.
        val guard = StoreReviewGuard(adsConfig).also { storeReviewGuard = it }
        val interstitial =
            WildFullScreenAdCacheController(
                ads = adapter.createInterstitialAds(),
                bidFloorCalculator = bidFloorCalculator,
                bidCeilingCalculator = bidCeilingCalculator,
                adType = AdType.INTERSTITIAL,
                adsConfig = adsConfig,
                mediationId = adapter.id,
                analytics = adsAnalytics,
                memoryMonitor = memoryMonitor,
                adsDelegate = adsDelegate,
                lifecycleOwner = lifecycleOwner,
                scope = asyncScope,
                cacheConfig = resolvedCacheConfig,
                loadCapabilities = adapter.loadCapabilities,
                loadEventListener = loadTimelineRecorder,
                ecpmMultiplierCalculator = ecpmMultiplierCalculator,
                storeReviewGuard = guard,
            )
        interstitialController = interstitial
        val rewarded =
            WildFullScreenAdCacheController(
                ads = adapter.createRewardedAds(),
                bidFloorCalculator = bidFloorCalculator,
                bidCeilingCalculator = bidCeilingCalculator,
                adType = AdType.REWARDED,
                adsConfig = adsConfig,
                mediationId = adapter.id,
                analytics = adsAnalytics,
                memoryMonitor = memoryMonitor,
                adsDelegate = adsDelegate,
                lifecycleOwner = lifecycleOwner,
                scope = asyncScope,
                cacheConfig = resolvedCacheConfig,
                loadCapabilities = adapter.loadCapabilities,
                loadEventListener = loadTimelineRecorder,
                ecpmMultiplierCalculator = ecpmMultiplierCalculator,
                storeReviewGuard = guard,
            )
        rewardedController = rewarded

        // The flag is set only while both controllers are null. Both are assigned just above, so
        // later startCachingVideoAds calls start the caches directly.
        if (videoCachingRequestedBeforeInit) {
            interstitial.startCache(LoadTrigger.MANUAL_CACHE_START)
            rewarded.startCache(LoadTrigger.MANUAL_CACHE_START)
        }

        // The managed banner uses the global-banner placement config and is
        // created only when that placement is enabled.
        val bannerPlacementId = "global-banner"
        val bannerCfg = adsConfig.getSpecificBannerConfig(bannerPlacementId)
        if (bannerCfg.enabled) {
            val managedAd = adapter.createBannerAd()
            if (managedAd != null) {
                // Prefer the live foreground activity over the one captured
                // at construction.
                bannerController =
                    BannerController(
                        managedAd,
                        adsAnalytics,
                        adsConfig,
                        currentActivityTracker.foregroundActivity ?: activity,
                        memoryMonitor,
                        bidCeilingCalculator,
                        mediationId = adapter.id,
                        bannerPreferredPositions = bannerPreferredPositions,
                        adsDelegate = adsDelegate,
                        bannerGate = { bannerGate(bannerPlacementId) },
                        currentActivityProvider = { currentActivityTracker.foregroundActivity },
                        isFullScreenAdShowing = { isShowingFullScreenAd },
                        scope = asyncScope,
                    )
                // With automatic display off, re-apply a show request made
                // before the banner existed.
                if (!bannerCfg.enableAutomaticDisplay) {
                    bannerPreferredPositions?.let { bannerController?.showBanner(it) }
                }
            }
            // Evaluated only when the placement is enabled; with it disabled the flag keeps its
            // previous value. Once true, showBanner returns AdNotReady without storing positions.
            sdkBannerUnavailable = bannerController == null
        }

        // Engine answered: flip the ready flag and drain the parked calls in
        // one step so no request slips between the two.
        val parked =
            synchronized(hostedBannersLock) {
                hostedBannersReady = true
                // Copy then clear under the lock; the replay below runs with the lock released, so
                // the onError callbacks and banner creation do not hold it.
                pendingHostedBanners.toMap().also { pendingHostedBanners.clear() }
            }
        // Runs after the managed banner is set up but before the strategies and showExecutor
        // exist. Each replayed call sees hostedBannersReady already true and a non-null adapter
        // and config, so it cannot park again.
        replayPendingHostedBanners(parked)

        // The show executor resolves the current activity; banners use the foreground activity.
        val activityProvider = { currentActivityTracker.currentActivity }
        // Warn about unrecognized `adNetworksBlockedFromStrategies` tokens.
        AdStrategyBlocks.warnUnrecognizedTokens(adsConfig.adNetworksBlockedFromStrategies)
        // Register the banner financial basis from the cost-adjusted config.
        ImpressionSessionTracker.configureBannerBasis(adsConfig.costAdjustedConfig)
        val defaultStrategy = DefaultAdStrategy(adsConfig, interstitial, rewarded)
        val swapStrategy = SwapAdStrategy(adsConfig, interstitial, rewarded, guard)
        val backToBackStrategy =
            BackToBackAdStrategy(
                adsConfig,
                interstitial,
                rewarded,
                guard,
            )
        val bannerAdjusted =
            BannerAdjustedAdStrategy(
                adsConfig,
                interstitial,
                rewarded,
                guard,
            )
        bannerAdjustedStrategy = bannerAdjusted
        val durationAdjusted =
            DurationAdjustedAdStrategy(
                adsConfig,
                interstitial,
                rewarded,
                guard,
            )
        durationAdjustedStrategy = durationAdjusted
        adStrategies =
            listOf(
                defaultStrategy,
                swapStrategy,
                backToBackStrategy,
                bannerAdjusted,
                durationAdjusted,
            )
        // Built last. Its presence is one of the markers showFullScreenAd checks, so shows fail
        // with MediationNotInitialized until initialize completes.
        showExecutor =
            FullScreenShowExecutor(
                context = activity,
                adsConfig = adsConfig,
                adsAnalytics = adsAnalytics,
                adsDelegate = adsDelegate,
                forceCloseController = forceCloseController,
                determineFullscreenAdActivity = activityProvider,
            )
    }

    override fun startCachingVideoAds() {
        // If the manager hasn't initialized yet, queue the request so the
        // next `initialize` call kicks off the cache.
        if (interstitialController == null && rewardedController == null) {
            videoCachingRequestedBeforeInit = true
            return
        }
        interstitialController?.startCache(LoadTrigger.MANUAL_CACHE_START)
        rewardedController?.startCache(LoadTrigger.MANUAL_CACHE_START)
    }

    override fun trackAppEvent(eventName: String, params: Map<String, String>) {
        // Events tracked before the mediation is installed are dropped, not
        // queued; adapter failures are logged, never rethrown.
        val adapter = mediationAdapter
        // Events sent before initialize are dropped, not queued.
        if (adapter == null) {
            WildLogger.log("[Mediation] trackAppEvent dropped; the mediation is not initialized yet event=$eventName", LogLevel.DEBUG)
            return
        }
        try {
            adapter.trackAppEvent(eventName, params)
        } catch (t: Throwable) {
            WildLogger.log("[Mediation] trackAppEvent failed event=$eventName reason=${t.message}", LogLevel.WARNING, t)
        }
    }

    override fun isInterstitialAdReady(): Boolean = interstitialController?.isAdReady == true

    override fun isInterstitialAdUnitLoaded(adUnitId: String): Boolean =
        interstitialController?.ads?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
            ?.isReady == true

    override fun isRewardedAdCached(): Boolean = rewardedController?.isAdReady == true

    /**
     * A rewarded placement is presentable when a rewarded ad is loaded, or when
     * an interstitial is loaded, the store-review guard doesn't block the
     * RV→INT swap, and the placement's [RewardedPlacementConfig] enables the
     * interstitial fallback or the ad-type swap.
     */
    override fun isRewardedAdReady(placementId: String): Boolean {
        if (isRewardedAdCached()) return true
        val intReady = interstitialController?.isAdReady == true
        if (!intReady) return false
        // A null guard, before initialize, does not block the swap.
        if (storeReviewGuard?.blocksSwapFromRvToInt() == true) return false
        // A missing config, or one not of the rewarded type, means not presentable.
        val cfg =
            adsConfig?.getFullscreenSpecificConfig(placementId, AdType.REWARDED) as? RewardedPlacementConfig
                ?: return false
        return cfg.enableFallbackToInterstitial || cfg.adTypeSwapConfig.enabled
    }

    override fun isRewardedAdUnitLoaded(adUnitId: String): Boolean =
        rewardedController?.ads?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
            ?.isReady == true

    /** True while either full-screen cache controller has an ad on screen. */
    override val isShowingFullScreenAd: Boolean get() =
        (interstitialController?.isAnyAdOnScreen == true) ||
            (rewardedController?.isAnyAdOnScreen == true)

    override val bannerAdjustedDebugSnapshot: BannerAdjustedDebugSnapshot?
        get() {
        // Null until a config has been stored.
        val adsConfig = adsConfig ?: return null
        val bannerAdjusted = bannerAdjustedStrategy
        return BannerAdjustedDebugSnapshot(
            adsConfig.costAdjustedConfig,
            ImpressionSessionTracker.bannerClockSnapshot(),
            bannerAdjusted?.preview(AdType.INTERSTITIAL),
            bannerAdjusted?.preview(AdType.REWARDED),
            adsConfig.costAdjustedConfig.durationAdjustedConfig,
            durationAdjustedStrategy?.preview(AdType.INTERSTITIAL),
        )
    }

    override val rewardedAdUnitIds: List<String> get() = rewardedController?.adUnitIds.orEmpty()

    override val interstitialAdUnitIds: List<String> get() = interstitialController?.adUnitIds.orEmpty()

    /**
     * Before initialize this reports LEVEL_PLAY rather than null.
     */
    override val mediationId: MediationId get() = mediationAdapter?.id ?: MediationId.LEVEL_PLAY

    /**
     * Candidates without adInfo map to an empty WildAdInfo, so the list keeps one entry per
     * candidate.
     */
    override val prioritizedRewardedAds: List<WildAdInfo> get() =
        rewardedController?.orderedCandidatesAds?.map { it.adInfo ?: WildAdInfo() }.orEmpty()

    override val prioritizedInterstitialAds: List<WildAdInfo> get() =
        interstitialController?.orderedCandidatesAds?.map { it.adInfo ?: WildAdInfo() }.orEmpty()

    override fun getSpecificAdInfo(
        adUnitId: String,
        adType: AdType,
    ): WildAdInfo? =
        when (adType) {
            AdType.INTERSTITIAL ->
                interstitialController?.ads
                    ?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
                    ?.adInfo
            AdType.REWARDED ->
                rewardedController?.ads
                    ?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
                    ?.adInfo
            AdType.BANNER -> null
        }

    /**
     * The interstitial label wins when both controllers exist; "—" is returned before initialize.
     */
    override val loadBehavior: String get() =
        interstitialController?.loadBehaviorLabel()
            ?: rewardedController?.loadBehaviorLabel()
            ?: "—"

    override fun isStoreReviewGuardOpen(): Boolean? = storeReviewGuard?.isOpen

    override fun rearmStoreReviewGuard() {
        // No-op if the manager isn't initialized.
        storeReviewGuard?.rearm()
    }

    /**
     * adsConfig is stored even before initialize, but initialize overwrites it with its own
     * argument. A change made before initialize reaches only the warning and the banner basis
     * below.
     */
    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
        // Warn at change time too, not only at initialize.
        AdStrategyBlocks.warnUnrecognizedTokens(newConfig.adNetworksBlockedFromStrategies)
        // Re-seed the banner financial basis.
        ImpressionSessionTracker.configureBannerBasis(newConfig.costAdjustedConfig)
        // Before initialize nothing else exists to notify, so the fan-out stops here.
        val mediation = mediationAdapter ?: return
        bidCeilingCalculator.onConfigurationChanged(newConfig)
        apsController?.onConfigurationChanged(newConfig)
        mediation.onConfigurationChanged(newConfig)
        interstitialController?.onConfigurationChanged(newConfig)
        rewardedController?.onConfigurationChanged(newConfig)
        storeReviewGuard?.onConfigurationChanged(newConfig)
        applyBannerConfig(newConfig)
        adStrategies?.forEach { it.onConfigurationChanged(newConfig) }
        showExecutor?.onConfigurationChanged(newConfig)
    }

    override fun onConsentChanged() {
        // Pass-through to the mediation adapter.
        mediationAdapter?.onConsentChanged()
    }

    override fun setMetadata(metadata: IWildAdsMetadata) {
        this.metadata = metadata
    }

    override fun showBanner(positions: BannerPositions): AdError? {
        // Once flagged unavailable, the positions are not remembered.
        if (sdkBannerUnavailable) return AdError.AdNotReady()
        // Remembered so a banner created later by initialize can honor it.
        bannerPreferredPositions = positions
        bannerController?.showBanner(positions)
        return null
    }

    override fun hideBanner() {
        // Retract the intent too, so a later initialize does not re-show a
        // banner the consumer hid.
        bannerPreferredPositions = null
        bannerController?.hideBanner()
    }

    override fun destroyBanner() {
        bannerController?.destroyBanner()
    }

    override val displayedBannerSize: BannerAdSize? get() = bannerController?.displayedBannerSize

    override fun getDisplayedHostedBannerSize(placementId: String): BannerAdSize? =
        hostedBanners[placementId]?.displayedBannerSize

    override fun showHostedBanner(
        placementId: String,
        container: ViewGroup,
        onError: ((AdError) -> Unit)?,
    ): AdError? {
        // Snapshots taken under the lock below; a null there leads to parking.
        val adapter: IWildMediationAdapter?
        val adsConfig: WildAdsConfig?
        // The refusal, the not-ready park and the ready snapshot are read
        // under the same lock the drain uses, so a park cannot interleave
        // with the replay.
        val permanentRefusal: AdError?
        val shouldPark: Boolean
        synchronized(hostedBannersLock) {
            adapter = mediationAdapter
            adsConfig = this.adsConfig
            permanentRefusal = hostedBannersRefusal
            // The refusal wins over everything else. Without it, a call parks while the ready flag
            // is false or while the adapter or config snapshot taken here is still null, so a
            // call racing initialize is replayed rather than lost.
            shouldPark = permanentRefusal == null && (!hostedBannersReady || adapter == null || adsConfig == null)
            if (shouldPark) {
                // Overwrite-by-key dedups a retried call: last wins, one replay.
                pendingHostedBanners[placementId] = PendingHostedBanner(WeakReference(container), onError)
            }
        }
        // A direct call gets the refusal as its return value and onError is not invoked. onError
        // is used only for parked requests, whose caller already received null.
        permanentRefusal?.let { return refuseHostedBanner(placementId, it) }
        // Parked: the replay reports the actual outcome.
        if (shouldPark || adapter == null || adsConfig == null) return null

        // Per-placement switch — only an explicit `false` refuses.
        val placementConfig = adsConfig.bannerPlacementConfigs[placementId]
        // A missing placement entry does not refuse.
        if (placementConfig?.enabled == false) {
            return refuseHostedBanner(placementId, AdError.DisabledPlacement())
        }

        // Resolved outside the lock; it only walks the container's context chain.
        val host = activityOf(container)
        // Create-or-get under the lock so concurrent calls for one placement
        // share a single controller.
        val controller =
            synchronized(hostedBannersLock) {
                // An existing controller for the placement is reused as is. Only showHosted below
                // receives the new container and host, and the ad unit is not picked again.
                hostedBanners[placementId] ?: run {
                    // `synchronized` is inline and releases the lock in a finally block, so these
                    // `return refuseHostedBanner(...)` exits leave showHostedBanner with the lock
                    // released and nothing added to hostedBanners.
                    val adUnitId =
                        pickHostedBannerAdUnit(adapter)
                            ?: return refuseHostedBanner(
                                placementId,
                                AdError.IncompatibleConfig("no banner ad unit for a hosted banner"),
                                level = LogLevel.WARNING,
                            )
                    val managedAd =
                        adapter.createBannerAd(
                            adUnitId = adUnitId,
                            // Hosted banners take their format and adaptive
                            // flag from their own placement entry.
                            format = placementConfig?.bannerFormat,
                            adaptive = placementConfig?.adaptiveBanner ?: false,
                        )
                            ?: return refuseHostedBanner(
                                placementId,
                                AdError.IncompatibleConfig("no banner ad unit for a hosted banner"),
                                level = LogLevel.WARNING,
                            )
                    BannerController(
                        managedAd,
                        adsAnalytics,
                        adsConfig,
                        host,
                        memoryMonitor,
                        bidCeilingCalculator,
                        mediationId = adapter.id,
                        bannerPreferredPositions = null, // hosted banners do not auto-show
                        adsDelegate = this.adsDelegate,
                        bannerGate = { bannerGate(placementId) },
                        scope = asyncScope,
                        placementId = placementId,
                        container = container,
                        // A configured positive height is kept fixed; null keeps
                        // the adaptive height.
                        hostedHeightDp = placementConfig?.bannerHeightDp?.takeIf { it > 0.0 },
                        onHostDestroyed = { c ->
                            // Identity-checked: only the controller that still
                            // occupies the slot may remove it.
                            if (hostedBanners.remove(placementId, c)) {
                                c.destroyBanner()
                                c.release()
                            }
                        },
                    ).also { hostedBanners[placementId] = it }
                }
            }
        // Called outside the lock so showing does not block other hosted-banner calls.
        controller.showHosted(container, host)
        return null
    }

    /** Logs a hosted-banner refusal, reports it to analytics as a failed
     *  banner view opportunity, and returns the error. */
    private fun refuseHostedBanner(
        placementId: String,
        error: AdError,
        level: LogLevel = LogLevel.DEBUG,
    ): AdError {
        WildLogger.log("[Banner] hosted banner not shown placement=$placementId reason=${error.message}", level)
        adsAnalytics.bannerViewOpportunityFail(BannerViewOpportunity(placementId), error)
        return error
    }

    /** Re-runs the parked requests once the engine answered: each whose
     *  container is still alive goes through the current gate; a collected
     *  container is only logged. */
    private fun replayPendingHostedBanners(parked: Map<String, PendingHostedBanner>) {
        for ((placementId, pending) in parked) {
            // The container is held weakly so a parked request does not keep a view, or the
            // activity behind it, alive until initialize.
            val host = pending.container.get()
            if (host == null) {
                WildLogger.log("[Banner] hosted banner request dropped placement=$placementId reason=container_collected", LogLevel.DEBUG)
                continue
            }
            // The gate is checked again at replay time because conditions may have changed while
            // the request was parked.
            val error = bannerGate(placementId)
            if (error != null) {
                // The parked caller already received null, so the refusal goes to onError.
                pending.onError?.invoke(refuseHostedBanner(placementId, error))
                continue
            }
            val failure = showHostedBanner(placementId, host, pending.onError)
            if (failure != null) {
                pending.onError?.invoke(failure)
            }
        }
    }

    override fun destroyHostedBanner(placementId: String) {
        // Drop a parked request first so a deferred show cannot outlive a destroy.
        synchronized(hostedBannersLock) { pendingHostedBanners.remove(placementId) }
        // Nothing more to do when the request was only parked.
        val controller = hostedBanners.remove(placementId) ?: return
        controller.destroyBanner()
        controller.release()
    }

    override fun hideHostedBanner(placementId: String) {
        // Drop a parked request too so it is not replayed after the hide.
        synchronized(hostedBannersLock) { pendingHostedBanners.remove(placementId) }
        hostedBanners[placementId]?.hideBanner()
    }

    override fun refuseHostedBanners(error: AdError) {
        val parked =
            synchronized(hostedBannersLock) {
                // The refusal is never cleared. Every later showHostedBanner call returns it, even
                // after initialize sets the ready flag. Hosted banners already in hostedBanners
                // are left running.
                hostedBannersRefusal = error
                pendingHostedBanners.toMap().also { pendingHostedBanners.clear() }
            }
        for ((placementId, pending) in parked) {
            pending.onError?.invoke(refuseHostedBanner(placementId, error))
        }
    }

    override fun showFullScreenAd(
        adOpportunity: AdOpportunityParams,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit,
    ) {
        // Cache controllers, strategies and the show executor are all built in
        // `initialize`; if any is missing the manager is not initialized.
        val interstitialController = this.interstitialController
        val rewardedController = this.rewardedController
        val showExecutor = this.showExecutor
        // Each missing piece counts as not initialized; the attempt and failure are still reported
        // before the callback runs.
        if (rewardedController == null || interstitialController == null || adStrategies == null || showExecutor == null) {
            val error = AdError.MediationNotInitialized()
            adsAnalytics.viewAttempt(adOpportunity.getAdsViewParams())
            adsAnalytics.viewFail(error, adOpportunity)
            onAdDisplayed(error, adOpportunity)
            return
        }

        // Ready-ad and guard info are recorded before selection, so the decision analytics carry
        // them.
        adOpportunity.insertReadyAdsInfo(interstitialController, rewardedController)
        storeReviewGuard?.let { adOpportunity.insertStoreReviewGuardInfo(it) }

        // The strategies are evaluated once here, so the reported decision and
        // the show share one snapshot.
        val decision = selectStrategy(adOpportunity)
        decision?.let { adOpportunity.insertSelectedStrategyInfo(it.strategy, it.revenue) }
        adsAnalytics.viewOpportunityDecision(adOpportunity)

        // A withheld show is reported as a successful opportunity, with no view attempt, and the
        // caller receives AdWithheld.
        if (decision?.withheld == true) {
            reportWithheld(decision, adOpportunity, onAdDisplayed)
            return
        }

        val plan = decision?.plan
        // No decision, or a decision without a plan, is reported as AdNotReady.
        if (decision == null || plan == null) {
            adsAnalytics.viewAttempt(adOpportunity.getAdsViewParams())
            adsAnalytics.viewFail(AdError.AdNotReady(), adOpportunity)
            onAdDisplayed(AdError.AdNotReady(), adOpportunity)
            return
        }
        adOpportunity.insertSelectedStrategyInfo(decision.strategy, decision.revenue)

        showExecutor.show(
            plan,
            // The ad underlay's activity first, then the foreground activity,
            // then the constructor's.
            determinePresentingActivity = { AdUnderlayController.activeActivity ?: currentActivityTracker.foregroundActivity ?: activity },
            adOpportunity = adOpportunity,
            onAdRewarded = onAdRewarded,
            onAdClosed = {
                resumeBannersAfterFullScreenAd()
                ImpressionSessionTracker.setBannerPaused(ImpressionSessionTracker.BannerPause.FULL_SCREEN_AD, false)
                onAdClosed?.invoke(it)
            },
            onAdDisplayed = { error, params ->
                // Pause all banners while the full-screen ad is displayed;
                // resume them if it failed to display.
                if (error == null) pauseBannersBehindFullScreenAd() else resumeBannersAfterFullScreenAd()
                ImpressionSessionTracker.setBannerPaused(ImpressionSessionTracker.BannerPause.FULL_SCREEN_AD, error == null)
                onAdDisplayed(error, params)
            },
        )
    }

    private fun selectStrategy(adOpportunity: AdOpportunityParams): StrategyDecision? {
        val strategies = adStrategies ?: return null
        // Every strategy is evaluated on every show, not only the selected one.
        return StrategySelector.select(strategies.map { it.evaluateStrategy(adOpportunity) }, adOpportunity, adsConfig)
    }

    /**
     * Reports a withheld show as a successful view opportunity and answers
     * the caller with [AdError.AdWithheld].
     */
    private fun reportWithheld(
        decision: StrategyDecision,
        adOpportunity: AdOpportunityParams,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit,
    ) {
        adOpportunity.insertSelectedStrategyInfo(decision.strategy, decision.revenue)
        WildLogger.log("[Show] withheld placement=${adOpportunity.placementId} ad_type=${adOpportunity.placementAdType}", LogLevel.INFO)
        adsAnalytics.viewOpportunitySuccess(adOpportunity)
        onAdDisplayed(AdError.AdWithheld(), adOpportunity)
    }

    @Throws(AdError.MediationNotAvailable::class)
    private fun createMediationAdapter(adsConfig: WildAdsConfig): IWildMediationAdapter =
        when (adsConfig.mediation) {
            MediationId.HEADLESS -> HeadlessMediationAdapter(adsConfig, memoryMonitor, adsAnalytics, activity, asyncScope)
            MediationId.TEST_MEDIATION -> WildMediationAdapter(adsConfig, memoryMonitor, adsAnalytics, activity)
            MediationId.NONE -> NoAdsMediationAdapter()
            // Any other id is resolved against the installed adapter
            // factories; no match throws MediationNotAvailable.
            else ->
                mediationFactories.firstOrNull { it.id == adsConfig.mediation }
                    ?.create(
                        MediationAdapterDeps(
                            adsConfig = adsConfig,
                            memoryMonitor = memoryMonitor,
                            activity = currentActivityTracker.foregroundActivity ?: activity,
                            adsAnalytics = adsAnalytics,
                            platformWrapper = platformWrapper,
                            metadata = metadata,
                            apsController = apsController,
                            telemetry = telemetry,
                        ),
                    )
                    ?: throw AdError.MediationNotAvailable(adsConfig.mediation.name)
        }

    override val loadStateSnapshots: List<AdUnitLoadStateSnapshot>
        get() {
            val interstitialSnapshots = interstitialController?.loadStateSnapshots ?: emptyList()
            val rewardedSnapshots = rewardedController?.loadStateSnapshots ?: emptyList()
            return interstitialSnapshots + rewardedSnapshots
        }

    override val loadTimeline: List<LoadTimelineRecorder.Entry> get() = loadTimelineRecorder.snapshot()

    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    override fun loadInterstitialAdUnit(adUnitId: String) {
        val adapter = mediationAdapter
        val interstitialCtrl = interstitialController
        if (adapter == null || interstitialCtrl == null) throw AdError.MediationNotInitialized()

        // If `ads` is null the unit counts as missing and is added.
        val existing = interstitialCtrl.ads?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
        if (existing == null) {
            // Add an ad unit the controller doesn't have yet; an adapter
            // `Error` for an id absent from config becomes IncompatibleConfig.
            try {
                interstitialCtrl.addToAdsList(adapter.createInterstitialAd(adUnitId))
            } catch (e: Error) {
                throw AdError.IncompatibleConfig("Ad unit not found in config")
            }
        }

        // Loading is asynchronous. This returns before the load finishes, and load failures are
        // not reported through this call.
        asyncScope.launch { interstitialCtrl.loadSpecificAdUnit(adUnitId) }
    }

    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    override fun loadRewardedAdUnit(adUnitId: String) {
        val adapter = mediationAdapter
        val rewardedCtrl = rewardedController
        if (adapter == null || rewardedCtrl == null) throw AdError.MediationNotInitialized()

        val existing = rewardedCtrl.ads?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
        if (existing == null) {
            // See `loadInterstitialAdUnit`.
            try {
                rewardedCtrl.addToAdsList(adapter.createRewardedAd(adUnitId))
            } catch (e: Error) {
                throw AdError.IncompatibleConfig("Ad unit not found in config")
            }
        }

        asyncScope.launch { rewardedCtrl.loadSpecificAdUnit(adUnitId) }
    }

    /**
     * An interstitial placement is presentable when an interstitial is loaded,
     * or when a rewarded ad is loaded, the store-review guard doesn't block the
     * INT→RV swap, and the placement's [InterstitialPlacementConfig] enables the
     * rewarded fallback or the ad-type swap.
     */
    override fun isInterstitialAdReady(placementId: String): Boolean {
        // This calls the no-argument overload, which checks the interstitial cache only.
        if (isInterstitialAdReady()) return true
        val rvReady = rewardedController?.isAdReady == true
        if (!rvReady) return false
        // A null guard, before initialize, does not block the swap.
        if (storeReviewGuard?.blocksSwapFromIntToRv() == true) return false
        val cfg =
            adsConfig?.getFullscreenSpecificConfig(placementId, AdType.INTERSTITIAL) as? InterstitialPlacementConfig
                ?: return false
        return cfg.enableFallbackToRewarded || cfg.adTypeSwapConfig.enabled
    }

    override fun simulateExpiredReload(
        adUnitId: String,
        adType: AdType,
        fails: Boolean,
    ): Boolean {
        val controller =
            when (adType) {
                AdType.INTERSTITIAL -> interstitialController
                AdType.REWARDED -> rewardedController
                AdType.BANNER -> null
            } ?: return false
        // Returns false when no ad unit matches.
        return controller.ads
            ?.firstOrNull { it.adUnitConfig.adUnitId == adUnitId }
            ?.simulateExpiredReload(fails) ?: false
    }

    override fun reevaluateBanner() {
        bannerController?.reevaluateBanner()
        for (controller in hostedBanners.values) controller.reevaluateBanner()
    }
}
