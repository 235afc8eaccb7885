/*
 * Decides which cached full-screen ads to show for one ad opportunity by weighing each ad's
 * revenue against the banner revenue it would displace. Each evaluation reads the current config
 * once and takes a snapshot of both caches and the banner history. It builds candidates and
 * placement-specific settings, including store-review guard blocks, and hands them to
 * BannerAdjustedRule. The rule's plan is then turned into a report and a state on the opportunity,
 * and into a StrategyDecision. preview reuses the same path on a probe opportunity, without
 * logging and ignoring the isEvaluated switch.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.BannerAdjustedReport
import adsmanager.core.analytics.BannerAdjustedSlot
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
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
 * Banner-adjusted selector: weighs the cached full-screen ads against the
 * banner revenue they displace and decides what to show, reporting the
 * outcome on the ad opportunity.
 */
internal class BannerAdjustedAdStrategy(
    adsConfig: WildAdsConfig,
    private val interstitialCacheController: WildFullScreenAdCacheController,
    private val rewardedCacheController: WildFullScreenAdCacheController,
    private val storeReviewGuard: StoreReviewGuard? = null,
    private val clock: Clock = SystemClock,
    private val bannerBasis: () -> BannerBasis = { ImpressionSessionTracker.bannerBasis() },
    private val bannerRevenues: () -> List<Double> =
        { ImpressionSessionTracker.bannerRevenues() },
    private val secondsSinceLastBanner: () -> Double? =
        { ImpressionSessionTracker.secondsSinceLastBanner() },
) : IFullScreenAdStrategy {

    // Replaced by onConfigurationChanged, possibly from another thread. evaluate copies it into a
    // local first, so one evaluation never mixes two configs.
    @Volatile private var adsConfig: WildAdsConfig = adsConfig

    override val NAME: AdStrategy = AdStrategy.BANNER_ADJUSTED

    // The non-preview path honours the isEvaluated switch and writes a debug log line.
    override fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision =
        evaluate(adOpportunity, preview = false)

    private fun evaluate(adOpportunity: AdOpportunityParams, preview: Boolean): StrategyDecision {
        val config = adsConfig
        val costConfig = config.costAdjustedConfig
        val bannerConfig = costConfig.bannerAdjustedConfig
        val displacementThreshold = costConfig.resolvedBannerDisplacementPercentageThreshold

        // Fully disengaged unless evaluated; a preview always runs.
        if (!bannerConfig.isEvaluated && !preview) {
            // When disabled, only the state is set. No report is written and nothing is offered
            // for showing.
            adOpportunity.bannerAdjustedState = CostAdjustedState.DISABLED
            return StrategyDecision(NAME, null, 0.0, null)
        }

        val placementAdType = adOpportunity.placementAdType
        val isRewardedPlacement = placementAdType == AdType.REWARDED

        // A rewarded placement's config is cast to RewardedPlacementConfig and any other to
        // InterstitialPlacementConfig, so a config whose type does not match the ad type throws
        // ClassCastException.
        val fullScreenPlacementConfig =
            config.getFullscreenSpecificConfig(adOpportunity.placementId, placementAdType)
        val bbConfig = fullScreenPlacementConfig.backToBackConfig

        // present holds the snapshot slots that have an ad. candidates is built index-aligned with
        // present, so every index in the plan (serve, interstitial, rewarded) is looked up in
        // present.
        val snapshot = SelectionSnapshot.of(
            adOpportunity, config, interstitialCacheController, rewardedCacheController,
            clock, bannerBasis, bannerRevenues, secondsSinceLastBanner,
        )
        val basis = snapshot.basis
        val present = snapshot.present
        val candidates = present.map {
            BannerAdjustedRule.Candidate(it.adType, it.revenue, it.displacedCost, !it.barred, !it.chainBlocked)
        }

        // A missing guard blocks nothing: `== true` turns a null result into false.
        val blocksIntToRv = storeReviewGuard?.blocksSwapFromIntToRv() == true
        val blocksRvToInt = storeReviewGuard?.blocksSwapFromRvToInt() == true
        val blocksB2B = storeReviewGuard?.blocksBackToBackAds() == true
        val allowBackToBack = bbConfig.enabled && !blocksB2B

        // For rewarded placements, any move to interstitials is cut by the RV-to-interstitial
        // block. The two-interstitial option also needs back-to-back to be allowed. A single
        // interstitial replacement also needs either the swap config or the interstitial fallback.
        val settings = if (isRewardedPlacement) {
            val rewardedConfig = fullScreenPlacementConfig as RewardedPlacementConfig
            BannerAdjustedRule.Settings(
                bannerDisplacementPercentageThreshold = displacementThreshold,
                swapMultiplier = bannerConfig.swapMultiplier,
                backToBackMultiplier = bannerConfig.backToBackMultiplier,
                rewardedInChainEnabled = allowBackToBack,
                rewardedTwoInterstitialsEnabled = allowBackToBack && !blocksRvToInt,
                rewardedChainInterstitialsEnabled = !blocksRvToInt,
                rewardedInterstitialEnabled = !blocksRvToInt &&
                    (rewardedConfig.adTypeSwapConfig.enabled || rewardedConfig.enableFallbackToInterstitial),
                maxChainLength = bbConfig.adsAmount,
            )
        } else {
            val interstitialConfig = fullScreenPlacementConfig as InterstitialPlacementConfig
            // Fallback counts only when no interstitial is cached. For example, with fallback on,
            // swap config off and only rewarded ads present, swapEnabled is still true unless the
            // guard blocks interstitial-to-rewarded.
            val adTypeFallback = interstitialConfig.enableFallbackToRewarded &&
                present.none { it.adType == AdType.INTERSTITIAL }
            BannerAdjustedRule.Settings(
                bannerDisplacementPercentageThreshold = displacementThreshold,
                swapMultiplier = bannerConfig.swapMultiplier,
                backToBackMultiplier = bannerConfig.backToBackMultiplier,
                swapEnabled = !blocksIntToRv &&
                    (interstitialConfig.adTypeSwapConfig.enabled || adTypeFallback),
                backToBackEnabled = allowBackToBack,
                backToBackRewardedEnabled =
                    allowBackToBack && bbConfig.allowRewardedAds && !blocksIntToRv,
                maxChainLength = bbConfig.adsAmount,
            )
        }

        // Without a usable banner basis the rule is skipped. The empty Plan serves nothing, and
        // every champion and gate is left unset.
        val plan = if (!basis.usable) {
            BannerAdjustedRule.Plan()
        } else if (isRewardedPlacement) {
            BannerAdjustedRule.decideRewarded(candidates, settings)
        } else {
            BannerAdjustedRule.decideInterstitial(candidates, settings)
        }
        // applied needs both the enabled flag and a usable basis. An evaluated but not enabled
        // strategy still fills the report and state, yet returns an empty decision below.
        val enabledAndUsable = bannerConfig.enabled && basis.usable
        val servedSlots = plan.serve.map { present[it] }
        val decisionToken = decisionToken(servedSlots, isRewardedPlacement)

        val report = BannerAdjustedReport(
            enabled = bannerConfig.enabled,
            applied = enabledAndUsable,
            rewardedPlacement = isRewardedPlacement,
            basisUsable = basis.usable,
            decision = decisionToken,
            reason = plan.reason?.token,
            servedSlots = servedSlots.map { it.name },
            championInterstitial = plan.interstitial
                .takeIf { basis.usable && it >= 0 }?.let { present[it].index },
            championRewarded = plan.rewarded
                .takeIf { basis.usable && it >= 0 }?.let { present[it].index },
            reorderFlippedInterstitial = reorderFlipped(
                candidates, AdType.INTERSTITIAL, plan.interstitial, basis.usable,
            ),
            reorderFlippedRewarded = reorderFlipped(
                candidates, AdType.REWARDED, plan.rewarded, basis.usable,
            ),
            swapGate = plan.swapGate.toReported(),
            backToBackGate = plan.backToBackGate.toReported(),
            swapMultiplier = bannerConfig.swapMultiplier,
            backToBackMultiplier = bannerConfig.backToBackMultiplier,
            slots = snapshot.slots.map { slot ->
                val candidate = present.indexOf(slot).takeIf { it >= 0 }?.let { candidates[it] }
                BannerAdjustedSlot(
                    adType = slot.adType,
                    index = slot.index,
                    present = slot.present,
                    ad = slot.ad,
                    // Duration details are only reported for slots holding an ad.
                    durationSeconds = if (slot.present) slot.duration.seconds else null,
                    durationFromTable = if (slot.present) slot.duration.fromTable else null,
                    value = candidate?.takeIf { basis.usable }?.value,
                    eligible = candidate?.takeIf { basis.usable && !isRewardedPlacement }
                        ?.let { it.viable && BannerAdjustedRule.clearsFloor(it.revenue, it.displacedCost, displacementThreshold) },
                    blacklisted = slot.barred,
                    cacheAgeSeconds = slot.cacheAgeSeconds,
                )
            },
        )
        // The report and state are written in preview too; that is what preview returns.
        adOpportunity.bannerAdjusted = report
        adOpportunity.bannerAdjustedState =
            state(basis.usable, plan, servedSlots, present.isEmpty())

        if (!preview) {
            WildLogger.log(
                "[Show] banner adjusted decided placement_ad_type=$placementAdType " +
                    "applied=${report.applied} decision=${report.decision} reason=${report.reason ?: "none"}",
                LogLevel.DEBUG,
            )
        }

        // A non-applied evaluation offers nothing, even though its report and state were recorded
        // above.
        if (!report.applied) return StrategyDecision(NAME, null, 0.0, null)

        val ads = servedSlots.mapNotNull { it.ad }
        // One served ad is shown alone. Two or more become a chain, using the back-to-back skip
        // and force-close timings.
        val showPlan = when (ads.size) {
            0 -> null
            1 -> ShowPlan.Single(ads.single())
            else -> ShowPlan.Chain(
                ads = ads,
                secondsToSkip = bbConfig.secondsToSkip,
                forceCloseDelaySeconds = bbConfig.forceCloseDelaySeconds,
            )
        }
        // Revenue is summed over the ads actually shown. The decision is withheld when the plan
        // held back every candidate for missing the floor.
        return StrategyDecision(
            strategy = NAME,
            state = null,
            revenue = ads.sumOf { it.revenue },
            plan = showPlan,
            authoritative = true,
            withheld = plan.reason == BannerAdjustedRule.Reason.FLOORED_ALL,
        )
    }

    /**
     * Whether the chosen candidate differs from the highest-revenue viable
     * candidate of its type; null when there is nothing to compare.
     */
    private fun reorderFlipped(
        candidates: List<BannerAdjustedRule.Candidate>,
        type: AdType,
        champion: Int,
        basisUsable: Boolean,
    ): Boolean? {
        // Null when the basis is unusable, no champion was picked, or fewer than two candidates of
        // this type exist. For example, with interstitials at indices 0 (revenue 3.0) and 1
        // (revenue 5.0) and champion 0, the top viable index is 1, so the result is true. If none
        // of the type is viable but a champion exists, the result is also true.
        if (!basisUsable || champion < 0) return null
        val typed = candidates.count { it.adType == type }
        if (typed < 2) return null
        // Highest-revenue viable candidate of this type.
        val sparedFirstIndex = candidates.indices
            .filter { candidates[it].adType == type && candidates[it].viable }
            .maxByOrNull { candidates[it].revenue }
        return sparedFirstIndex == null || sparedFirstIndex != champion
    }

    private fun state(
        basisUsable: Boolean,
        plan: BannerAdjustedRule.Plan,
        servedSlots: List<SelectionSnapshot.Slot>,
        nothingCached: Boolean,
    ): CostAdjustedState = when {
        // Checks run in order. A missing basis wins, then the served count. After that come the
        // floor withholding everything, an empty cache and, last, the case where cached ads exist
        // but none was allowed.
        !basisUsable -> CostAdjustedState.NO_BANNER_BASIS
        servedSlots.size > 1 -> CostAdjustedState.BACK_TO_BACK
        servedSlots.size == 1 -> if (servedSlots.single().adType == AdType.REWARDED)
            CostAdjustedState.REWARDED else CostAdjustedState.INTERSTITIAL
        plan.reason == BannerAdjustedRule.Reason.FLOORED_ALL -> CostAdjustedState.WITHHELD_BY_FLOOR
        nothingCached -> CostAdjustedState.NO_CACHED_AD
        else -> CostAdjustedState.NO_ALLOWED_AD
    }

    // Follows the same served-count order as state, but without the basis check. An unusable basis
    // serves nothing, so it yields "no_fill" for rewarded placements and "no_video" otherwise.
    private fun decisionToken(
        servedSlots: List<SelectionSnapshot.Slot>,
        isRewardedPlacement: Boolean,
    ): String = when {
        servedSlots.size > 1 -> "b2b"
        servedSlots.size == 1 && servedSlots.single().adType == AdType.REWARDED -> "rv"
        servedSlots.size == 1 -> "int"
        isRewardedPlacement -> "no_fill"
        else -> "no_video"
    }

    // A gate the rule never evaluated is reported as null rather than as a failure.
    private fun BannerAdjustedRule.Gate.toReported(): Boolean? =
        if (evaluated) passed else null

    // Takes effect at the next evaluation; an evaluation already running keeps the config it
    // copied.
    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
    }

    /** Runs the evaluation on a throwaway opportunity and returns its report. */
    internal fun preview(placementAdType: AdType): BannerAdjustedReport? {
        // A fresh probe with a random id keeps the preview's report and state off any real
        // opportunity. The caches and banner history are read exactly as in a real evaluation.
        val probe = AdOpportunityParams(
            placementId = PREVIEW_PLACEMENT,
            placementAdType = placementAdType,
            opportunityId = UUID.randomUUID(),
            mediationId = adsConfig.mediation,
        )
        evaluate(probe, preview = true)
        return probe.bannerAdjusted
    }

    private companion object {
        /** Placement id used for previews. */
        const val PREVIEW_PLACEMENT = ""
    }
}
