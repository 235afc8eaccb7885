/*
 * Drives VastVideoPlayerActivity and CompanionPlayerActivity under Robolectric. Each activity
 * looks up its VastRenderer in RendererLocator by the "id" extra. With an unknown id it still lays
 * out its views and then finishes. With a registered renderer, the test can skip the video or
 * press back on the end card and check that the close listener fires. loadedRenderer builds such a
 * renderer from inline VAST XML, with fakes for resource fetching, media loading and tracking.
 */
package com.brirarix.renderer.domain.vast.views

import android.content.Intent
import com.brirarix.renderer.R
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.vast.VastRenderer
import com.brirarix.renderer.domain.vast.VastSourceAdapter
import com.brirarix.renderer.domain.vast.parser.ResourceResolver
import com.brirarix.renderer.domain.vast.parser.VastParser
import com.brirarix.renderer.domain.vast.parser.VastXmlParser
import com.brirarix.renderer.domain.vast.tracker.HttpTracker
import com.brirarix.renderer.domain.vast.tracker.VastTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The VAST screens lay out their views and close at once when no renderer is registered under the
 * id; a skip without an end card, or back on the end card, closes the ad.
 */
@RunWith(RobolectricTestRunner::class)
class VastActivitiesTest {

    /**
     * No renderer is registered under this id. Later tests replace the extra with a real
     * renderer's id, since putExtra with the same key overwrites the value.
     */
    private fun intentFor(activity: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), activity).putExtra("id", "no-such-renderer")

    @Test
    fun theVideoScreenWithoutARendererFinishes() {
        // setup() takes the activity through create, start and resume, so the lookup and the
        // layout have happened before the asserts.
        val activity = Robolectric.buildActivity(
            VastVideoPlayerActivity::class.java, intentFor(VastVideoPlayerActivity::class.java)
        ).setup().get()

        // The layout is inflated before the missing renderer makes the activity finish.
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

    @Test
    fun skippingAVideoWithoutAnEndCardClosesTheAd() {
        val closed = AtomicBoolean(false)
        // An empty end card leaves the video as the only creative.
        val renderer = loadedRenderer(endCard = "", closed)
        val activity = Robolectric.buildActivity(
            VastVideoPlayerActivity::class.java,
            intentFor(VastVideoPlayerActivity::class.java).putExtra("id", renderer.viewModel.id)
        ).setup().get()

        // The renderer's skip handler is called directly with the running activity.
        renderer.onVideoViewSkipped(activity)

        assertTrue(activity.isFinishing)
        assertTrue(closed.get())
        // Closing also removes the renderer from RendererLocator.
        assertNull(RendererLocator.get(renderer.viewModel.id))
    }

    @Test
    fun leavingTheEndCardWithBackClosesTheAd() {
        val closed = AtomicBoolean(false)
        // With END_CARD the ad has a companion creative for the companion screen to show.
        val renderer = loadedRenderer(endCard = END_CARD, closed)
        val activity = Robolectric.buildActivity(
            CompanionPlayerActivity::class.java,
            intentFor(CompanionPlayerActivity::class.java).putExtra("id", renderer.viewModel.id)
        ).setup().get()

        // Back goes through the dispatcher, so whatever the activity registered there handles it.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        assertTrue(closed.get())
    }

    /** A loaded renderer for a 30 s video (with [endCard] as a further creative), registered under its id. */
    private fun loadedRenderer(endCard: String, closed: AtomicBoolean): VastRenderer {
        // endCard is spliced in after the video creative, inside Creatives.
        val xml = """
            <VAST version="3.0">
            <Ad id="ad-1">
            <InLine>
            <AdSystem>loopback</AdSystem>
            <AdTitle>video</AdTitle>
            <Creatives>
            <Creative id="c-1">
            <Linear>
            <Duration>00:00:30</Duration>
            <MediaFiles>
            <MediaFile delivery="progressive" type="video/mp4" width="640" height="360"><![CDATA[http://127.0.0.1/video.mp4]]></MediaFile>
            </MediaFiles>
            </Linear>
            </Creative>
            $endCard
            </Creatives>
            </InLine>
            </Ad>
            </VAST>
        """.trimIndent()
        // The XML is inline with no ad tag URI, so the resolver's empty answer is not needed; the
        // tracker drops every call.
        val renderer = VastRenderer(
            VastParser(VastXmlParser(), object : ResourceResolver {
                override fun getResource(url: String) = ""
            }),
            xml,
            QuietSource,
            VastTracker(object : HttpTracker {
                override fun callHttp(url: String) = Unit
            }),
        )
        // Set before load and show so that no close is missed.
        renderer.setOnAdClosedListener { closed.set(true) }
        // load returns a job, and runBlocking waits for it so the renderer is loaded before show.
        runBlocking { renderer.load().join() }
        assertTrue(renderer.hasLoaded())
        renderer.show()
        return renderer
    }

    /** Loads nothing and plays nothing; the screens are driven by the test. */
    private object QuietSource : VastSourceAdapter {
        /**
         * Media loading does nothing, so load finishes without network.
         */
        override suspend fun loadImage(url: String) = Unit
        override suspend fun loadVideo(url: String) = Unit
        override fun updatePlayer(
            vastVideoView: VastVideoView,
            clickUrl: String?,
            onVideoStarted: () -> Unit,
            onVideoError: (String) -> Unit,
            onVideoEnded: () -> Unit,
            onVideoProgress: (Long, Long) -> Unit
        ) = Unit
        override fun updateBitmap(vastCompanionView: VastCompanionView, clickUrl: String?) = Unit
        /**
         * The only member with an effect: it registers the renderer under its view model id so the
         * activities can find it.
         */
        override fun presetView(renderer: VastRenderer) = RendererLocator.put(renderer.viewModel.id, renderer)
        override fun pausePlayer() = Unit
        override fun resumePlayer() = Unit
        override fun releasePlayer() = Unit
    }

    private companion object {
        /**
         * One companion creative with a 320 by 480 static image, used as the end card.
         */
        const val END_CARD = """<Creative id="c-2"><CompanionAds><Companion width="320" height="480"><StaticResource creativeType="image/png"><![CDATA[http://127.0.0.1/end.png]]></StaticResource></Companion></CompanionAds></Creative>"""
    }
}
