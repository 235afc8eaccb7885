/*
 * Checks how A/B tests are joined through the remote config. The manager reads the TFGABTests
 * block from each downloaded payload and reports each handled answer to the listener, which
 * appends it to handled. awaitHandled polls that list while draining the main looper. The first
 * test follows a joined test into the analytics header and into the next request. The second
 * blocks updates, so the offered test is first sent back negated and then joined on the immediate
 * retry.
 */
package com.eldatec.libs.remoteconfig.abtest

import android.app.Activity
import android.os.Looper
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.gdpr.GDPRHelper
import com.eldatec.libs.loopback.RemoteConfigServer
import com.eldatec.libs.remoteconfig.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A/B tests joined from the remote config, and tests offered while updates are blocked: skipped
 * first, then asked for again and joined.
 */
@RunWith(RobolectricTestRunner::class)
class ABTestManagerTest {
    private lateinit var server: RemoteConfigServer
    private lateinit var remoteConfig: RemoteConfig
    private lateinit var analytics: AnalyticsManager
    private lateinit var manager: ABTestManager
    private val handled = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        server = RemoteConfigServer()
        System.setProperty(RemoteConfig.URL_PROPERTY, server.url() + "config")
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = "1.0"
        analytics = AnalyticsManager.init(activity, GDPRHelper.Builder(activity).build()).finishInit()
        remoteConfig = RemoteConfig.init(activity).build()
        // The manager shares the analytics and config instances that the tests later inspect and
        // update.
        manager = ABTestManager.init(activity)
            .withAnalyticsManager(analytics)
            .withRemoteConfig(remoteConfig)
            .withListener { handled += it }
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty(RemoteConfig.URL_PROPERTY)
        server.close()
    }

    /**
     * Waits up to 10 seconds for count listener calls; the equality check also fails when more
     * calls arrived than expected.
     */
    private fun awaitHandled(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (handled.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(count, handled.size)
    }

    @Test
    fun joinedTestsGoIntoTheAnalyticsHeaderAndTheNextRequest() {
        server.setPayload("""{"TFGABTests":{"tests":[{"name":"palette","version":3,"group":"B"}]}}""")
        remoteConfig.forceUpdate()
        awaitHandled(1)

        assertEquals(listOf("palette"), manager.tests.map { it.name })
        // The header value joins version and group, so version 3 and group B give "3#B".
        assertEquals("3#B", analytics.createHeader()["palette"])

        remoteConfig.forceUpdate()
        awaitHandled(2)
        // The second request, at index 1, names the joined test with its version.
        assertEquals("3", server.queries()[1]["abt[palette]"])
    }

    @Test
    fun testsOfferedWhileUpdatesAreBlockedAreSkippedThenJoinedOnRetry() {
        // With updates blocked, the test in the first answer is not joined.
        manager.isUpdatesAllowed = false
        server.setPayload("""{"TFGABTests":{"tests":[{"name":"brush","version":2,"group":"A"}]}}""")
        remoteConfig.forceUpdate()
        awaitHandled(1)

        // The first answer was refused and retried at once, naming the skipped test
        assertEquals(2, server.queries().size)
        // A skipped test is sent with its version negated, so version 2 becomes "-2".
        assertEquals("-2", server.queries()[1]["abt[brush]"])
        // One listener call in all, for the accepted retry, and it reports true.
        assertTrue(handled.single())
        assertEquals(listOf("brush"), manager.tests.map { it.name })
    }
}
