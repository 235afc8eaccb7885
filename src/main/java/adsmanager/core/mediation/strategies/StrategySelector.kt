/*
 * Picks one StrategyDecision for an ad opportunity. Authoritative engine decisions are chosen by a
 * fixed precedence. The other decisions compete by score, and for interstitial placements a
 * rewarded-over-back-to-back rule can then override the winner. select always computes the
 * revenue-based result first, even when an engine decision wins, so that the summary written to
 * AdOpportunityParams can report both. Besides returning a decision, the object writes to the
 * opportunity: the applied flags, the decision summary and, under the rewarded rule, the priority
 * config and back-to-back state.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.DecisionSummary
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.InterstitialPlacementConfig
import adsmanager.core.configuration.PreferRewardedOverBackToBackConfig
import adsmanager.core.configuration.SwapThresholdType
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.utils.WildLogger

/** Chooses the manager result. Duration and Banner own slots; revenue strategies compare by revenue. */
internal object StrategySelector {
    /**
     * List order is the precedence, so when both engines offer an authoritative decision, the
     * duration-adjusted one wins.
     */
    private val ENGINE_PRECEDENCE = listOf(AdStrategy.DURATION_ADJUSTED, AdStrategy.BANNER_ADJUSTED)

    private fun applyRewardedPriorityOverBackToBack(
        adOpportunity: AdOpportunityParams,
        adsConfig: WildAdsConfig?,
        successful: List<StrategyDecision>,
        best: StrategyDecision,
    ): StrategyDecision {
        // Rewarded or other placements keep the score winner unchanged.
        if (adOpportunity.placementAdType != AdType.INTERSTITIAL) return best

        if (best.strategy == AdStrategy.BACK_TO_BACK_ADS) {
            // A missing config, or a placement config that is not an InterstitialPlacementConfig,
            // keeps back-to-back.
            val config = adsConfig?.getFullscreenSpecificConfig(
                adOpportunity.placementId,
                adOpportunity.placementAdType,
            ) as? InterstitialPlacementConfig ?: return best
            val priorityConfig = config.preferRewardedOverBackToBackConfig
            if (!priorityConfig.enabled) return best
            // The config is recorded whenever the rule is enabled, even if no SWAP_AD decision
            // exists and back-to-back then stays.
            adOpportunity.preferRewardedOverBackToBackConfig = priorityConfig
            // The first successful SWAP_AD decision in list order is taken as the rewarded
            // candidate.
            val rewarded = successful.firstOrNull { it.strategy == AdStrategy.SWAP_AD } ?: return best
            if (shouldPreferRewarded(priorityConfig, rewarded.revenue, best.revenue)) {
                WildLogger.log("[Show] rewarded priority kept the RV over back-to-back", LogLevel.DEBUG)
                adOpportunity.backToBackState = AdStrategyState.LOST_TO_RV_PRIORITY
                return rewarded
            }
        }
        return best
    }

    /**
     * Labels the served plan, for example two ads give "b2b", while an empty list gives "no_fill"
     * on a rewarded placement and "no_video" otherwise.
     */
    private fun decisionOf(ads: List<IWildFullScreenAd>, placementAdType: AdType): String = when {
        ads.size > 1 -> "b2b"
        ads.size == 1 && ads.single().adType == AdType.REWARDED -> "rv"
        ads.size == 1 -> "int"
        placementAdType == AdType.REWARDED -> "no_fill"
        else -> "no_video"
    }

    private fun selectByRevenue(
        decisions: List<StrategyDecision>,
        adOpportunity: AdOpportunityParams,
        adsConfig: WildAdsConfig?,
    ): StrategyDecision? {
        val successful = decisions.filter { it.isSuccessful }
        // Returns null when no decision has a plan; on equal scores maxByOrNull keeps the earliest
        // decision.
        val best = successful.maxByOrNull { it.score } ?: return null
        return applyRewardedPriorityOverBackToBack(adOpportunity, adsConfig, successful, best)
    }

    /** Writes the decision summary for the opportunity. */
    private fun summarize(
        adOpportunity: AdOpportunityParams,
        engine: StrategyDecision?,
        legacy: StrategyDecision?,
        legacyDecision: String,
    ) {
        // Without a selection snapshot the previous decisionSummary is left untouched.
        val snapshot = adOpportunity.selectionSnapshot ?: return
        val bannerAdjusted = adOpportunity.bannerAdjusted
        val durationAdjusted = adOpportunity.durationAdjusted
        // If the winning engine has no matching adjusted data on the opportunity, the summary
        // becomes null and still overwrites decisionSummary.
        val summary = when (engine?.strategy) {
            AdStrategy.DURATION_ADJUSTED -> durationAdjusted?.let {
                DecisionSummary(
                    it.decision,
                    legacyDecision,
                    "duration_adjusted_${it.reason}",
                    it.servedSlots,
                )
            }

            AdStrategy.BANNER_ADJUSTED -> bannerAdjusted?.let {
                DecisionSummary(it.decision, legacyDecision, it.reason, it.servedSlots)
            }

            else -> {
                val status = if (adOpportunity.placementAdType == AdType.REWARDED) {
                    when {
                        legacyDecision == "no_fill" -> "no_fill"
                        // A banner-adjusted engine that is enabled but had no usable basis is
                        // reported as skipped, even though legacy serves.
                        bannerAdjusted?.enabled == true && !bannerAdjusted.basisUsable -> "skip_no_banners"
                        else -> "legacy"
                    }
                } else {
                    if (bannerAdjusted?.enabled == true && !bannerAdjusted.basisUsable) "skip_no_banners" else "legacy"
                }
                val ads = legacy?.plan?.ads.orEmpty()
                // Ads the snapshot cannot name are dropped from the served list.
                DecisionSummary(legacyDecision, legacyDecision, status, ads.mapNotNull(snapshot::nameOf))
            }
        }
        adOpportunity.decisionSummary = summary
    }

    /**
     * An authoritative engine decision wins when present, duration-adjusted before banner-adjusted;
     * otherwise the best revenue-based decision is returned.
     */
    fun select(
        decisions: List<StrategyDecision>,
        adOpportunity: AdOpportunityParams,
        adsConfig: WildAdsConfig?,
    ): StrategyDecision? {
        // Runs before the engine lookup, so the rewarded-priority side effects land on the
        // opportunity even when an engine decision is returned.
        val legacy = selectByRevenue(decisions.filterNot { it.authoritative }, adOpportunity, adsConfig)
        val engine = ENGINE_PRECEDENCE.firstNotNullOfOrNull { authoritativeStrategy ->
            decisions.firstOrNull { it.authoritative && it.strategy == authoritativeStrategy }
        }
        val legacyDecision = decisionOf(legacy?.plan?.ads.orEmpty(), adOpportunity.placementAdType)
        // `applied` records which engine decision owns the result.
        adOpportunity.bannerAdjusted?.applied = engine?.strategy == AdStrategy.BANNER_ADJUSTED
        adOpportunity.durationAdjusted?.applied = engine?.strategy == AdStrategy.DURATION_ADJUSTED
        summarize(adOpportunity, engine, legacy, legacyDecision)
        // Null only when there is no authoritative decision of either engine type and no
        // successful revenue-based decision.
        return engine ?: legacy
    }

    /**
     * `false` keeps back-to-back; `true` prefers the rewarded ad. The rewarded revenue is raised by the
     * configured fixed and/or percentage threshold and compared against the back-to-back revenue.
     */
    fun shouldPreferRewarded(
        config: PreferRewardedOverBackToBackConfig,
        rewardedRevenue: Double,
        backToBackRevenue: Double,
    ): Boolean {
        // Example: rewarded 1.0 with fixed 0.2 gives 1.2, and with percentage 0.1 gives 1.1, so
        // the percentage value acts as a fraction. For back-to-back revenue 1.15, PERCENTAGE keeps
        // back-to-back, while FIXED and PERCENTAGE_AND_FIXED prefer rewarded.
        val fixedThreshold = rewardedRevenue + config.fixedThresholdValue
        val percentageThreshold = rewardedRevenue * (1 + config.percentageThresholdValue)
        return when (config.thresholdType) {
            SwapThresholdType.PERCENTAGE -> backToBackRevenue < percentageThreshold
            SwapThresholdType.FIXED -> backToBackRevenue < fixedThreshold

            // Either threshold is enough, so this is the more permissive of the two.
            SwapThresholdType.PERCENTAGE_AND_FIXED ->
                backToBackRevenue < percentageThreshold || backToBackRevenue < fixedThreshold
        }
    }
}
