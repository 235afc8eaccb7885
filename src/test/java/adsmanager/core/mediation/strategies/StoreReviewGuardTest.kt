/*
 * Checks StoreReviewGuard, which when enabled starts out blocking back-to-back ads and the
 * interstitial-to-rewarded swap. It lifts those blocks only after onFullScreenAdCached sees a
 * full-screen fill from a network other than Google AdMob. swapFromRvToInt = false turns that one
 * block off from the start, regardless of fills.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.StoreReviewGuardConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.WildAdInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Swaps and chains stay blocked until a fill from a network other than Google's is cached. */
@RunWith(RobolectricTestRunner::class)
class StoreReviewGuardTest {

    @Test
    fun onlyANonGoogleFullScreenFillOpensTheGuard() {
        val guard = StoreReviewGuard(
            WildAdsConfig(MediationId.MAX, storeReviewGuardConfig = StoreReviewGuardConfig(enabled = true, swapFromRvToInt = false)),
        )
        assertTrue(guard.blocksBackToBackAds())
        assertTrue(guard.blocksSwapFromIntToRv())
        // This swap is switched off in the config, so it is unblocked before any fill.
        assertFalse(guard.blocksSwapFromRvToInt())

        // An AdMob interstitial is full screen but from the excluded network, and the banner on
        // the next line is not full screen, so neither opens the guard.
        guard.onFullScreenAdCached(WildAdInfo(adNetworkName = "Google AdMob", adNetwork = AdNetwork.ADMOB, adType = AdType.INTERSTITIAL))
        guard.onFullScreenAdCached(WildAdInfo(adNetworkName = "AppLovin", adType = AdType.BANNER))
        assertTrue(guard.blocksBackToBackAds())

        // A rewarded fill from a non-AdMob network opens the guard and clears both remaining
        // blocks.
        guard.onFullScreenAdCached(WildAdInfo(adNetworkName = "AppLovin", adType = AdType.REWARDED))
        assertFalse(guard.blocksBackToBackAds())
        assertFalse(guard.blocksSwapFromIntToRv())
    }
}
