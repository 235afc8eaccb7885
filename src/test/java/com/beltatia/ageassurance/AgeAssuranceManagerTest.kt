/*
 * Tests AgeAssuranceManager wired to fakes: a FakeAgeSignalsManager whose next result or exception
 * each test sets, a geolocation client fixed in BR, and a configuration whose region list holds
 * BR. A supervised child there makes isChild and isLimitingAdIdentifier true. A network error goes
 * to the failure callback as retryable and sets neither flag. The last test uses a real
 * ConfigurationManager against a loopback HttpServer. It shows that a response to a fetch started
 * for one player id is dropped once setPlayerId changes the id mid-flight.
 */
package com.beltatia.ageassurance

import android.app.Activity
import android.os.Looper
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsResult
import com.google.android.play.agesignals.model.AgeSignalsErrorCode
import com.google.android.play.agesignals.model.AgeSignalsVerificationStatus
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Age signals from Play, and the ad-identifier limit they lead to in an allowlisted region. */
@RunWith(RobolectricTestRunner::class)
class AgeAssuranceManagerTest {
    /**
     * One fake shared through the provider below; each test queues its next answer before creating
     * the manager.
     */
    private val signals = FakeAgeSignalsManager()
    /**
     * BR is the only listed region, the same country the geolocation fake reports.
     */
    private val config = AgeAssuranceConfig(false, false, listOf(Region("BR")))

    private fun manager() = AgeAssuranceManager(
        object : IAgeSignalsManagerProvider {
            override fun create(context: android.content.Context) = signals
        },
        object : IGeoLocationClient {
            // Fetch and cache return the same response, so the region lookup does not depend on
            // which one the manager calls.
            val here = GeoLocationResponse("BR", "Brazil", "SP", "Sao Paulo", "Sao Paulo", "UTC", "127.0.0.1", 0L)
            override suspend fun fetchGeoLocation() = here
            override fun getCachedGeoLocation() = here
        },
        object : IConfigurationManager {
            override suspend fun fetchConfiguration() = config
            override fun getCachedConfig() = config
            override fun setPlayerId(playerId: String) {}
        },
        null,
    )

    /**
     * Drains the main looper and sleeps in turn until done() holds or 10 s pass, so callbacks
     * posted to the main thread from other threads get delivered; the final assert fails the test
     * on timeout.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done())
    }

    @Test
    fun aSupervisedChildInAnAllowlistedRegionLimitsTheAdIdentifier() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        signals.setNextAgeSignalsResult(
            AgeSignalsResult.builder()
                .setUserStatus(AgeSignalsVerificationStatus.SUPERVISED)
                .setAgeLower(6)
                .setAgeUpper(9)
                .build(),
        )
        val manager = manager()
        var status: AgeVerificationStatus? = null
        // Only the success callback is given; the failure slot is null.
        manager.requestAgeSignals(activity, { _, _, verification -> status = verification }, null)
        awaitMain { status != null }
        assertEquals(AgeVerificationStatus.SUPERVISED, status)
        // Both flags follow from the supervised result in an allowlisted region.
        assertTrue(manager.isChild())
        assertTrue(manager.isLimitingAdIdentifier())
    }

    @Test
    fun aNetworkErrorIsReportedAsRetryableAndLimitsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        signals.setNextAgeSignalsException(AgeSignalsException(AgeSignalsErrorCode.NETWORK_ERROR))
        val manager = manager()
        var failure: Pair<AgeSignalsError, Boolean>? = null
        // Only the failure callback is given, as a trailing lambda receiving the error and whether
        // it can be retried.
        manager.requestAgeSignals(activity, null) { error, retryable -> failure = error to retryable }
        awaitMain { failure != null }
        // NETWORK_ERROR maps to the same-named AgeSignalsError with retryable true.
        assertEquals(AgeSignalsError.NETWORK_ERROR to true, failure)
        assertFalse(manager.isChild())
        assertFalse(manager.isLimitingAdIdentifier())
    }

    @Test
    fun aConfigurationFetchedForThePreviousPlayerIsNotKept() {
        val requested = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // Port 0 takes a free loopback port; the handler signals that a request arrived, then
        // blocks until the test lets it answer.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requested.countDown()
            answer.await()
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val manager = ConfigurationManager("player-1", baseUrl = "http://${server.address.hostString}:${server.address.port}/")
            // The fetch runs on its own thread because the handler holds the response until answer
            // is released.
            val fetch = thread { runBlocking { manager.fetchConfiguration() } }
            requested.await()
            // The player changes while the request is in flight, and only then is the response let
            // through.
            manager.setPlayerId("player-2")
            answer.countDown()
            fetch.join()
            // The answer was fetched for player-1, so nothing is cached for player-2.
            assertEquals(null, manager.getCachedConfig())
        } finally {
            server.stop(0)
        }
    }
}
