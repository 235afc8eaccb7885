/*
 * Tests DurationAdjustedRule.decide, which scores each candidate as revenue times 2^(-duration /
 * halfLife) and serves the top score. When no candidate clears the banner-displacement floor, it
 * serves nothing. The verdicts list exposes each candidate's score, and the plan's reason says
 * whether the argmax or the floor decided.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.mediation.strategies.DurationAdjustedRule.Candidate
import adsmanager.core.mediation.strategies.DurationAdjustedRule.Reason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The duration-adjusted strategy's rule: revenue decays with the ad's screen time. */
class DurationAdjustedRuleTest {
    /**
     * A 44-second half-life means a 44 s ad keeps half its revenue and an 88 s ad a quarter.
     */
    private val params = DurationAdjustedRule.Params(exponentialHalfLifeSeconds = 44.0, maxChainLength = 2)

    @Test
    fun aShortInterstitialBeatsALongerBetterPayingRewarded() {
        // 1.0 x 2^(-10/44) = 0.85 against 1.6 x 2^(-60/44) = 0.62.
        val candidates = listOf(
            Candidate(rewarded = false, revenue = 1.0, durationSeconds = 10.0, displacedCost = 0.0),
            Candidate(rewarded = true, revenue = 1.6, durationSeconds = 60.0, displacedCost = 0.0),
        )
        // Index 0 wins ARGMAX on its 0.85 score even though index 1 pays 1.6.
        val plan = DurationAdjustedRule.decide(candidates, false, DurationAdjustedRule.Toggles(swap = true), params)
        assertEquals(listOf(0), plan.serve)
        assertEquals(Reason.ARGMAX, plan.reason)
        // verdicts keeps one score per candidate in input order, so index 1 holds the decayed 1.6,
        // recomputed here from the same formula.
        assertEquals(1.6 * Math.pow(0.5, 60.0 / 44.0), plan.verdicts[1].score, 1e-9)
    }

    @Test
    fun nothingAboveTheBannerTriggerIsAFloor() {
        // Threshold 0.2 over a displaced cost of 1.0 needs revenue above 1.2.
        val candidates = listOf(Candidate(rewarded = false, revenue = 1.2, durationSeconds = 15.0, displacedCost = 1.0))
        // Revenue 1.2 only equals 1.2 x 1.0; the floor needs strictly more, so the plan is empty
        // with reason FLOOR.
        val plan = DurationAdjustedRule.decide(
            candidates, false, DurationAdjustedRule.Toggles(),
            params.copy(bannerDisplacementPercentageThreshold = 0.2),
        )
        assertTrue(plan.serve.isEmpty())
        assertEquals(Reason.FLOOR, plan.reason)
    }
}
