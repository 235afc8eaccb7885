package com.brirarix.ads

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.brirarix.loopback.LoopbackAdsServer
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
 * server → AdsController start, ending in onInitialized with the SDK initialized and the ad types
 * the configuration turns on.
 */
@RunWith(RobolectricTestRunner::class)
class BriraRixAdsInitializeTest {

    private lateinit var server: LoopbackAdsServer

    private val tracker = object : AnalyticsTracker {
        override fun firstInstallId(context: Context) = "fiu-1"
        override fun sessionCount(context: Context) = 1L
        override fun activationDate(context: Context) = "2026-01-01"
        override fun firstRun(context: Context) = true
        override fun sendEvent(eventName: String, eventParams: Map<String, String>) = Unit
    }

    @Before
    fun setUp() {
        server = LoopbackAdsServer().useForSdk()
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply {
            putString("com.brirarix.libs.ads.applicationId", "app-42")
        }
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun initializeFetchesTheConfigurationAndReportsInitialized() {
        val done = AtomicBoolean(false)
        val events = CopyOnWriteArrayList<DomainEvent>()
        val subscription = BriraRixAds.getDomainEventsObservable().subscribe { events.add(it) }
        BriraRixAds.initialize(RuntimeEnvironment.getApplication(), tracker) { done.set(true) }

        val deadline = System.currentTimeMillis() + 20_000
        while (!done.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue("onInitialized was not called", done.get())
        assertEquals(SdkStatus.INITIALIZED, BriraRixAds.sdkStatus)
        assertTrue(server.requests().any { it.startsWith("GET /config") })
        assertTrue(BriraRixAds.sdkConfiguration.interstitial.active)
        assertTrue(events.contains(LifeCycleEvent(LifeCycleState.willInitialize)))
        assertTrue(events.any { it is CadsRequestEvent })
        subscription.dispose()
    }
}
