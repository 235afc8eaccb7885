/*
 * Points the Topaz upload URL at a local loopback server through a system property before each
 * test, and clears it afterwards. The test sends an event before any analytics session exists,
 * then starts a session, waits for the Topaz client to initialize and forces an upload. The until
 * helper drives the Robolectric main looper while it polls, because delivery needs queued
 * main-thread tasks to run as well as background work. Checks cover the event's attribute, its
 * closed-session flag, the uploaded device parameters and the batch header's app key.
 */
package com.beltatia.platform

import android.app.Activity
import android.os.Looper
import com.beltatia.platform.api.analytics.AnalyticsOptions
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.loopback.TopazUploadServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Events sent through the platform's analytics reach the Topaz upload server once a session is open. */
@RunWith(RobolectricTestRunner::class)
class TopazEngineTest {
    private lateinit var server: TopazUploadServer

    @Before
    fun setUp() {
        server = TopazUploadServer()
        // Set before the test calls buildPlatform, so the URL is already in place when analytics
        // is built; "upload" is appended to the server's base URL.
        System.setProperty("topaz.upload.url", server.url() + "upload")
    }

    @After
    fun tearDown() {
        // Cleared before the server closes, so a later test in the same JVM never reads the URL of
        // a server that is gone.
        System.clearProperty("topaz.upload.url")
        server.close()
    }

    private fun until(done: () -> Boolean) {
        // A 10-second wall-clock budget: each pass idles the main looper and sleeps 20 ms, which
        // gives roughly 500 passes at most.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the condition once more after the loop, so a condition that turned true on the
        // last pass still passes and only a real timeout fails.
        assertTrue("timed out", done())
    }

    @Test
    fun anEventSentBeforeTheSessionIsUploadedAfterItOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val platform = buildPlatform(activity) {
            withAnalytics(AnalyticsOptions().apply { topazAppIdOverride = "android-colorfy-test" })
        }
        try {
            val analytics = platform.analytics!!
            analytics.sendEvent("painted", mapOf("level" to "3"), false)
            // The app comes to the foreground.
            AnalyticsManager.getInstance().startSession(activity)
            until { com.beltatia.platform.services.analytics.topaz.TopazClient.isInitialized() }
            analytics.triggerAllEventsUpload()
            until { server.records().any { it.optString("name") == "painted" } }

            // first() throws if nothing matches. The until above guarantees "painted" is there,
            // but "DeviceParameters" is not awaited, so that lookup relies on it having been
            // uploaded by now.
            val painted = server.records().first { it.optString("name") == "painted" }
            // Device info sends the device parameters once the GPU name is read.
            val parameters = server.records().first { it.optString("name") == "DeviceParameters" }
            assertTrue(parameters.getJSONObject("attributes").has("androidDeviceGroupName"))
            assertEquals("3", painted.getJSONObject("attributes").getString("level"))
            assertEquals("true", painted.getJSONObject("attributes").getString("event_sent_on_closed_session"))
            // The Topaz client keeps the app key of the first session of the process.
            assertTrue(server.batches()[0].getJSONObject("header").getString("app_key").startsWith("android-"))
        } finally {
            platform.dispose()
        }
    }
}
