package com.brirarix.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.brirarix.loopback.LoopbackAdsServer
import com.brirarix.renderer.domain.mraid.views.MraidWebViewActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The README's example with bids on: the exchange's MRAID bids load into the renderer, an
 * interstitial show opens the renderer's activity and a banner show puts the web view into the
 * container, each heard by its listener; once the exchange has no bid, a show fails to the listener.
 * (Its own JVM: BriraRixAds keeps one instance per process, as BriraRixAdsInitializeTest's does.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BriraRixAdsShowTest.PageLoadingWebView::class])
class BriraRixAdsShowTest {

    /** The host's part of a page load: once the page is in, the WebView calls its client back. */
    @Implements(WebView::class)
    class PageLoadingWebView : ShadowWebView() {
        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    private val server = LoopbackAdsServer().useForSdk()

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun bidsShowThroughTheRendererThenANoBidFails() {
        putApplicationId()
        val heard = CopyOnWriteArrayList<String>()
        BriraRixAds.addInterstitialListener(object : InterstitialEventListener {
            override fun onInterstitialClick(tag: String?) = Unit
            override fun onInterstitialFail(tag: String?) { heard.add("interstitial failed $tag") }
            override fun onInterstitialReady() = Unit
            override fun onInterstitialView(tag: String?) = Unit
            override fun onInterstitialViewStart(tag: String?) { heard.add("interstitial shown $tag") }
        })
        BriraRixAds.addBannerListener(object : BannerEventListener {
            override fun onBannerCompleted(tag: String?) { heard.add("banner shown $tag") }
            override fun onBannerFail(tag: String?) { heard.add("banner failed $tag") }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bannerContainer = BannerContainer(activity).also { activity.setContentView(it) }
        val initialized = AtomicBoolean(false)
        // An activity: the SDK keeps this context, and the renderer starts its own activity from it.
        BriraRixAds.initialize(activity, tracker) { initialized.set(true) }
        // A device has been up longer than the SDK's least time between shows (5 s by default).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        idleUntil(20_000) { initialized.get() && BriraRixAds.isInterstitialReadyToShow("level_end") }
        server.setNoFill(true)

        // The renderer asks Android for its activity; the host starts it.
        BriraRixAds.showInterstitial(activity, "level_end")
        var started: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(MraidWebViewActivity::class.java.name, started?.component?.className)
        val adActivity = Robolectric.buildActivity(MraidWebViewActivity::class.java, started).setup()
        idleUntil { "interstitial shown level_end" in heard }

        BriraRixAds.showBanner(activity, bannerContainer, "menu")
        idleUntil { "banner shown menu" in heard }
        assertTrue(heard.toString(), "banner shown menu" in heard)
        assertTrue((bannerContainer.getChildAt(0) as ViewGroup).getChildAt(0) is WebView)

        // The user closes the ad; the next auction had no bid, so the next show fails.
        adActivity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        BriraRixAds.showInterstitial(activity, "level_end")
        idleUntil { "interstitial failed level_end" in heard }
        assertEquals(listOf("interstitial shown level_end", "interstitial failed level_end"), heard.filter { it.startsWith("interstitial") })
    }
}
