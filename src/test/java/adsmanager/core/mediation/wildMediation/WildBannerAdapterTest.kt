/*
 * Checks that cleanup stops a WildBannerAdapter load that is still waiting out its delay: after
 * cleanup, letting a further second of main-looper time pass leaves the banner view with no
 * children.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdType
import adsmanager.core.configuration.WildAdUnitConfig
import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The test network's banner across its load and cleanup. */
@RunWith(RobolectricTestRunner::class)
class WildBannerAdapterTest {

    @Test
    fun aLoadStillInItsDelayShowsNothingAfterCleanup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = WildBannerAdapter("unit", WildAdUnitConfig("unit", AdType.BANNER), activity)

        adapter.load()
        // Runs only work due now, so a delayed step of the load is still pending when cleanup
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        adapter.cleanup()
        // Advances the looper clock by one second so any delayed callback fires; none may add a
        // child to the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0, adapter.view.childCount)
    }
}
