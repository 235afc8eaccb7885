/*
 * Exercises PlacementManager's caps on interstitial placements through canShowPlacement. That call
 * answers null when a placement may show, and otherwise an AdError subtype naming the rule it
 * breaks. Each test builds a manager through the manager helper, which applies the given
 * WildAdsConfig at once and reads time from the mutable nowMs field, so tests move time by adding
 * to nowMs instead of waiting. The state the rules read is fed in before each check: impression
 * counts come from incrementImpressionCount, the last close from adClosed, and time in the
 * background from the onStop and onStart lifecycle callbacks.
 */
package adsmanager.core.internal

import adsmanager.core.RecordingPlatformWrapper
import adsmanager.core.RoomyMemoryMonitor
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.WildAdsMetadata
import adsmanager.core.configuration.InterstitialPlacementConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.NullableInterstitialPlacementConfig
import adsmanager.core.configuration.WildAdsConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The placement caps behind AdsManager's interstitial placements. */
@RunWith(RobolectricTestRunner::class)
class PlacementManagerTest {
    /**
     * Fake clock in milliseconds read by every manager built through manager(); it starts non-zero
     * and tests advance it by hand, so interval checks do not depend on real time.
     */
    private var nowMs = 1_000_000L

    /**
     * Calls onConfigurationChanged before returning, so canShowPlacement sees a config from the
     * first check; firstSession only reaches RecordingPlatformWrapper, and only the first-session
     * test sets it to true.
     */
    private fun manager(config: WildAdsConfig, firstSession: Boolean = false) =
        PlacementManager(
            RuntimeEnvironment.getApplication(),
            RoomyMemoryMonitor(),
            RecordingPlatformWrapper(firstSession),
            clock = { nowMs },
        ).apply { onConfigurationChanged(config) }

    @Test
    fun dailyLimitStopsThePlacementAndOnlyThatPlacement() {
        val config = WildAdsConfig(
            MediationId.HEADLESS,
            interstitialPlacementConfigs = mapOf(
                "mainMenuInterstitial" to NullableInterstitialPlacementConfig(maxImpressionsPerDay = 2, maxImpressionsPerDayEnabled = true),
            ),
        )
        val placements = manager(config)
        // Two passes, each first checking the placement is allowed and then recording an
        // impression, so after the loop the count equals the cap of 2.
        repeat(2) {
            assertNull(placements.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL))
            placements.incrementImpressionCount("mainMenuInterstitial")
        }
        // The third check finds 2 impressions against a cap of 2 and reports DailyLimitReached.
        assertTrue(placements.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL) is AdError.DailyLimitReached)
        // The global config has no daily limit, so another placement still shows.
        assertNull(placements.canShowPlacement("paintingViewInterstitial", AdType.INTERSTITIAL))
        // The counter holds 2 after three checks and two increments, so checks alone never advance
        // it.
        assertEquals(2, placements.getPlacementState("mainMenuInterstitial", AdType.INTERSTITIAL)?.dailyImpressionCount)
    }

    @Test
    fun intervalRuleCountsFromTheLastClose() {
        // The timer sits on the global config, so the close of one placement name gates a
        // different name below.
        val config = WildAdsConfig(
            MediationId.HEADLESS,
            globalInterstitialPlacementConfig = InterstitialPlacementConfig(
                enableTimerBetweenImpressions = true,
                minIntervalBetweenImpressions = 30,
            ),
        )
        val placements = manager(config)
        // The close of sharingExitInterstitial starts the 30-second interval that
        // mainMenuInterstitial is then held to, so the interval runs from the last close of any
        // placement.
        placements.adClosed("sharingExitInterstitial", AdType.INTERSTITIAL)
        nowMs += 29_000
        // 29 000 ms after the close is one second short of minIntervalBetweenImpressions = 30, so
        // the interval rule blocks.
        assertTrue(placements.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL) is AdError.BreaksIntervalRule)
        // One more second brings the gap to exactly 30 000 ms, and the check passes, so an elapsed
        // time equal to the minimum is enough.
        nowMs += 1_000
        assertNull(placements.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL))
    }

    @Test
    fun payingUserAndFirstSessionRules() {
        val config = WildAdsConfig(MediationId.HEADLESS)
        // metadata is set after the config is applied, and the paying-user rule still takes
        // effect, so it is read when the check runs.
        val payingUser = manager(config).apply { metadata = WildAdsMetadata().apply { payingUser = true } }
        // The global interstitial config is not enabled for paying users.
        assertTrue(payingUser.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL) is AdError.BreaksPayingUserRule)

        // firstSession = true reaches the platform wrapper, and enabledOnFirstSession = false on
        // the global config turns that into BreaksFirstSessionRule.
        val firstSession = manager(
            WildAdsConfig(MediationId.HEADLESS, globalInterstitialPlacementConfig = InterstitialPlacementConfig(enabledOnFirstSession = false)),
            firstSession = true,
        )
        assertTrue(firstSession.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL) is AdError.BreaksFirstSessionRule)
    }

    @Test
    fun backFromBackgroundPlacementNeedsTheMinimumTimeAway() {
        val config = WildAdsConfig(
            MediationId.HEADLESS,
            globalInterstitialPlacementConfig = InterstitialPlacementConfig(triggerWhenBackFromBackground = true, minTimeOnBackground = 120),
        )
        val placements = manager(config)
        // onStop and onStart take a LifecycleOwner, but these rules never touch its lifecycle; the
        // getter throws, so any such use would fail the test.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = error("not used by the placement rules")
        }
        placements.onStop(owner)
        // 60 000 ms away is under minTimeOnBackground = 120 seconds, so the resume placement is
        // refused with NotEnoughTimeInBackground.
        nowMs += 60_000
        placements.onStart(owner)
        assertTrue(placements.canShowPlacement("resume", AdType.INTERSTITIAL) is AdError.NotEnoughTimeInBackground)
        placements.onStop(owner)
        // 121 000 ms away clears the 120-second minimum, so the same placement is now allowed.
        nowMs += 121_000
        placements.onStart(owner)
        assertNull(placements.canShowPlacement("resume", AdType.INTERSTITIAL))
    }

    @Test
    fun noConfigMeansNotReady() {
        // Built without the helper, so onConfigurationChanged never runs and both the interstitial
        // and the banner checks report ConfigNotReady.
        val placements = PlacementManager(RuntimeEnvironment.getApplication(), RoomyMemoryMonitor(), RecordingPlatformWrapper())
        assertTrue(placements.canShowPlacement("mainMenuInterstitial", AdType.INTERSTITIAL) is AdError.ConfigNotReady)
        assertTrue(placements.canShowBanner("global-banner") is AdError.ConfigNotReady)
    }
}
