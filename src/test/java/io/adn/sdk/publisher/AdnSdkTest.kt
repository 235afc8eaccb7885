/*
 * Exercises the ad SDK end to end under Robolectric against a loopback HTTP server whose engine is
 * injected as the SDK's HTTP client, so bid, creative and tracking requests can be counted and
 * inspected. Each test starts from a reset, uninitialized SDK, usually initializes it, then loads
 * an ad through AdnSdk and polls with awaitUntil, which idles the main looper between checks so
 * that callbacks posted there are delivered. Listener callbacks are recorded as strings such as
 * "loaded" or "failed:<code>", so tests compare whole event sequences. Server flags set before a
 * load switch its answer to no fill, a delayed bid, a video creative or an in-app browser link.
 */
package io.adn.sdk.publisher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.adn.sdk.internal.data.service.ExternalLinkNavigatorImpl
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.di.modules.injectCustomHttpClient
import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserRegistry
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.stub.AdnLoopbackServer
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class AdnSdkTest {
    /**
     * Created fresh in setUp and closed in tearDown, so request logs and answer flags never carry
     * over between tests.
     */
    private lateinit var server: AdnLoopbackServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The client is injected before the reset, so every request of the test, initialization
     * included, reaches this test's server.
     */
    @Before
    fun setUp() {
        server = AdnLoopbackServer()
        injectCustomHttpClient(server.engine())
        resetSdk()
    }

    @After
    fun tearDown() {
        server.close()
    }

    /**
     * Covers the whole interstitial path: bid request, load callback with its price, show, and the
     * fullscreen activity it starts.
     */
    @Test
    fun interstitialLoadsFromServerAndShows() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()

        val ad = AdnSdk.getInterstitialAdInstance(activity, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        awaitUntil { listener.events.isNotEmpty() }

        assertEquals(listOf("loaded"), listener.events)
        // 1.25 is the price in the loopback server's bid answer, passed through unchanged to the
        // AdnAdInfo given to onAdLoaded.
        assertEquals(1.25, listener.info!!.price, 0.0)
        assertTrue(ad.isReady())
        // The bid request went out with the interstitial's video impression.
        val bid = server.requests("/rtb/net/bid").single().body
        assertTrue(bid.contains("\"video\""))

        ad.show()
        assertEquals("shown", listener.events.last())
        // The activity start is posted rather than made inside show, so the test polls until the
        // shadow records it.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("io.adn.sdk.internal.ui.fullscreen.FullscreenAdActivity", started.component?.className)
        ad.destroy()
    }

    /**
     * A native ad exposes its assets through renderingInfo after loading; a click on the
     * call-to-action both calls onAdClicked and sends a request to the click tracking URL.
     */
    @Test
    fun nativeAdLoadsAssetsAndTracksClick() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val listener = object : AdnNativeAdListener {
            override fun onAdLoaded(adInfo: AdnAdInfo?) { events += "loaded" }
            override fun onAdLoadFailed(error: AdnAdError) { events += "failed:" + error.errorCode }
            override fun onAdClicked(adInfo: AdnAdInfo?) { events += "clicked" }
        }

        val ad = AdnSdk.getNativeAdInstance(activity, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        awaitUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        val assets = ad.renderingInfo!!
        assertEquals("Loopback title", assets.title)
        assertEquals("Install", assets.callToAction)
        assertEquals(1.5f, assets.aspectRatio, 0f)

        val interaction = AdnNativeInteractionHandler()
        ad.prepareForInteraction(interaction)
        interaction.onAdElementClick(AdnClickElement.Cta)
        // The click callback and the tracking request need not arrive together, so both are
        // awaited in one condition.
        awaitUntil { "clicked" in events && server.requests("/track/click").isNotEmpty() }
        ad.destroy()
    }

    /**
     * The token callback may come on another thread, so it is stored in an AtomicReference that
     * awaitUntil polls.
     */
    @Test
    fun bidTokenIsEncryptedAfterInitialization() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))

        val token = AtomicReference<String>()
        AdnSdk.getBidToken(AdnAdPlacement.INTERSTITIAL) { token.set(it) }
        awaitUntil { token.get() != null }

        // "s1:" then the encrypted key, IV and data, each Base64.
        assertTrue(token.get(), token.get().startsWith("s1:"))
        // Removing the prefix and splitting on ':' must leave exactly three Base64 parts; a colon
        // inside any part would break this count.
        assertEquals(3, token.get().removePrefix("s1:").split(":").size)
    }

    /**
     * With a launcher passed in, a landing-page click is handed to the publisher as an
     * AdnInAppBrowser instead of starting an activity.
     */
    @Test
    fun nativeClickOpensLinkInPublishersInAppBrowser() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        server.openInAppBrowser = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<AdnInAppBrowser>()
        val launcher = object : AdnInAppBrowserLauncher {
            override fun open(inAppBrowser: AdnInAppBrowser) { opened += inAppBrowser }
        }
        val loaded = AtomicReference<Boolean>()
        val listener = object : AdnNativeAdListener {
            override fun onAdLoaded(adInfo: AdnAdInfo?) { loaded.set(true) }
            override fun onAdLoadFailed(error: AdnAdError) { loaded.set(false) }
        }

        val ad = AdnSdk.getNativeAdInstance(activity, listener, launcher)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        awaitUntil { loaded.get() != null }
        val interaction = AdnNativeInteractionHandler()
        ad.prepareForInteraction(interaction)
        interaction.onAdElementClick(AdnClickElement.Cta)
        // Idling the main looper lets the click's posted work reach the launcher before the
        // assertions run.
        idleMain()

        assertEquals(server.baseUrl + "/landing", opened.single().url)
        // The publisher's screen finds the browser by its uuid.
        assertEquals(opened.single(), AdnInAppBrowserRegistry.get(opened.single().uuid))
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
    }

    /**
     * Without an application context initialization reports Failure, and a bid token request then
     * still answers, with an error token instead of throwing or staying silent.
     */
    @Test
    fun failedInitializationMakesBidTokenAnError() {
        // Components are built on the application context; without one, setup throws.
        val noApplication = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context? = null
        }
        assertEquals(AdnInitializationStatus.Failure, initialize(noApplication))

        val token = AtomicReference<String>()
        AdnSdk.getBidToken(AdnAdPlacement.REWARDED) { token.set(it) }
        awaitUntil { token.get() != null }
        // The failure token is Base64 (NO_WRAP) of a JSON object carrying a token_error key, and
        // no request reached the server.
        val decoded = String(android.util.Base64.decode(token.get(), android.util.Base64.NO_WRAP))
        assertTrue(decoded, JSONObject(decoded).has("token_error"))
        assertTrue(server.requests().isEmpty())
    }

    /**
     * No initialize call here: the assertion follows load with no waiting, so the
     * SdkNotInitialized failure is reported inside the load call, before any request.
     */
    @Test
    fun adsRequestedBeforeInitializationFailWithNotInitialized() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()

        AdnSdk.getRewardedAdInstance(activity, listener)
            .load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED))

        assertEquals(listOf("failed:" + AdnAdError.SdkNotInitialized.errorCode), listener.events)
        assertTrue(server.requests().isEmpty())
    }

    /**
     * A rewarded video load reports loaded only after its media file has been fetched once; the
     * bid body carries "rwdd":1 for the rewarded placement.
     */
    @Test
    fun rewardedVideoDownloadsItsMediaFileBeforeLoaded() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        server.videoCreative = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()

        val ad = AdnSdk.getRewardedAdInstance(activity, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED))
        awaitUntil { listener.events.isNotEmpty() }

        assertEquals(listOf("loaded"), listener.events)
        assertTrue(server.requests("/rtb/net/bid").single().body.contains("\"rwdd\":1"))
        assertEquals(1, server.requests("/creative.mp4").size)
        ad.destroy()
    }

    /**
     * With the server's noFill flag the bid answer is empty and the load fails with NoFill instead
     * of loaded.
     */
    @Test
    fun emptyBidAnswerFailsWithNoFill() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        server.noFill = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()

        AdnSdk.getInterstitialAdInstance(activity, listener)
            .load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        awaitUntil { listener.events.isNotEmpty() }

        assertEquals(listOf("failed:" + AdnAdError.NoFill.errorCode), listener.events)
    }

    /**
     * The bid answer is held 2000 ms against a 200 ms load timeout. Sleeping 2500 ms lets the late
     * answer arrive, and idling delivers anything it posted, yet the events stay just the timeout
     * and the ad is not ready.
     */
    @Test
    fun slowBidFailsWithTimeoutOnce() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        server.bidDelayMs = 2_000
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()

        val ad = AdnSdk.getRewardedAdInstance(activity, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED, AdnLoadTimeout(200)))
        awaitUntil { listener.events.isNotEmpty() }
        // The late bid answer is dropped: no load callback follows the timeout.
        Thread.sleep(2_500)
        idleMain()

        assertEquals(listOf("failed:" + AdnAdError.Timeout.errorCode), listener.events)
        assertTrue(!ad.isReady())
    }

    /**
     * show is called from inside onAdLoaded; ad is lateinit so the listener can refer to it, and
     * onAdShown must still receive the loaded ad's info, 1.25 as price.
     */
    @Test
    fun showCalledFromOnAdLoadedGetsTheAdInfo() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = mutableListOf<AdnAdInfo?>()
        lateinit var ad: AdnFullscreenAd
        ad = AdnSdk.getInterstitialAdInstance(activity, object : AdnFullscreenAdListener {
            override fun onAdLoaded(adInfo: AdnAdInfo?) = ad.show()
            override fun onAdLoadFailed(error: AdnAdError) {}
            override fun onAdShown(adInfo: AdnAdInfo?) { shown += adInfo }
        })
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        awaitUntil { shown.isNotEmpty() }

        assertEquals(1.25, shown.single()?.price)
        ad.destroy()
    }

    /**
     * Like the timeout test but for native: the 1000 ms delayed answer arrives during the 100
     * rounds of 20 ms, and neither onAdMetadataLoaded nor onAdLoaded follows, with renderingInfo
     * left null.
     */
    @Test
    fun nativeMetadataArrivingAfterTimeoutIsDropped() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        server.bidDelayMs = 1_000
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val listener = object : AdnNativeAdListener {
            override fun onAdMetadataLoaded(adInfo: AdnAdInfo?) { events += "metadata" }
            override fun onAdLoaded(adInfo: AdnAdInfo?) { events += "loaded" }
            override fun onAdLoadFailed(error: AdnAdError) { events += "failed:" + error.errorCode }
        }

        val ad = AdnSdk.getNativeAdInstance(activity, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE, AdnLoadTimeout(200)))
        awaitUntil { events.isNotEmpty() }
        // The late bid answer arrives and is parsed meanwhile.
        repeat(100) { idleMain(); Thread.sleep(20) }

        assertEquals(listOf("failed:" + AdnAdError.Timeout.errorCode), events)
        assertEquals(null, ad.renderingInfo)
    }

    /**
     * Both placements are closed by the user; only the rewarded one reports "rewarded", between
     * shown and closed.
     */
    @Test
    fun rewardOnlyWhenRewardedAdIsClosedByUser() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))

        assertEquals(listOf("loaded", "shown", "rewarded", "closed"), showAndCloseByUser(AdnAdPlacement.REWARDED))
        assertEquals(listOf("loaded", "shown", "closed"), showAndCloseByUser(AdnAdPlacement.INTERSTITIAL))
    }

    /**
     * The [ASSETURI] macro in a tracking URL is replaced by the asset URL encoded as one query
     * value, so its own & and ? do not split the tracker's query; parsing the request path gives
     * the asset back whole.
     */
    @Test
    fun videoTrackerSendsAssetUriAsOneQueryValue() {
        assertEquals(AdnInitializationStatus.Success, initialize(app))
        val asset = server.baseUrl + "/creative.mp4?w=320&h=480"
        val mute = server.baseUrl + "/track/mute?asset=[ASSETURI]"
        val tracking = AdVideoTracking(listOf(mute), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        val module = SdkInjector.sdkModule
        module.createAdVideoTracker(asset, tracking, module.createDiagnosticReporter()).trackMuteState(true)
        awaitUntil { server.requests("/track/mute").isNotEmpty() }

        val sent = android.net.Uri.parse(server.requests("/track/mute").single().path)
        assertEquals(asset, sent.getQueryParameter("asset"))
    }

    @Test
    fun intentDeeplinkOpensOnlyABrowsableActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(ExternalLinkNavigatorImpl(activity).openDeeplink("intent://open#Intent;scheme=shop;package=com.example.shop;end"))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("shop://open", started.dataString)
        assertEquals("com.example.shop", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** Loads and shows an ad, opens its ad screen and presses the scene's close. */
    private fun showAndCloseByUser(placement: AdnAdPlacement): List<String> {
        // Runs one full load, show and close cycle and returns the listener's events in order.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = RecordingListener()
        val ad = if (placement == AdnAdPlacement.REWARDED) {
            AdnSdk.getRewardedAdInstance(activity, listener)
        } else {
            AdnSdk.getInterstitialAdInstance(activity, listener)
        }
        ad.load(AdnAdRequest.AdBidFetchRequest(placement))
        awaitUntil { listener.events.isNotEmpty() }
        ad.show()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        Robolectric.buildActivity(screen, intent).setup()
        idleMain()

        // The close button is reached by reflection: the private viewModel field, its
        // getSceneViewModels list, and onClose on the last scene, which is the one on screen.
        val viewModel = ad.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }.get(ad)
        val scene = (viewModel.javaClass.getMethod("getSceneViewModels").invoke(viewModel) as List<*>).last()!!
        scene.javaClass.getMethod("onClose", Boolean::class.javaPrimitiveType).invoke(scene, false)
        // Closing is reported asynchronously, so the events are returned only once "closed" is
        // among them.
        awaitUntil { "closed" in listener.events }
        return listener.events
    }

    /**
     * Appends one string per callback and keeps the last loaded AdnAdInfo, so tests assert the
     * exact order and count of callbacks.
     */
    private class RecordingListener : AdnFullscreenAdListener {
        val events = mutableListOf<String>()
        var info: AdnAdInfo? = null

        override fun onAdLoaded(adInfo: AdnAdInfo?) {
            info = adInfo
            events += "loaded"
        }

        override fun onAdLoadFailed(error: AdnAdError) {
            events += "failed:" + error.errorCode
        }

        override fun onAdShown(adInfo: AdnAdInfo?) {
            events += "shown"
        }

        override fun onAdRewarded(adInfo: AdnAdInfo?) {
            events += "rewarded"
        }

        override fun onAdClosed(adInfo: AdnAdInfo?) {
            events += "closed"
        }
    }

    /**
     * Blocks the test until the initialization callback supplies a status, or awaitUntil times
     * out.
     */
    private fun initialize(context: Context): AdnInitializationStatus {
        val status = AtomicReference<AdnInitializationStatus>()
        AdnSdk.initialize(context) { status.set(it) }
        awaitUntil { status.get() != null }
        return status.get()
    }

    /**
     * Robolectric holds posted main-thread work until the looper is idled, so callbacks posted
     * there only run through this.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms, idling the main looper before each sleep, and fails with
     * IllegalStateException "timed out" after 10 seconds.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idleMain()
            Thread.sleep(20)
        }
    }

    /** The SDK keeps its state in a process-wide object; each test starts from NotInitialized. */
    @Suppress("UNCHECKED_CAST")
    private fun resetSdk() {
        // sdkInitializer is a static field, read with get(null); every AtomicReference and
        // MutableStateFlow field of it is set back to NotInitialized, whatever it held, while
        // fields of other types stay as they are.
        val initializer = SdkManager::class.java.getDeclaredField("sdkInitializer")
            .apply { isAccessible = true }.get(null)
        for (field in initializer.javaClass.declaredFields) {
            field.isAccessible = true
            when (val value = field.get(initializer)) {
                is AtomicReference<*> -> (value as AtomicReference<Any>).set(AdnInitializationStatus.NotInitialized)
                is MutableStateFlow<*> -> (value as MutableStateFlow<Any>).value = AdnInitializationStatus.NotInitialized
            }
        }
    }
}
