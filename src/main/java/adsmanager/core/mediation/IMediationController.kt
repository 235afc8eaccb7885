/*
 * Sets the contract a mediation platform controller fulfils, and extends IConfigObserver so config
 * updates reach it. initialize takes the config and delegate, and the load calls declare
 * MediationNotInitialized for use before that. Read-only properties expose load snapshots, the
 * timeline and banner sizes. Full-screen ads are queried by placement or unit and shown through
 * showFullScreenAd. Banners come as a positioned banner and as hosted banners keyed by placement
 * id. Only bannerAdjustedDebugSnapshot and simulateExpiredReload have default bodies.
 */
package adsmanager.core.mediation

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdError
import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerAdSize
import adsmanager.core.api.BannerPositions
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.debug.BannerAdjustedDebugSnapshot
import adsmanager.core.internal.LoadTimelineRecorder
import android.view.ViewGroup

/**
 * 所有广告聚合平台的控制器层都必须实现该接口。
 *
 * 定义初始化、广告请求、缓存策略和观察者状态同步的核心契约。
 */
interface IMediationController : IConfigObserver {

    /** 标识当前实例所属的广告聚合平台 */
    val mediationId: MediationId

    /** 当前是否有全屏广告正在展示 */
    val isShowingFullScreenAd: Boolean

    /** 当前加载策略说明 */
    val loadBehavior: String

    /** 加载状态只读快照 */
    val loadStateSnapshots: List<AdUnitLoadStateSnapshot>

    /** 加载时间线历史条目。 */
    val loadTimeline: List<LoadTimelineRecorder.Entry>

    /** 当前实际展示中的 Banner 尺寸。 */
    val displayedBannerSize: BannerAdSize?

    /** Banner 调试快照，默认 null。 */
    val bannerAdjustedDebugSnapshot: BannerAdjustedDebugSnapshot?
        get() = null

    fun getSpecificAdInfo(adUnitId: String, adType: AdType): WildAdInfo?

    val interstitialAdUnitIds: List<String>

    val rewardedAdUnitIds: List<String>

    val prioritizedInterstitialAds: List<WildAdInfo>

    val prioritizedRewardedAds: List<WildAdInfo>

    /**
     * The no-argument form carries no placement; the overload below takes a placementId.
     */
    fun isInterstitialAdReady(): Boolean

    fun isInterstitialAdReady(placementId: String): Boolean

    fun isRewardedAdReady(placementId: String): Boolean

    fun isRewardedAdCached(): Boolean

    /**
     * 模拟广告过期后的重新加载；默认不支持。
     *
     * @return 是否成功调度了校验流程
     */
    fun simulateExpiredReload(
        adUnitId: String,
        adType: AdType,
        fails: Boolean = false,
    ): Boolean = false

    /**
     * Checks a single ad unit by id, unlike the placement-level readiness checks above.
     */
    fun isInterstitialAdUnitLoaded(adUnitId: String): Boolean

    fun isRewardedAdUnitLoaded(adUnitId: String): Boolean

    /**
     * Nullable, so an implementation can return a value other than true or false.
     */
    fun isStoreReviewGuardOpen(): Boolean?

    fun rearmStoreReviewGuard()

    /**
     * Declared to fail with FailedToInitializeMediation or MediationNotAvailable, which callers
     * must handle.
     */
    @Throws(AdError.FailedToInitializeMediation::class, AdError.MediationNotAvailable::class)
    suspend fun initialize(adsConfig: WildAdsConfig, adsDelegate: IAdsDelegate?)

    /**
     * Updates metadata for mediation SDKs.
     */
    fun setMetadata(metadata: IWildAdsMetadata)

    fun startCachingVideoAds()

    /**
     * Both unit loads declare IncompatibleConfig and MediationNotInitialized.
     */
    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    fun loadInterstitialAdUnit(adUnitId: String)

    @Throws(AdError.IncompatibleConfig::class, AdError.MediationNotInitialized::class)
    fun loadRewardedAdUnit(adUnitId: String)

    /**
     * onAdDisplayed always takes a nullable AdError together with the opportunity params, while
     * the reward and close callbacks are themselves nullable.
     */
    fun showFullScreenAd(
        adOpportunity: AdOpportunityParams,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit,
    )

    fun destroyBanner()

    /**
     * Returns a nullable AdError instead of throwing; the hosted variant also takes an optional
     * onError callback.
     */
    fun showBanner(positions: BannerPositions): AdError?

    fun hideBanner()

    fun showHostedBanner(placementId: String, container: ViewGroup, onError: ((AdError) -> Unit)? = null): AdError?

    fun hideHostedBanner(placementId: String)

    fun destroyHostedBanner(placementId: String)

    /**
     * Takes the AdError to use when refusing hosted banners.
     */
    fun refuseHostedBanners(error: AdError)

    fun reevaluateBanner()

    fun getDisplayedHostedBannerSize(placementId: String): BannerAdSize?

    fun trackAppEvent(eventName: String, params: Map<String, String>)

    fun onConsentChanged()
}
