/*
 * Unit tests for BidFloorCalculator and BidCeilingCalculator, each configured through
 * onConfigurationChanged with a hand-built WildAdsConfig. The floor test steps through a corridor
 * list by retry count, starting from a recorded cached eCPM. The ceiling tests show the ceiling
 * withheld until mediation resolves to MAX, and given only to ad units that have an entry.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType
import adsmanager.core.configuration.BaseEcpmCalculation
import adsmanager.core.configuration.BidCeilingAdUnitOverride
import adsmanager.core.configuration.BidCeilingAlgorithm
import adsmanager.core.configuration.BidCeilingBaseEcpm
import adsmanager.core.configuration.BidCeilingConfig
import adsmanager.core.configuration.BidFloorAlgorithm
import adsmanager.core.configuration.BidFloorConfig
import adsmanager.core.configuration.CorridorsBidFloorConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.recordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Bid floors (corridors) and bid ceilings (per ad unit, MAX only). */
class BidPriceRulesTest {

    @Test
    fun corridorFloorStartsBelowTheBaseEcpmAndRunsOutToZero() {
        val floor = BidFloorCalculator(regionProvider = { "US" })
        floor.onConfigurationChanged(
            WildAdsConfig(
                MediationId.MAX,
                bidFloorConfig = BidFloorConfig(
                    enabled = true,
                    baseEcpmCalculation = BaseEcpmCalculation.LAST_CACHED_AD,
                    algorithm = BidFloorAlgorithm.CORRIDORS,
                    corridorsBidFloorConfig = CorridorsBidFloorConfig(
                        corridors = mapOf("tier1" to listOf(50.0, 10.0, 2.0)),
                        segment = "tier1",
                        optimizeStartIndex = true,
                    ),
                ),
            ),
        )
        floor.recordLatestECPMCached(AdType.INTERSTITIAL, 3.0)
        // With a base eCPM of 3.0 and optimizeStartIndex on, the first attempt skips the corridors
        // 50.0 and 10.0, which lie above the base, and starts at 2.0. The pair is the base eCPM
        // and the floor.
        assertEquals(3.0 to 2.0, floor.calculateBidFloor(AdType.INTERSTITIAL, retryCount = 0))
        // One retry steps past the last corridor, and the floor runs out to 0.0 instead of
        // failing.
        assertEquals(3.0 to 0.0, floor.calculateBidFloor(AdType.INTERSTITIAL, retryCount = 1))
    }

    @Test
    fun disabledFloorGivesNoFloor() {
        val floor = BidFloorCalculator(regionProvider = { null })
        floor.onConfigurationChanged(WildAdsConfig(MediationId.MAX))
        // A config with no floor settings gives null rather than a pair with a zero floor.
        assertNull(floor.calculateBidFloor(AdType.REWARDED, 0))
    }

    @Test
    fun ceilingMultipliesTheFirstCachedEcpmOnlyUnderMax() {
        // recordingAnalytics absorbs any analytics calls the calculator makes.
        val ceiling = BidCeilingCalculator(recordingAnalytics())
        ceiling.onConfigurationChanged(
            WildAdsConfig(
                MediationId.MAX,
                bidCeilingConfig = BidCeilingConfig(
                    enabled = true,
                    algorithm = BidCeilingAlgorithm.MULTIPLIER,
                    baseEcpm = BidCeilingBaseEcpm.FIRST_CACHED,
                    multiplier = 2.0,
                    adUnits = mapOf("inter-1" to BidCeilingAdUnitOverride()),
                ),
            ),
        )
        // With FIRST_CACHED, the first recorded value, 5.0, is the base, so the later 7.0 does not
        // move it.
        ceiling.recordCeilingEcpmCached(AdType.INTERSTITIAL, 5.0)
        ceiling.recordCeilingEcpmCached(AdType.INTERSTITIAL, 7.0)
        // Not resolved to MAX yet: no ceiling.
        assertNull(ceiling.calculateBidCeiling(AdType.INTERSTITIAL, "inter-1"))
        ceiling.onMediationResolved(MediationId.MAX)
        // The base of 5.0 times the multiplier of 2.0 gives 10.0. An empty
        // BidCeilingAdUnitOverride is enough to give the unit a ceiling.
        assertEquals(10.0, ceiling.calculateBidCeiling(AdType.INTERSTITIAL, "inter-1")!!, 1e-9)
        // An ad unit without an override gets none.
        assertNull(ceiling.calculateBidCeiling(AdType.INTERSTITIAL, "inter-2"))
    }
}
