/*
 * Tests BannerAdjustedRule.decideInterstitial, a pure function with no Android state. It takes
 * ordered candidates, each an ad type, a revenue and a displaced cost, together with Settings. It
 * returns a plan whose reason names the path that won and whose serve lists the candidate indices
 * to show. The tests cover the swap gate and the back-to-back chain gate, each just short of and
 * at its bar, and the floor against the banner's displaced cost.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.api.AdType
import adsmanager.core.mediation.strategies.BannerAdjustedRule.Candidate
import adsmanager.core.mediation.strategies.BannerAdjustedRule.Reason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The banner-adjusted strategy's rule on an interstitial placement. */
class BannerAdjustedRuleTest {
    /**
     * Both gates on, swap premium 1.5x and chain premium 1.75x, chains of up to 2 ads; tests copy
     * it to turn a gate off or add a floor.
     */
    private val settings = BannerAdjustedRule.Settings(
        swapMultiplier = 1.5,
        backToBackMultiplier = 1.75,
        swapEnabled = true,
        backToBackEnabled = true,
        maxChainLength = 2,
    )

    @Test
    fun swapNeedsThePremiumOverTheInterstitialPlusTheExtraDisplacedCost() {
        // 1.5 x 2.0 + (1.0 - 0.5) = 3.5
        val below = listOf(Candidate(AdType.INTERSTITIAL, 2.0, 0.5), Candidate(AdType.REWARDED, 3.4, 1.0))
        // With chains off only the swap can compete: 3.4 is below the 3.5 bar, so the lead
        // interstitial at index 0 is served and swapGate records that it was evaluated and failed.
        val plan = BannerAdjustedRule.decideInterstitial(below, settings.copy(backToBackEnabled = false))
        assertEquals(Reason.HIGHEST_INTERSTITIAL, plan.reason)
        assertEquals(listOf(0), plan.serve)
        assertTrue(plan.swapGate.evaluated && !plan.swapGate.passed)

        val at = listOf(Candidate(AdType.INTERSTITIAL, 2.0, 0.5), Candidate(AdType.REWARDED, 3.5, 1.0))
        // At 3.5 the rewarded ad meets the bar exactly, so an equal value passes and index 1 is
        // served instead.
        val swapped = BannerAdjustedRule.decideInterstitial(at, settings.copy(backToBackEnabled = false))
        assertEquals(Reason.SWAP, swapped.reason)
        assertEquals(listOf(1), swapped.serve)
    }

    @Test
    fun chainMustBeatThePremiumOnTheLeadInterstitial() {
        // A chain of the 3.0 lead needs 1.75 x 3.0 + 0.5 = 5.75 in total.
        val short = listOf(Candidate(AdType.INTERSTITIAL, 3.0, 0.5), Candidate(AdType.INTERSTITIAL, 2.7, 0.5))
        // 3.0 + 2.7 = 5.7 is short of 5.75, so the single highest interstitial stays.
        assertEquals(Reason.HIGHEST_INTERSTITIAL, BannerAdjustedRule.decideInterstitial(short, settings).reason)

        val enough = listOf(Candidate(AdType.INTERSTITIAL, 3.0, 0.5), Candidate(AdType.INTERSTITIAL, 2.9, 0.5))
        // 3.0 + 2.9 = 5.9 clears 5.75, so both indices are served in order.
        val plan = BannerAdjustedRule.decideInterstitial(enough, settings)
        assertEquals(Reason.BACK_TO_BACK, plan.reason)
        assertEquals(listOf(0, 1), plan.serve)
    }

    @Test
    fun nothingClearingTheBannerFloorServesNothing() {
        // With threshold 0.2 each ad must earn more than 1.2 x its displaced cost.
        val candidates = listOf(Candidate(AdType.INTERSTITIAL, 1.2, 1.0), Candidate(AdType.REWARDED, 0.5, 1.0))
        // Revenue 1.2 only equals 1.2 x 1.0 and the rule needs strictly more, while 0.5 is far
        // below, so no candidate is served.
        val plan = BannerAdjustedRule.decideInterstitial(candidates, settings.copy(bannerDisplacementPercentageThreshold = 0.2))
        assertEquals(Reason.FLOORED_ALL, plan.reason)
        assertTrue(plan.serve.isEmpty())
    }
}
