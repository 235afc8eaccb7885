/*
 * Tests remote configuration fetching against a loopback backend server. Each test seeds scopes on
 * the server. The fetch helper then builds a platform wired to the server's transport, waits on a
 * latch for the callback outcome, and disposes the platform before returning the result. setUp
 * must run first: it creates the server and an activity, and gives the active network the internet
 * capability. tearDown closes the server after every test.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.api.configuration.ConfigurationFetchError
import com.beltatia.platform.api.configuration.ConfigurationScopes
import com.beltatia.platform.loopback.PlatformBackendServer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** fetchScopes against the loopback configuration service. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    private lateinit var server: PlatformBackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = PlatformBackendServer()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The device is online.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are bound to whatever network the shadow reports as active, so later
        // capability queries for the active network return this internet-capable set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun tearDown() = server.close()

    /**
     * Builds a fresh platform on every call and disposes it in finally, so the two fetches in one
     * test each run on their own platform. The latch turns the asynchronous callback into a
     * blocking result with a ten-second limit, and result!! relies on the callback setting it
     * before countDown.
     */
    private fun fetch(scopes: List<String>): Outcome<ConfigurationScopes, ConfigurationFetchError> {
        val platform = buildPlatform(activity, server.transport())
        try {
            val done = CountDownLatch(1)
            var result: Outcome<ConfigurationScopes, ConfigurationFetchError>? = null
            platform.configuration.fetchScopes(scopes, ConfigSource.REMOTE, ConfigurationFetchArguments()) {
                result = it
                done.countDown()
            }
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS))
            return result!!
        } finally {
            platform.dispose()
        }
    }

    @Test
    fun aServedScopeIsFoundAndAMissingOneIsReported() {
        server.putScope("client-config", JSONObject().put("palettes", 12))
        server.putScope("ads-config", JSONObject().put("interstitials", true))
        val fetched = fetch(listOf("client-config", "ads-config", "missing"))
        assertTrue("fetch failed: $fetched", fetched is Outcome.Success)
        val found = fetched as Outcome.Success
        val scope = found.value.configScope("client-config")!!
        assertEquals(12, JSONObject(scope.rawScopeJson).getInt("palettes"))
        assertEquals(ConfigSource.REMOTE, scope.source)
        assertTrue(JSONObject(found.value.configScope("ads-config")!!.rawScopeJson).getBoolean("interstitials"))
        // Three scopes are asked for and two are served. The call still succeeds, and the unserved
        // scope shows up only as an entry in errors, with errorType ScopeNotFoundOnRemote.
        assertEquals(listOf("ScopeNotFoundOnRemote"), found.value.errors.map { it.errorType })

        // When no requested scope is served, the outcome becomes a Failure whose error lists the
        // one missing scope by name.
        val none = fetch(listOf("missing")) as Outcome.Failure
        assertEquals("missing", none.error.errors.single().scopeName)
    }
}
