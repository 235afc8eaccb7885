/*
 * Decides, for each full-screen ad opportunity, whether to show several cached ads back to back
 * instead of the placement's own best ad. evaluateStrategy reads the placement's BackToBackConfig,
 * calls decide to build the tail pool from the two cache controllers, filters it through the
 * blocklists, takes adsAmount ads and compares their summed revenue against the head ad's revenue
 * with shouldBackToBack. An optional StoreReviewGuard can then veto the chain. The result is
 * written into the opportunity's analytics and returned as a StrategyDecision whose plan is a
 * ShowPlan.Chain only when a tail list survived. adsConfig is shared state that
 * onConfigurationChanged can replace at any time.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.AdNetworkBlockMatcher
import adsmanager.core.configuration.AdStrategyBlocks
import adsmanager.core.configuration.AdStrategySlot
import adsmanager.core.configuration.BackToBackConfig
import adsmanager.core.configuration.NetworkMatchMode
import adsmanager.core.configuration.SwapThresholdType
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.configuration.sanitizeStrategyWeight
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.WildFullScreenAdCacheController
import adsmanager.core.utils.WildLogger

/**
 * adsConfig is read at each use rather than copied per call, so blockedTermFor sees whatever
 * config is current when it runs.
 */
class BackToBackAdStrategy(
    @Volatile private var adsConfig: WildAdsConfig,
    private val interstitialCacheController: WildFullScreenAdCacheController,
    private val rewardedCacheController: WildFullScreenAdCacheController,
    private val storeReviewGuard: StoreReviewGuard? = null,
) : IFullScreenAdStrategy {

    /**
     * The internal result of decide. Every instance carries the tail revenue, even when the chain
     * is rejected, so analytics can report it.
     */
    private class Evaluation(
        val state: AdStrategyState?,
        val revenue: Double,
        /** Ads to stack when the strategy wins. Null when no chain should form. */
        val adsToShow: List<IWildFullScreenAd>? = null,
        val blockedNetwork: String? = null,
        val blockedTerm: String? = null,
    )

    override val NAME = AdStrategy.BACK_TO_BACK_ADS

    /**
     * The term from [config]'s blocklist, or from the strategy-wide blocks for back-to-back,
     * that [adInfo] matches, or null when allowed.
     */
    private fun blockedTermFor(adInfo: WildAdInfo, config: BackToBackConfig): String? =
        AdNetworkBlockMatcher.matchedTerm(
            adInfo, config.blockedAdNetworkNames, NetworkMatchMode.EXACT,
        ) ?: AdNetworkBlockMatcher.matchedTerm(
            adInfo,
            AdStrategyBlocks.blockedNetworkTerms(
                adsConfig.adNetworksBlockedFromStrategies,
                AdStrategySlot.BACK_TO_BACK,
            ),
            NetworkMatchMode.SUBSTRING,
        )

    /**
     * Sums the revenue of the chosen tail ads; an empty list gives 0.0.
     */
    private fun calculateTotalRevenue(ads: List<IWildFullScreenAd>) = ads.sumOf { it.revenue }
    override fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision {
        val backToBackConfig =
            adsConfig.getFullscreenSpecificConfig(
                adOpportunity.placementId,
                adOpportunity.placementAdType
            ).backToBackConfig
        // decide returns null only for placement ad types other than INTERSTITIAL and REWARDED. In
        // that case the state stays null, the revenue is 0.0, no plan is built, and the log shows
        // "none".
        val decision = decide(adOpportunity, backToBackConfig)
        var state = decision?.state
        var adsToShow = decision?.adsToShow
        // The guard is consulted only when decide produced a tail list. It replaces the state but
        // keeps the revenue, so the score is unchanged.
        if (adsToShow != null &&
            storeReviewGuard?.blocksBackToBackAds() == true
        ) {
            state = AdStrategyState.BLOCKED_BY_STORE_REVIEW_GUARD
            adsToShow = null
        }
        val revenue = decision?.revenue ?: 0.0
        WildLogger.log("[Show] back-to-back decided placement_ad_type=${adOpportunity.placementAdType} outcome=${state ?: "none"}", LogLevel.DEBUG)
        adOpportunity.insertBackToBackInfo(
            state,
            revenue,
            backToBackConfig,
            decision?.blockedNetwork,
            decision?.blockedTerm,
        )
        return StrategyDecision(
            strategy = NAME,
            state = state,
            revenue = revenue,
            plan = adsToShow?.let {
                // The chain is built from adsToShow, not from the raw decision, so a guard veto
                // leaves plan null.
                ShowPlan.Chain(it, backToBackConfig.secondsToSkip, backToBackConfig.forceCloseDelaySeconds)
            },
            score = revenue * sanitizeStrategyWeight(backToBackConfig.weight),
        )
    }

    /**
     * Decides whether to back-to-back for this placement, driven by
     * [AdOpportunityParams.placementAdType]: the placement's own ad type sets the head
     * slot. When [BackToBackConfig.allowRewardedAds] is true the tail pool merges both ad types
     * by revenue; otherwise an interstitial placement pools interstitials and a rewarded
     * placement pools interstitials.
     */
    private fun decide(
        adOpportunity: AdOpportunityParams,
        backToBackConfig: BackToBackConfig,
    ): Evaluation? {
        val placementAdTypeCachedAds: List<IWildFullScreenAd>
        val alternativeAdTypeCachedAds: List<IWildFullScreenAd>

        when (adOpportunity.placementAdType) {
            AdType.INTERSTITIAL -> {
                // Without allowRewardedAds the pool is the very same list as the head list, so the
                // head ad itself is also a tail candidate.
                placementAdTypeCachedAds = interstitialCacheController.orderedCandidatesAds
                alternativeAdTypeCachedAds =
                    if (backToBackConfig.allowRewardedAds)
                        mergeByRevenue(
                            placementAdTypeCachedAds,
                            rewardedCacheController.orderedCandidatesAds
                        )
                    else
                        placementAdTypeCachedAds
            }

            AdType.REWARDED -> {
                placementAdTypeCachedAds = rewardedCacheController.orderedCandidatesAds
                alternativeAdTypeCachedAds =
                    if (backToBackConfig.allowRewardedAds)
                        mergeByRevenue(
                            placementAdTypeCachedAds,
                            interstitialCacheController.orderedCandidatesAds
                        )
                    else
                        interstitialCacheController.orderedCandidatesAds
            }

            else -> return null
        }
        // The head candidate is the first ad of the placement's own type, assumed to be the
        // highest-revenue one because the controllers' lists are ordered.
        val placementAdCandidate = placementAdTypeCachedAds.firstOrNull()
        val eligibleAdUnitsForBackToBack = getEligibleAdUnitsForBackToBack(backToBackConfig, alternativeAdTypeCachedAds)
        // take returns fewer ads when the pool is short and throws when adsAmount is negative.
        // Revenue is computed before the checks below so every outcome reports it.
        val adsToShowList = eligibleAdUnitsForBackToBack.take(backToBackConfig.adsAmount)
        val backToBackAdRevenue = calculateTotalRevenue(adsToShowList)

        // The order of the checks sets which state is reported: disabled, then too few cached ads
        // in the raw pool, then too few after blocklist filtering, then no head ad, and only then
        // the threshold.
        if (!backToBackConfig.enabled) {
            return Evaluation(AdStrategyState.BACK_TO_BACK_DISABLED_FOR_PLACEMENT, backToBackAdRevenue)
        }
        if (alternativeAdTypeCachedAds.size < backToBackConfig.adsAmount) {
            return Evaluation(AdStrategyState.BACK_TO_BACK_NOT_ENOUGH_CACHED_ADS, backToBackAdRevenue)
        }
        // The shortfall here comes from filtering. For reporting, the first pool ad with a matched
        // term is named. If only ads without adInfo were dropped, both blocked fields stay null.
        if (eligibleAdUnitsForBackToBack.size < backToBackConfig.adsAmount) {
            val blocked = alternativeAdTypeCachedAds
                .mapNotNull { it.adInfo }
                .firstNotNullOfOrNull { info -> blockedTermFor(info, backToBackConfig)?.let { info to it } }
            return Evaluation(
                AdStrategyState.AD_NET_BLACKLISTED,
                backToBackAdRevenue,
                blockedNetwork = blocked?.let { AdNetworkBlockMatcher.reportedName(it.first) },
                blockedTerm = blocked?.second,
            )
        }
        // This state still carries adsToShow, so evaluateStrategy turns it into a Chain plan even
        // though no head ad exists.
        if (placementAdCandidate == null) {
            return Evaluation(
                AdStrategyState.PLACEMENT_AD_TYPE_NOT_READY,
                backToBackAdRevenue,
                adsToShow = adsToShowList,
            )
        }

        return if (shouldBackToBack(backToBackConfig, placementAdCandidate.revenue, backToBackAdRevenue))
            Evaluation(AdStrategyState.BACK_TO_BACK_THRESHOLD_MET, backToBackAdRevenue, adsToShow = adsToShowList)
        else
            Evaluation(AdStrategyState.BACK_TO_BACK_THRESHOLD_NOT_MET, backToBackAdRevenue)
    }

    /** Merges two pre-sorted lists by revenue descending, keeping the output sorted. */
    private fun mergeByRevenue(placementTypeAds: List<IWildFullScreenAd>, otherTypeAds: List<IWildFullScreenAd>): List<IWildFullScreenAd> {
        val merged = ArrayList<IWildFullScreenAd>(placementTypeAds.size + otherTypeAds.size)
        var i = 0
        var j = 0
        while (i < placementTypeAds.size && j < otherTypeAds.size) {
            // Ties go to placementTypeAds because the comparison is strict. For example, revenues
            // [0.5, 0.2] and [0.5, 0.3] merge as 0.5 (placement), 0.5 (other), 0.3, 0.2.
            if (otherTypeAds[j].revenue > placementTypeAds[i].revenue) merged.add(otherTypeAds[j++])
            else merged.add(placementTypeAds[i++])
        }
        // Once one list runs out, the rest of the other list is appended in its existing order. At
        // most one of these two calls adds anything.
        merged.addAll(placementTypeAds.subList(i, placementTypeAds.size))
        merged.addAll(otherTypeAds.subList(j, otherTypeAds.size))
        return merged
    }

    /**
     * Filters [adUnits] by the effective blocklist (config blocks + [WildAdsConfig.adNetworksBlockedFromStrategies])
     * BEFORE take(adsAmount) so a blocked ad never wastes a tail slot. Ads without ad info are dropped.
     */
    internal fun getEligibleAdUnitsForBackToBack(
        backToBackConfig: BackToBackConfig,
        adUnits: List<IWildFullScreenAd>,
    ): List<IWildFullScreenAd> =
        adUnits.filter { ad ->
            ad.adInfo?.let { blockedTermFor(it, backToBackConfig) == null } == true
        }

    /**
     * Takes effect on the next evaluation. Per-placement configs and strategy-wide blocks are both
     * read from this field.
     */
    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
    }

    /** Decides whether [placementAdRevenue] should be swapped for [backToBackAdRevenue]. */
    internal fun shouldBackToBack(
        backToBackConfig: BackToBackConfig,
        placementAdRevenue: Double,
        backToBackAdRevenue: Double,
    ): Boolean {
        // Worked example: with placement revenue 0.01, a fixed value of 0.002 gives 0.012, and a
        // percentage value of 0.5 gives 1.5 × 0.01 = 0.015.
        val fixedThreshold = backToBackConfig.fixedThresholdValue + placementAdRevenue
        val percentageThreshold = (backToBackConfig.percentageThresholdValue + 1) * placementAdRevenue

        // All comparisons are strict, so tail revenue exactly equal to the threshold does not
        // swap. With PERCENTAGE_AND_FIXED it must exceed both thresholds, for example above 0.015
        // in the case above.
        return when (backToBackConfig.thresholdType) {
            SwapThresholdType.PERCENTAGE -> backToBackAdRevenue > percentageThreshold
            SwapThresholdType.FIXED -> backToBackAdRevenue > fixedThreshold
            SwapThresholdType.PERCENTAGE_AND_FIXED -> backToBackAdRevenue > percentageThreshold && backToBackAdRevenue > fixedThreshold
        }
    }
}
