/*
 * Checks that a headless banner attached to the window from inside its own onAdLoaded callback
 * reports onAdDisplayed exactly once. The listener both adds adapter.view to the activity's
 * content view and calls onBannerAttached, and the count of 1 shows that doing both yields a
 * single display report. Only the display count is recorded; the other callbacks are empty.
 */
package adsmanager.core.mediation.headless

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.IWildBannerAdListener
import adsmanager.core.mediation.WildAdInfo
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The headless banner's display report. */
@RunWith(RobolectricTestRunner::class)
class HeadlessBannerAdapterTest {

    @Test
    fun aBannerAttachedFromOnAdLoadedIsDisplayedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = HeadlessBannerAdapter("unit", WildAdUnitConfig("unit", AdType.BANNER, shouldDelayLoad = false), activity)
        var displays = 0
        adapter.setListener(object : IWildBannerAdListener {
            override fun onAdLoaded(adInfo: WildAdInfo) {
                // Attaching from within the loaded callback itself is the case under test,
                // followed at once by the explicit attach notice.
                activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(adapter.view)
                adapter.onBannerAttached()
            }
            override fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean) { displays++ }
            override fun onAdDisplayFailed(error: AdError, adInfo: WildAdInfo) {}
            override fun onAdLoadFailed(error: AdError) {}
            override fun onAdClicked(adInfo: WildAdInfo) {}
        })

        adapter.load()
        // Drains the main looper so any work the adapter posted to the main thread runs before
        // cleanup and the count.
        shadowOf(Looper.getMainLooper()).idle()
        // Cleanup runs before the assertion, so a display reported during cleanup would also show
        // up in the count.
        adapter.cleanup()

        assertEquals(1, displays)
    }
}
