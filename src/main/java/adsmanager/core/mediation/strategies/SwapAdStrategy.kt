package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.AdNetworkBlockMatcher
import adsmanager.core.configuration.AdStrategyBlocks
import adsmanager.core.configuration.AdStrategySlot
import adsmanager.core.configuration.AdSwapConfig
import adsmanager.core.configuration.InterstitialPlacementConfig
import adsmanager.core.configuration.NetworkMatchMode
import adsmanager.core.configuration.RewardedPlacementConfig
import adsmanager.core.configuration.SwapThresholdType
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.configuration.sanitizeStrategyWeight
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.WildFullScreenAdCacheController
import adsmanager.core.utils.WildLogger

internal class SwapAdStrategy(
    adsConfig: WildAdsConfig,
    private val interstitialCacheController: WildFullScreenAdCacheController,
    private val rewardedCacheController: WildFullScreenAdCacheController,
    private val storeReviewGuard: StoreReviewGuard? = null
) : IFullScreenAdStrategy {
    override val NAME = AdStrategy.SWAP_AD
    @Volatile
    private var adsConfig = adsConfig

    /**
     * Ad network blacklist for **swap** strategy. Returns the matching block term, or null.
     *
     * **Tier 1 — Per-placement** ([AdSwapConfig.blockedAdNetworkNames]): **exact** match only.
     *
     * **Tier 2 — Global** ([WildAdsConfig.adNetworksBlockedFromStrategies], filtered for
     * [AdStrategySlot.SWAP]): **substring** match only.
     *
     * **Eligibility:** a candidate is skipped if **either** tier blocks it. Tier 1 is checked first, then tier 2.
     */
    private fun blockedTermFor(
        adInfo: WildAdInfo,
        swapConfig: AdSwapConfig
    ): String? {
        // Exact per-placement match wins and skips the global substring check.
        AdNetworkBlockMatcher.matchedTerm(
            adInfo,
            swapConfig.blockedAdNetworkNames,
            NetworkMatchMode.EXACT
        )?.let { return it }

        return AdNetworkBlockMatcher.matchedTerm(
            adInfo,
            AdStrategyBlocks.blockedNetworkTerms(
                adsConfig.adNetworksBlockedFromStrategies,
                AdStrategySlot.SWAP
            ),
            NetworkMatchMode.SUBSTRING
        )
    }

    private fun decide(adOpportunity: AdOpportunityParams,
                       adSwapConfig: AdSwapConfig
    ): Evaluation? {
        val placementConfig = adsConfig.getFullscreenSpecificConfig(adOpportunity.placementId, adOpportunity.placementAdType)
        val placementCacheController: WildFullScreenAdCacheController
        val alternativeCacheController: WildFullScreenAdCacheController
        val enablePlacementFallback: Boolean
        when (adOpportunity.placementAdType) {
            AdType.INTERSTITIAL -> {
                // For an interstitial placement, placementCacheController supplies the placement's
                // own type and alternativeCacheController supplies rewarded ads, which are the swap
                // candidates; the REWARDED branch mirrors this.
                placementCacheController = interstitialCacheController
                alternativeCacheController = rewardedCacheController
                // The cast throws if the placement config isn't the interstitial subclass.
                enablePlacementFallback = (placementConfig as InterstitialPlacementConfig).enableFallbackToRewarded
            }
            AdType.REWARDED -> {
                placementCacheController = rewardedCacheController
                alternativeCacheController = interstitialCacheController
                enablePlacementFallback = (placementConfig as RewardedPlacementConfig).enableFallbackToInterstitial
            }
            else -> return null
        }
        val placementAd = placementCacheController.orderedCandidatesAds.firstOrNull()
        val alternativeAds = alternativeCacheController.orderedCandidatesAds
        // Revenue 0.0 when no alternative is cached.
        if (alternativeAds.isEmpty()) return Evaluation(AdStrategyState.ALTERNATIVE_AD_TYPE_NOT_READY, 0.0)
        val eligibleAlternativeAds = getEligibleAdUnitsForSwap(adSwapConfig, alternativeAds)
        val alternativeAdToShow = eligibleAlternativeAds.firstOrNull()
        if (alternativeAdToShow == null) {
            // No candidate survived the filter. blocked stays null when no candidate has adInfo,
            // so both blocked fields can be null here. The reported revenue is that of the top
            // candidate even though it won't be shown.
            val blocked = alternativeAds
                .mapNotNull { it.adInfo }
                .firstNotNullOfOrNull { info ->
                    blockedTermFor(info, adSwapConfig)?.let { term -> info to term }
                }
            return Evaluation(
                state = AdStrategyState.AD_NET_BLACKLISTED,
                revenue = alternativeAds.first().revenue,
                blockedNetwork = blocked?.first?.let { AdNetworkBlockMatcher.reportedName(it) },
                blockedTerm = blocked?.second
            )
        }
        val alternativeAdRevenue = alternativeAdToShow.revenue
        return when {
            // Order matters: with no placement ad and swap enabled, the alternative is served
            // whatever the fallback flag says. The fallback flag only counts when swap is
            // disabled, and a ready placement ad with swap disabled serves nothing.
            placementAd == null && adSwapConfig.enabled -> Evaluation(AdStrategyState.PLACEMENT_AD_TYPE_NOT_READY, alternativeAdRevenue, adToShow = alternativeAdToShow)
            placementAd == null && enablePlacementFallback -> Evaluation(AdStrategyState.FALLBACK_TO_ALTERNATIVE, alternativeAdRevenue, adToShow = alternativeAdToShow)
            placementAd == null -> Evaluation(AdStrategyState.SWAP_DISABLED_FOR_PLACEMENT, alternativeAdRevenue)
            !adSwapConfig.enabled -> Evaluation(AdStrategyState.SWAP_DISABLED_FOR_PLACEMENT, alternativeAdRevenue)
            shouldSwapAd(adSwapConfig, placementAd.revenue, alternativeAdToShow.revenue) -> Evaluation(AdStrategyState.SWAP_THRESHOLD_MET, alternativeAdRevenue, adToShow = alternativeAdToShow)
            else -> Evaluation(AdStrategyState.SWAP_THRESHOLD_NOT_MET, alternativeAdRevenue)
        }
    }

    /**
     * True when the store review guard blocks swapping away from [placementAdType]
     * (interstitial → rewarded, or rewarded → interstitial).
     */
    private fun isHeldBackByStoreReviewGuard(placementAdType: AdType): Boolean {
        // With no guard, swaps are never held back.
        val guard = storeReviewGuard ?: return false
        return when (placementAdType) {
            AdType.INTERSTITIAL -> guard.blocksSwapFromIntToRv()
            AdType.REWARDED -> guard.blocksSwapFromRvToInt()
            else -> false
        }
    }

    override fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision {
        val adSwapConfig = adsConfig.getFullscreenSpecificConfig(
            adOpportunity.placementId,
            adOpportunity.placementAdType,
        ).adTypeSwapConfig
        val evaluation = decide(adOpportunity, adSwapConfig)
        // Final-serve gate for the store review guard: if decide() resolved a candidate,
        // drop it whenever the guard blocks this swap direction.
        val held = evaluation?.adToShow != null && isHeldBackByStoreReviewGuard(adOpportunity.placementAdType)
        // The guard only replaces the state and drops the ad. Revenue is kept, so weight and
        // analytics still reflect the alternative.
        val state = if (held) AdStrategyState.BLOCKED_BY_STORE_REVIEW_GUARD else evaluation?.state
        val adToShow = if (held) null else evaluation?.adToShow
        // decide() returns null for non-full-screen ad types, which makes revenue and weight 0.
        val revenue = evaluation?.revenue ?: 0.0
        // Diagnostic: which state we landed on for this swap decision.
        WildLogger.log(
            "[Show] swap decided placement_ad_type=${adOpportunity.placementAdType} " +
                "outcome=${state ?: "none"}",
            LogLevel.DEBUG
        )
        // Analytics get the post-guard state, not the one decide() produced.
        adOpportunity.insertSwapInfo(
            state,
            revenue,
            adSwapConfig,
            evaluation?.blockedNetwork,
            evaluation?.blockedTerm
        )
        return StrategyDecision(
            NAME,
            state,
            revenue,
            adToShow?.let { ShowPlan.Single(adToShow) },
            score = sanitizeStrategyWeight(adSwapConfig.weight) * revenue
        )
    }

    /**
     * Applies tier 1 (per-placement) then tier 2 (global) for swap; substring on tier 2 only.
     */
    internal fun getEligibleAdUnitsForSwap(swapConfig: AdSwapConfig,
                                           adUnits: List<IWildFullScreenAd>
    ): List<IWildFullScreenAd> = adUnits.filter { ad ->
        val info = ad.adInfo ?: return@filter false
        // Ads with null adInfo are excluded because block terms can't be checked against them.
        blockedTermFor(info, swapConfig) == null
    }

    /**
     * Decides whether the alternative ad earns enough more than the placement ad to swap
     *
     * @param adSwapConfig The [AdSwapConfig] that hold swap info for a placement id
     * @param placementAdRevenue Revenue of the placement ad unit
     * @param alternativeAdRevenue Revenue of the alternative ad unit
     * @return true if the configured threshold is exceeded
     */
    internal fun shouldSwapAd(adSwapConfig: AdSwapConfig,
                                     placementAdRevenue: Double,
                                     alternativeAdRevenue: Double
    ): Boolean {
        // Example: placement 2.0, fixed 0.5, percentage 0.1 gives fixed threshold 2.5 and
        // percentage threshold 2.2. An alternative at 2.4 passes PERCENTAGE but fails FIXED and
        // PERCENTAGE_AND_FIXED. The percentage value is a fraction, so 0.1 means 10%.
        val fixedThreshold: Double = adSwapConfig.fixedThresholdValue + placementAdRevenue
        val percentageThreshold = (1 + adSwapConfig.percentageThresholdValue) * placementAdRevenue
        return when (adSwapConfig.thresholdType) {
            // Comparisons are strict, so an alternative exactly at the threshold does not swap. A
            // placement revenue of 0 makes the percentage threshold 0.
            SwapThresholdType.PERCENTAGE -> alternativeAdRevenue > percentageThreshold
            SwapThresholdType.FIXED -> alternativeAdRevenue > fixedThreshold
            SwapThresholdType.PERCENTAGE_AND_FIXED -> alternativeAdRevenue > percentageThreshold && alternativeAdRevenue > fixedThreshold
        }
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
    }

    private class Evaluation(
        val state: AdStrategyState?,
        val revenue: Double,
        val adToShow: IWildFullScreenAd? = null,
        val blockedNetwork: String? = null,
        val blockedTerm: String? = null
    )
}
