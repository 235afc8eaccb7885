/*
 * Picks the first ordered candidate from the interstitial or rewarded cache controller that
 * matches the placement's ad type, and returns it as a single-ad show plan carrying its revenue.
 * Any other type, or an empty cache, gives a not-ready decision with zero revenue and no plan.
 * evaluateStrategy logs the outcome and writes the state and revenue back onto the opportunity
 * before returning.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.WildFullScreenAdCacheController
import adsmanager.core.utils.WildLogger

class DefaultAdStrategy(
    adsConfig: WildAdsConfig,
    private val interstitialCacheController: WildFullScreenAdCacheController,
    private val rewardedCacheController: WildFullScreenAdCacheController,
) : IFullScreenAdStrategy {
    override val NAME = AdStrategy.DEFAULT

    @Volatile
    private var adsConfig: WildAdsConfig = adsConfig

    private fun decide(adOpportunity: AdOpportunityParams): StrategyDecision {
        val placementAdType = adOpportunity.placementAdType
        val candidates = when (placementAdType) {
            AdType.INTERSTITIAL -> interstitialCacheController.orderedCandidatesAds
            AdType.REWARDED -> rewardedCacheController.orderedCandidatesAds
            else -> emptyList()
        }
        if (candidates.isEmpty()) {
            return StrategyDecision(
                NAME,
                AdStrategyState.PLACEMENT_AD_TYPE_NOT_READY,
                0.0,
                null,
            )
        }
        // Only the head is used, so the controller's ordering decides which ad shows.
        val ad = candidates[0]
        return StrategyDecision(
            NAME,
            AdStrategyState.PLACEMENT_AD_USED,
            ad.revenue,
            ShowPlan.Single(ad),
        )
    }

    override fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision {
        val decision = decide(adOpportunity)
        val placementAdType = adOpportunity.placementAdType
        // The state may be null, so the log falls back to "none".
        WildLogger.log("[Show] placement decided placement_ad_type=$placementAdType outcome=${decision.state ?: "none"}", LogLevel.DEBUG)
        adOpportunity.insertPlacementStrategyInfo(decision.state, decision.revenue)
        return decision
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
    }
}
