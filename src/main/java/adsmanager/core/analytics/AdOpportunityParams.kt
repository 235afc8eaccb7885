/*
 * Gathers one opportunity's state as the strategies and the show executor write to it. Strategy
 * findings go into an ordered string map, and decision reports and chain counters go into public
 * fields. analyticsParams flattens everything into one map for events, and adOpportunityData gives
 * the app its view. recordAdImpression also updates the shared ImpressionSessionTracker, so
 * insertSelectedStrategyInfo must run first for the tracker to get the chosen strategy rather than
 * DEFAULT.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdSwapConfig
import adsmanager.core.configuration.BackToBackConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.PreferRewardedOverBackToBackConfig
import adsmanager.core.mediation.ImpressionSessionTracker
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.WildFullScreenAdCacheController
import adsmanager.core.mediation.forceclose.ForceCloseSummary
import adsmanager.core.mediation.strategies.AdStrategy
import adsmanager.core.mediation.strategies.AdStrategyState
import adsmanager.core.mediation.strategies.CostAdjustedState
import adsmanager.core.mediation.strategies.SelectionSnapshot
import adsmanager.core.mediation.strategies.StoreReviewGuard
import java.util.UUID

/**
 * One show-ad opportunity: where it was asked for, what the strategies found while deciding, and
 * the ads it displayed. Each strategy writes its findings here; [analyticsParams] sends them.
 */
class AdOpportunityParams(
    val placementId: String,
    val placementAdType: AdType,
    val opportunityId: UUID,
    val mediationId: MediationId,
) {
    /** How long a show may wait for the placement to become ready (0 = no wait). */
    var showMaxWaitMs: Long = 0L

    /** App-supplied params sent with every event of this opportunity. */
    var customParams: Map<String, String> = emptyMap()

    /**
     * Fixed at construction. Both elapsed-time values measure from here when no impression is
     * running.
     */
    private val startedAtMs = System.currentTimeMillis()
    /**
     * This is null before the first impression and again after awaitNextAdImpression.
     */
    private var viewStartMs: Long? = null
    private var sessionViewStats: SessionViewStats? = null

    /** Strategy findings, in the order they were written. */
    private val strategyInfo = LinkedHashMap<String, String>()
    /**
     * This feeds SELECTED_STRATEGY, impressionStrategy and the tracker's impression record.
     */
    private var selectedStrategy: AdStrategy = AdStrategy.DEFAULT
    private var selectedRevenue: Double = 0.0

    // Chain state, kept by the show executor.
    var currentAdPosition: Int = 0
    /**
     * This is sent as ADS_TO_BE_SHOWN and starts at 1 for a single-ad opportunity.
     */
    var totalAdsToBeShown: Int = 1
    /**
     * adOpportunityData copies this list and sums its revenue: ads of 0.02 and 0.03 report 0.05.
     */
    val displayedAdInfos: MutableList<WildAdInfo> = mutableListOf()
    var forceClose: ForceCloseSummary? = null

    // Strategy state, written by the strategies and StrategySelector.
    var backToBackState: AdStrategyState? = null
    var preferRewardedOverBackToBackConfig: PreferRewardedOverBackToBackConfig? = null
    var bannerAdjusted: BannerAdjustedReport? = null
    var bannerAdjustedState: CostAdjustedState? = null
    var durationAdjusted: DurationAdjustedReport? = null
    var durationAdjustedState: CostAdjustedState? = null
    internal var selectionSnapshot: SelectionSnapshot? = null
    var decisionSummary: DecisionSummary? = null

    /**
     * These stay empty until insertReadyAdsInfo runs, and each call replaces them.
     */
    private var cachedInterstitialAdInfos: List<WildAdInfo> = emptyList()
    private var cachedRewardedAdInfos: List<WildAdInfo> = emptyList()

    /** What the app's delegate receives about this opportunity. */
    val adOpportunityData: AdOpportunityData
        get() = AdOpportunityData(
            mediationId = mediationId,
            revenue = displayedAdInfos.sumOf { it.revenue },
            placementId = placementId,
            placementAdType = placementAdType,
            opportunityId = opportunityId.toString(),
            impressionStrategy = selectedStrategy,
            cachedInterstitialAdInfos = cachedInterstitialAdInfos,
            cachedRewardedAdInfos = cachedRewardedAdInfos,
            displayedAdInfos = displayedAdInfos.toList(),
        )

    /** The view parameters for [adInfo], or for the placement alone when no ad is known yet. */
    fun getAdsViewParams(adInfo: WildAdInfo? = null): AdsViewParams = AdsViewParams(
        placement = placementId,
        placementAdType = placementAdType,
        providerName = adInfo?.adNetworkName ?: "",
        adUnit = adInfo?.adUnitId ?: "",
        revenue = adInfo?.revenue ?: 0.0,
        mediation = mediationId.toString(),
        opportunityId = opportunityId.toString(),
        adType = adInfo?.reportedAdType ?: placementAdType,
        creativeId = adInfo?.creativeId ?: "",
        ecpmBase = adInfo?.ecpmBase?.toString(),
        bidFloor = adInfo?.bidFloor?.toString(),
        bidCeiling = adInfo?.bidCeiling?.toString(),
        bidFloorHistory = adInfo?.bidFloorHistory,
        customParams = customParams,
        cacheAttemptId = adInfo?.cacheAttemptId,
    )

    /** Session counters as they stood just before this opportunity's last impression. */
    fun getSessionViewStats(): SessionViewStats? = sessionViewStats

    /** Milliseconds since the current ad's impression, or since the opportunity began. */
    fun millisecondsSinceViewStart(): Long = System.currentTimeMillis() - (viewStartMs ?: startedAtMs)

    /** A chained ad is about to show: the next view is timed from its own impression. */
    fun awaitNextAdImpression() {
        viewStartMs = null
    }

    /** An ad of this opportunity made its impression: counted for the session and the chain. */
    fun recordAdImpression(adInfo: WildAdInfo) {
        val now = System.currentTimeMillis()
        // This is captured before ImpressionSessionTracker counts this view, so the snapshot does
        // not include this impression.
        sessionViewStats = SessionViewStats.capture(adInfo.reportedAdType)
        // The same timestamp goes to the tracker, so view time and the recorded impression agree.
        // For example, with an impression at 4000 and now at 6500, the view is 2500 ms old.
        viewStartMs = now
        displayedAdInfos.add(adInfo)
        ImpressionSessionTracker.countSessionView(adInfo.reportedAdType)
        ImpressionSessionTracker.recordImpression(now, adInfo.reportedAdType, selectedStrategy)
    }

    internal fun insertReadyAdsInfo(
        interstitialController: WildFullScreenAdCacheController,
        rewardedController: WildFullScreenAdCacheController,
    ) {
        // Only ready entries with a non-null adInfo are kept.
        cachedInterstitialAdInfos = interstitialController.ads.filter { it.isReady }.mapNotNull { it.adInfo }
        cachedRewardedAdInfos = rewardedController.ads.filter { it.isReady }.mapNotNull { it.adInfo }
    }

    internal fun insertStoreReviewGuardInfo(guard: StoreReviewGuard) {
        // The map values are the strings "true" or "false".
        strategyInfo[AnalyticsParamKeys.STORE_REVIEW_GUARD_BACK_TO_BACK_ENABLED] = guard.blocksBackToBackAds().toString()
        strategyInfo[AnalyticsParamKeys.STORE_REVIEW_GUARD_SWAP_INT_TO_RV_ENABLED] = guard.blocksSwapFromIntToRv().toString()
        strategyInfo[AnalyticsParamKeys.STORE_REVIEW_GUARD_SWAP_RV_TO_INT_ENABLED] = guard.blocksSwapFromRvToInt().toString()
    }

    fun insertPlacementStrategyInfo(state: AdStrategyState?, revenue: Double) {
        // A null state writes nothing, so an earlier value for the key stays. Revenue is always
        // written.
        state?.let { strategyInfo[AnalyticsParamKeys.PLACEMENT_STRATEGY_STATE] = it.name.lowercase() }
        strategyInfo[AnalyticsParamKeys.PLACEMENT_STRATEGY_REVENUE] = revenue.toString()
    }

    /**
     * Calling this again overwrites the same keys. LinkedHashMap keeps each key's first position,
     * so the event order does not change.
     */
    fun insertSwapInfo(
        state: AdStrategyState?,
        revenue: Double,
        config: AdSwapConfig,
        blockedNetwork: String?,
        blockedTerm: String?,
    ) {
        state?.let { strategyInfo[AnalyticsParamKeys.SWAP_STATE] = it.name.lowercase() }
        blockedTerm?.let { strategyInfo[AnalyticsParamKeys.SWAP_BLOCKED_TERM] = it }
        blockedNetwork?.let { strategyInfo[AnalyticsParamKeys.SWAP_BLOCKED_NETWORK] = it }
        strategyInfo[AnalyticsParamKeys.SWAP_REVENUE] = revenue.toString()
        strategyInfo[AnalyticsParamKeys.SWAP_CONFIG_MODE] = config.thresholdType.name.lowercase()
        strategyInfo[AnalyticsParamKeys.SWAP_CONFIG_FIXED_THRESHOLD] = config.fixedThresholdValue.toString()
        strategyInfo[AnalyticsParamKeys.SWAP_CONFIG_PERCENTAGE_THRESHOLD] = config.percentageThresholdValue.toString()
        strategyInfo[AnalyticsParamKeys.SWAP_CONFIG_WEIGHT] = config.weight.toString()
    }

    /**
     * A null state falls back to backToBackState. If both are null, the state key is not written.
     */
    fun insertBackToBackInfo(
        state: AdStrategyState?,
        revenue: Double,
        config: BackToBackConfig,
        blockedNetwork: String?,
        blockedTerm: String?,
    ) {
        (state ?: backToBackState)?.let { strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_STATE] = it.name.lowercase() }
        blockedTerm?.let { strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_BLOCKED_TERM] = it }
        blockedNetwork?.let { strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_BLOCKED_NETWORK] = it }
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_REVENUE] = revenue.toString()
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_CONFIG_MODE] = config.thresholdType.name.lowercase()
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_CONFIG_FIXED_THRESHOLD] = config.fixedThresholdValue.toString()
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_CONFIG_PERCENTAGE_THRESHOLD] = config.percentageThresholdValue.toString()
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_CONFIG_WEIGHT] = config.weight.toString()
        strategyInfo[AnalyticsParamKeys.BACK_TO_BACK_CONFIG_ADS_AMOUNT] = config.adsAmount.toString()
    }

    /**
     * selectedRevenue is not read by the shown methods.
     */
    fun insertSelectedStrategyInfo(strategy: AdStrategy, revenue: Double) {
        selectedStrategy = strategy
        selectedRevenue = revenue
    }

    /**
     * The opportunity's analytics params: the strategy findings, the decision reports and the
     * app's custom params; [includeSession] adds the session's last-impression facts.
     */
    fun analyticsParams(includeSession: Boolean = false): Map<String, String> = buildMap {
        // This is recomputed on each call, so every event reports its own elapsed time.
        put(AnalyticsParamKeys.MILLISECONDS_SINCE_OPPORTUNITY_START, (System.currentTimeMillis() - startedAtMs).toString())
        put(AnalyticsParamKeys.SELECTED_STRATEGY, selectedStrategy.value)
        put(AnalyticsParamKeys.ADS_TO_BE_SHOWN, totalAdsToBeShown.toString())
        // Later puts override strategyInfo: a set backToBackState replaces the state written by
        // insertBackToBackInfo.
        putAll(strategyInfo)
        backToBackState?.let { put(AnalyticsParamKeys.BACK_TO_BACK_STATE, it.name.lowercase()) }
        preferRewardedOverBackToBackConfig?.let {
            put(AnalyticsParamKeys.RV_PRIORITY_OVER_B2B_CONFIG_MODE, it.thresholdType.name.lowercase())
            put(AnalyticsParamKeys.RV_PRIORITY_OVER_B2B_FIXED_THRESHOLD, it.fixedThresholdValue.toString())
            put(AnalyticsParamKeys.RV_PRIORITY_OVER_B2B_PERCENTAGE_THRESHOLD, it.percentageThresholdValue.toString())
        }
        bannerAdjustedState?.let { put(AnalyticsParamKeys.BANNER_ADJUSTED_STATE, it.name.lowercase()) }
        // The reports are merged in order, so on a shared key the later report wins.
        bannerAdjusted?.let { putAll(it.analyticsParams()) }
        durationAdjustedState?.let { put(AnalyticsParamKeys.DURATION_ADJUSTED_STATE, it.name.lowercase()) }
        durationAdjusted?.let { putAll(it.analyticsParams()) }
        selectionSnapshot?.let { putAll(it.analyticsParams()) }
        decisionSummary?.let { putAll(it.analyticsParams()) }
        if (includeSession) {
            ImpressionSessionTracker.lastImpressionAdType?.let { put(AnalyticsParamKeys.LAST_IMPRESSION_AD_TYPE, it.stringValue) }
            ImpressionSessionTracker.lastImpressionStrategy?.let { put(AnalyticsParamKeys.LAST_IMPRESSION_SELECTED_STRATEGY, it.value) }
        }
        // Custom params go last, so an app key equal to an SDK key replaces the SDK value.
        putAll(customParams)
    }
}
