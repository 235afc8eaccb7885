/*
 * Runs ConfigurationManager and AdsConfigController against the shared loopback backend, changing
 * the served scope between steps. The first test walks through a remote fetch, a fallback to the
 * disk copy once the scope disappears, and a recovery once it returns. The second shows that a
 * missing scope with no usable copy fails with NotFound. serveConfig resets the served scope
 * before each test.
 */
package adsmanager.core.configuration

import adsmanager.backend.LoopbackAdsBackend
import adsmanager.core.RecordingPlatformWrapper
import adsmanager.core.RoomyMemoryMonitor
import adsmanager.core.SharedBackend
import adsmanager.core.recordingAnalytics
import adsmanager.core.telemetry.NoOpAdsTelemetry
import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config job: fetch from the Configuration Manager, disk cache, fallback and recovery. */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    private lateinit var backend: LoopbackAdsBackend
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val playerId = "0b8e3f49-6a35-4d0e-9c3f-2f1d7a9b5e11"

    @Before
    fun serveConfig() {
        backend = SharedBackend.backend
        // The backend lives for the whole run, so each test resets this scope instead of relying
        // on what an earlier test left behind.
        backend.setScope("ads-sdk", """{"mediation":"HEADLESS","enabled":true,"logLevel":"INFO"}""")
    }

    private fun manager() =
        ConfigurationManager(context, RecordingPlatformWrapper(), NoOpAdsTelemetry, RoomyMemoryMonitor())

    @Test
    fun fetchesTheServedConfigThenFallsBackToTheDiskCopyAndRecovers() = runBlocking {
        val first = manager()
        first.initialize("colorfyandroid", "production", playerId)
        // This successful fetch is what the later session finds in the disk cache.
        assertEquals(MediationId.HEADLESS, first.fetchConfig(WildAdsConfig::class.java).mediation)
        val query = backend.configQueries().last()
        // Passing the query as the message shows the full query string on failure. The memory
        // size, 4096, is the rounded value reported by RoomyMemoryMonitor.
        assertTrue(query, query.contains("project=colorfyandroid") && query.contains("configuration_scopes=ads-sdk"))
        assertTrue(query, query.contains("player_id=$playerId") && query.contains("system_memory_size=4096"))

        // The service loses the scope: a new session resolves the disk copy and runs degraded.
        backend.setScope("ads-sdk", null)
        // Retries are limited to one, so the failing remote fetch ends quickly and resolution
        // falls back to the disk copy.
        val controller = AdsConfigController(manager(), recordingAnalytics(), CoroutineScope(Dispatchers.IO), maxConfigFetchRetries = 1)
        controller.initialize("colorfyandroid", "production", playerId)
        val resolution = controller.resolveInitialConfig(playerId, null) { _, _ -> }
        assertEquals(MediationId.HEADLESS, (resolution as AdsConfigController.InitResolution.Resolved).config.mediation)
        assertEquals(ConfigSource.DISK_CACHE, controller.getCurrentSource())
        // A config from the disk cache counts as degraded, which is what makes maybeRecover worth
        // calling.
        assertTrue(controller.isDegraded)

        // Once the scope is back, a recovery publishes the fresh config.
        backend.setScope("ads-sdk", """{"mediation":"NONE","enabled":true}""")
        var recovered: WildAdsConfig? = null
        controller.onConfigRecovered = { recovered = it }
        // Recovery runs on the controller's IO scope, so the test polls for onConfigRecovered for
        // up to five seconds in 20 ms steps instead of asserting at once.
        controller.maybeRecover()
        val deadline = System.currentTimeMillis() + 5_000
        while (recovered == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(MediationId.NONE, recovered?.mediation)
        assertEquals(ConfigSource.REMOTE, controller.getCurrentSource())
    }

    @Test
    fun missingScopeWithoutCacheIsATerminalNotFound() = runBlocking {
        backend.setScope("ads-sdk", null)
        val fresh = manager()
        fresh.initialize("colorfyandroid", "staging", playerId)
        try {
            fresh.fetchConfig(WildAdsConfig::class.java)
            // fail throws an AssertionError, which the catch for ConfigError.NotFound does not
            // catch, so a fetch that resolves fails the test.
            fail("a missing scope must not resolve")
        } catch (e: ConfigError.NotFound) {
            // cmError carries the error name that the backend reported.
            assertEquals("ConfigurationScopeDoesNotExist", e.cmError)
        }
    }
}
