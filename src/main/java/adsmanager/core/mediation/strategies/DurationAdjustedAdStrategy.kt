/*
 * Decides which cached full-screen ads, if any, to show for an ad opportunity. Evaluation
 * snapshots the cache and banner state, derives swap and back-to-back toggles from the placement
 * config and the store review guard, and passes the slots and resolved parameters to
 * DurationAdjustedRule.decide. It then maps the rule's slot indices back to slots. The report and
 * state are written onto the opportunity before the applied check, so an evaluated but unapplied
 * mechanism still records what it would have chosen. The config is replaced as a whole by
 * onConfigurationChanged and read once per evaluation.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.DurationAdjustedReport
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.IFullScreenPlacementConfig
import adsmanager.core.configuration.InterstitialPlacementConfig
import adsmanager.core.configuration.RewardedPlacementConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.Clock
import adsmanager.core.internal.SystemClock
import adsmanager.core.mediation.ImpressionSessionTracker
import adsmanager.core.mediation.WildFullScreenAdCacheController
import adsmanager.core.utils.WildLogger
import java.util.UUID

/**
 * The Duration Adjusted strategy. It scores the cached full-screen ads of the
 * [SelectionSnapshot] by revenue, ad duration and displaced banner cost through
 * [DurationAdjustedRule], and serves nothing, a single ad or a back-to-back chain.
 * Every evaluation records a [DurationAdjustedReport] on the opportunity; the decision
 * is only applied when the mechanism is enabled for the placement's ad type.
 */
class DurationAdjustedAdStrategy internal constructor(
    adsConfig: WildAdsConfig,
    private val interstitialCacheController: WildFullScreenAdCacheController,
    private val rewardedCacheController: WildFullScreenAdCacheController,
    private val storeReviewGuard: StoreReviewGuard? = null,
    private val clock: Clock = SystemClock,
    private val bannerBasis: () -> BannerBasis = { ImpressionSessionTracker.bannerBasis() },
    private val bannerRevenues: () -> List<Double> = { ImpressionSessionTracker.bannerRevenues() },
    private val secondsSinceLastBanner: () -> Double? = { ImpressionSessionTracker.secondsSinceLastBanner() },
) : IFullScreenAdStrategy {
    override val NAME: AdStrategy = AdStrategy.DURATION_ADJUSTED
    // Volatile so that a config set by onConfigurationChanged on another thread is seen by the
    // next evaluation.
    @Volatile
    private var adsConfig = adsConfig

    // A live evaluation honours the isEvaluated check and logs its decision; preview skips both.
    override fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision =
        evaluate(adOpportunity, preview = false)

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
    }

    /**
     * Runs the decision for an empty placement of the given type, even when the mechanism
     * is not evaluated, and returns the resulting report. Nothing is logged.
     */
    internal fun preview(placementAdType: AdType): DurationAdjustedReport? {
        // The opportunity here only carries the result: the decision evaluate returns is
        // discarded, and the report is read back from the field that evaluate writes.
        val preview = AdOpportunityParams(PREVIEW_PLACEMENT, placementAdType, UUID.randomUUID(), adsConfig.mediation)
        evaluate(preview, preview = true)
        return preview.durationAdjusted
    }

    private fun evaluate(adOpportunity: AdOpportunityParams, preview: Boolean): StrategyDecision {
        // Read the volatile field once so every setting below comes from the same config, even if
        // it is replaced during this evaluation.
        val config = adsConfig
        val costAdjusted = config.costAdjustedConfig
        val mechanism = costAdjusted.durationAdjustedConfig
        // Outside preview, an unevaluated mechanism returns an empty decision with state DISABLED,
        // before any cache snapshot is taken or any report is written.
        if (!mechanism.isEvaluated() && !preview) {
            adOpportunity.durationAdjustedState = CostAdjustedState.DISABLED
            return StrategyDecision(NAME, null, 0.0, null)
        }
        val rewardedPlacement = adOpportunity.placementAdType == AdType.REWARDED
        val placementConfig =
            config.getFullscreenSpecificConfig(adOpportunity.placementId, adOpportunity.placementAdType)
        val snapshot =
            SelectionSnapshot.of(
                adOpportunity,
                config,
                interstitialCacheController,
                rewardedCacheController,
                clock,
                bannerBasis,
                bannerRevenues,
                secondsSinceLastBanner,
            )
        // The rule answers with indices into this list (serve, champion, bundle ads, verdicts).
        // Candidates are built from the same list in the same order, so those indices stay valid
        // here.
        val slots = snapshot.present
        val placementToggles = toggles(placementConfig, rewardedPlacement, slots)
        val rule =
            DurationAdjustedRule.decide(
                candidates =
                    slots.map {
                        DurationAdjustedRule.Candidate(
                            rewarded = it.adType == AdType.REWARDED,
                            revenue = it.revenue,
                            durationSeconds = it.duration.seconds,
                            displacedCost = it.displacedCost,
                            barred = it.barred,
                            chainBlocked = it.chainBlocked,
                        )
                    },
                rewardedOpportunity = rewardedPlacement,
                toggles = placementToggles,
                params =
                    DurationAdjustedRule.Params(
                        exponentialHalfLifeSeconds = mechanism.resolvedExponentialHalfLifeSeconds,
                        decayShape = mechanism.resolvedDecayShape,
                        hyperbolicHalfLifeSeconds = mechanism.resolvedHyperbolicHalfLifeSeconds,
                        backToBackExtraAdTimePenaltySeconds = mechanism.resolvedBackToBackExtraAdTimePenaltySeconds,
                        bannerDisplacementPercentageThreshold = costAdjusted.resolvedBannerDisplacementPercentageThreshold,
                        maxChainLength = placementConfig.backToBackConfig.adsAmount,
                    ),
            )
        // Serve order is kept; for example, rule.serve = [2, 0] yields slot 2 followed by slot 0.
        val served = rule.serve.map { slots[it] }
        // For example, enabled = true on a rewarded placement with enabledForRewardedPlacement =
        // false gives applied = false: the report is still recorded, but the returned decision is
        // empty.
        val applied = mechanism.enabled && (!rewardedPlacement || mechanism.enabledForRewardedPlacement)
        val report =
            DurationAdjustedReport(
                enabled = mechanism.enabled,
                applied = applied,
                swapEnabled = placementToggles.swap,
                intIntEnabled = placementToggles.intInt,
                intRvEnabled = placementToggles.intRv,
                rvRvEnabled = placementToggles.rvRv,
                decision = decisionToken(served, rewardedPlacement),
                reason = rule.reason.token,
                servedSlots = served.map { it.name },
                championSlot = rule.champion?.let { slots[it].name },
                bundleScore = rule.bundle?.score,
                bundleSlots = rule.bundle?.ads?.map { slots[it].name }.orEmpty(),
                chainsEvaluated = rule.chainsEvaluated,
                backToBackWithRewardedEnabled =
                    placementConfig.backToBackConfig.enabled &&
                        placementConfig.backToBackConfig.allowRewardedAds,
                exponentialHalfLifeSeconds = mechanism.resolvedExponentialHalfLifeSeconds,
                decayShape = mechanism.resolvedDecayShape.token,
                hyperbolicHalfLifeSeconds = mechanism.resolvedHyperbolicHalfLifeSeconds,
                backToBackExtraAdTimePenaltySeconds = mechanism.resolvedBackToBackExtraAdTimePenaltySeconds,
                paramClamped = mechanism.anyParamClamped || costAdjusted.bannerDisplacementPercentageThresholdClamped,
                slots =
                    slots.mapIndexed { index, slot ->
                        DurationAdjustedReport.Slot(slot.name, rule.verdicts[index].score, rule.verdicts[index].eligible)
                    },
            )
        // Written before the applied check, so the report and state exist for both unapplied
        // decisions and previews.
        adOpportunity.durationAdjusted = report
        adOpportunity.durationAdjustedState = state(rule.reason, served)
        if (!preview) {
            WildLogger.log(
                "[Show] duration adjusted decided placement_ad_type=${adOpportunity.placementAdType} " +
                    "applied=$applied decision=${report.decision} reason=${report.reason}",
                level = LogLevel.DEBUG,
            )
        }
        // Not applied returns the same empty decision shape as the disabled path.
        if (!applied) return StrategyDecision(NAME, null, 0.0, null)
        // Served slots without an ad are dropped. The show plan below depends on this filtered
        // count, while the report's decision token and the state depend on served.size.
        val ads = served.mapNotNull { it.ad }
        val show =
            when {
                ads.isEmpty() -> null
                ads.size == 1 -> ShowPlan.Single(ads.single())
                else ->
                    ShowPlan.Chain(
                        ads = ads,
                        secondsToSkip = placementConfig.backToBackConfig.secondsToSkip,
                        forceCloseDelaySeconds = placementConfig.backToBackConfig.forceCloseDelaySeconds,
                    )
            }
        // Revenue is the sum over the ads actually shown. The last argument is true only when the
        // rule's reason is FLOOR.
        return StrategyDecision(
            NAME,
            null,
            ads.sumOf { it.revenue },
            show,
            true,
            rule.reason == DurationAdjustedRule.Reason.FLOOR,
        )
    }

    private fun toggles(
        placementConfig: IFullScreenPlacementConfig,
        rewardedPlacement: Boolean,
        present: List<SelectionSnapshot.Slot>,
    ): DurationAdjustedRule.Toggles {
        // With `!= true`, a missing guard counts as not blocking. Chains then need only
        // back-to-back to be enabled in the placement config, and rewarded ads in a chain
        // additionally need allowRewardedAds.
        val chainAllowed =
            storeReviewGuard?.blocksBackToBackAds() != true && placementConfig.backToBackConfig.enabled
        val allowRewarded = chainAllowed && placementConfig.backToBackConfig.allowRewardedAds
        return if (rewardedPlacement) {
            // The cast relies on a rewarded placement's config being a RewardedPlacementConfig;
            // any other type throws ClassCastException.
            val rewardedConfig = placementConfig as RewardedPlacementConfig
            // Store-review swap guards follow the SOURCE: this is a rewarded placement, so it swaps to
            // interstitial.
            val swapBlocked = storeReviewGuard?.blocksSwapFromRvToInt() == true
            // Swap is on when the rewarded-to-interstitial guard does not block it and either
            // swapping is configured, or fallback is enabled and no rewarded slot is present. For
            // example, with fallback on and only interstitial slots cached, swap is true. Any
            // chain that puts an interstitial into this rewarded placement also requires the swap
            // guard to allow it, while rvRv does not.
            DurationAdjustedRule.Toggles(
                swap = !swapBlocked && (rewardedConfig.adTypeSwapConfig.enabled || (rewardedConfig.enableFallbackToInterstitial && present.none { it.adType == AdType.REWARDED })),
                intInt = chainAllowed && !swapBlocked,
                intRv = allowRewarded && !swapBlocked,
                rvRv = allowRewarded,
            )
        } else {
            // Same cast assumption as the rewarded branch, here for interstitial placements.
            val interstitialConfig = placementConfig as InterstitialPlacementConfig
            val swapBlocked = storeReviewGuard?.blocksSwapFromIntToRv() == true
            // In an interstitial placement, intInt needs only chainAllowed. Every toggle that puts
            // a rewarded ad into this placement also requires the interstitial-to-rewarded swap
            // guard to allow it.
            DurationAdjustedRule.Toggles(
                swap = !swapBlocked && (interstitialConfig.adTypeSwapConfig.enabled || (interstitialConfig.enableFallbackToRewarded && present.none { it.adType == AdType.INTERSTITIAL })),
                intInt = chainAllowed,
                intRv = allowRewarded && !swapBlocked,
                rvRv = allowRewarded && !swapBlocked,
            )
        }
    }

    // Report token for the decision. More than one served slot is "b2b" whatever the types; an
    // empty result is "no_fill" for rewarded placements and "no_video" otherwise.
    private fun decisionToken(
        served: List<SelectionSnapshot.Slot>,
        rewardedPlacement: Boolean,
    ): String =
        when {
            served.size > 1 -> "b2b"
            served.size == 1 && served.single().adType == AdType.REWARDED -> "rv"
            served.size == 1 -> "int"
            rewardedPlacement -> "no_fill"
            else -> "no_video"
        }

    // Served results map to a state by count and ad type. An empty result is classified by the
    // rule's reason: FLOOR, EMPTY_CACHE, or any other reason, which falls to NO_ALLOWED_AD.
    private fun state(
        reason: DurationAdjustedRule.Reason,
        served: List<SelectionSnapshot.Slot>,
    ): CostAdjustedState =
        when {
            served.size > 1 -> CostAdjustedState.BACK_TO_BACK
            served.size == 1 ->
                if (served.single().adType == AdType.REWARDED) {
                    CostAdjustedState.REWARDED
                } else {
                    CostAdjustedState.INTERSTITIAL
                }
            reason == DurationAdjustedRule.Reason.FLOOR -> CostAdjustedState.WITHHELD_BY_FLOOR
            reason == DurationAdjustedRule.Reason.EMPTY_CACHE -> CostAdjustedState.NO_CACHED_AD
            else -> CostAdjustedState.NO_ALLOWED_AD
        }

    private companion object {
        const val PREVIEW_PLACEMENT: String = ""
    }
}
