package com.brirarix.ads

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.brirarix.loopback.LoopbackAdsServer
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.events.CadsRequestEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * initialize → SdkProxy → AdsBuilder → configuration fetch from the (loopback) configuration
 * server → AdsController start (with its auction at the exchange), ending in onInitialized with the
 * SDK initialized and the ad types the configuration turns on; then a rewarded show with nothing
 * cached reaches the rewarded listener as a failure, and new segmentation tags force a
 * configuration reload.
 */
@RunWith(RobolectricTestRunner::class)
class BriraRixAdsInitializeTest {

    private lateinit var server: LoopbackAdsServer

    @Before
    fun setUp() {
        // The exchange answers "no bid", so the start-up auctions end without loading a creative
        // into a web view (which Robolectric never finishes loading).
        server = LoopbackAdsServer().useForSdk().also { it.setNoFill(true) }
        putApplicationId()
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun initializeFetchesTheConfigurationThenARewardedShowWithNothingCachedFails() {
        val done = AtomicBoolean(false)
        val events = CopyOnWriteArrayList<DomainEvent>()
        val subscription = BriraRixAds.getDomainEventsObservable().subscribe { events.add(it) }
        val analyticsEvents = CopyOnWriteArrayList<String>()
        BriraRixAds.addAnalytics(object : Analytics {
            override fun sendEvent(eventName: String, eventParams: Map<String, Any?>) {
                analyticsEvents.add(eventName)
            }
        })
        BriraRixAds.initialize(RuntimeEnvironment.getApplication(), tracker) { done.set(true) }
        idleUntil(20_000) { done.get() }

        assertTrue("onInitialized was not called", done.get())
        assertEquals(SdkStatus.INITIALIZED, BriraRixAds.sdkStatus)
        assertTrue(server.requests().any { it.startsWith("GET /config") })
        assertTrue(BriraRixAds.sdkConfiguration.interstitial.active)
        assertTrue(events.contains(LifeCycleEvent(LifeCycleState.willInitialize)))
        assertTrue(events.any { it is CadsRequestEvent })
        assertTrue(analyticsEvents.contains("ads:cads-request"))
        subscription.dispose()

        // With real-time bidding active, the start also ran an auction at the exchange.
        assertTrue(server.requests().any { it.startsWith("POST /merge/") })

        // Nothing was cached (the exchange had no bid), so a rewarded show fails to the listener.
        val failedTags = CopyOnWriteArrayList<String?>()
        BriraRixAds.addRewardedListener(object : RewardedEventListener {
            override fun onRewardedClick(tag: String?) = Unit
            override fun onRewardedFail(tag: String?) { failedTags.add(tag) }
            override fun onRewardedFailedToLoad() = Unit
            override fun onRewardedFinishWithNoReward(tag: String?) = Unit
            override fun onRewardedFinishWithReward(tag: String?) = Unit
            override fun onRewardedReady() = Unit
            override fun onRewardedViewStart(tag: String?) = Unit
        })
        BriraRixAds.showRewarded(RuntimeEnvironment.getApplication(), "level_end")
        idleUntil { failedTags.isNotEmpty() }
        assertEquals(listOf<String?>("level_end"), failedTags)

        // New segmentation tags force a configuration reload.
        BriraRixAds.updateCustomSegmentationTags(setOf("vip"))
        idleUntil { server.requests().count { it.startsWith("GET /config") } >= 2 }
        assertEquals(2, server.requests().count { it.startsWith("GET /config") })
    }
}

/** The app's analytics as the SDK reads it at initialize. */
internal val tracker = object : AnalyticsTracker {
    override fun firstInstallId(context: Context) = "fiu-1"
    override fun sessionCount(context: Context) = 1L
    override fun activationDate(context: Context) = "2026-01-01"
    override fun firstRun(context: Context) = true
    override fun sendEvent(eventName: String, eventParams: Map<String, String>) = Unit
}

/** The application id the SDK reads from the manifest's metadata. */
internal fun putApplicationId() {
    val app = RuntimeEnvironment.getApplication()
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    info.metaData = (info.metaData ?: Bundle()).apply {
        putString("com.brirarix.libs.ads.applicationId", "app-42")
    }
}

/** Runs the main looper until [done] holds or [timeoutMs] passes (the SDK works on IO threads too). */
internal fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
