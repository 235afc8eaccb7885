package com.brirarix.renderer.domain.vast.views

import android.content.Intent
import com.brirarix.renderer.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The VAST screens lay out their views and close at once when no renderer is registered under the id. */
@RunWith(RobolectricTestRunner::class)
class VastActivitiesTest {

    private fun intentFor(activity: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), activity).putExtra("id", "no-such-renderer")

    @Test
    fun theVideoScreenWithoutARendererFinishes() {
        val activity = Robolectric.buildActivity(
            VastVideoPlayerActivity::class.java, intentFor(VastVideoPlayerActivity::class.java)
        ).setup().get()

        assertNotNull(activity.findViewById(R.id.video_view))
        assertNotNull(activity.findViewById(R.id.skip_button))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCompanionScreenWithoutARendererFinishes() {
        val activity = Robolectric.buildActivity(
            CompanionPlayerActivity::class.java, intentFor(CompanionPlayerActivity::class.java)
        ).setup().get()

        assertNotNull(activity.findViewById(R.id.close_button))
        assertTrue(activity.isFinishing)
    }
}
