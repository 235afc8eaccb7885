/*
 * Tests the platform networking service and the telemetry flush against a loopback backend that
 * records request headers, paths and metric payloads. setUp creates the server and an activity,
 * and tearDown closes the server after every test. Each test builds a platform on the server's
 * transport and disposes it in finally. Sends report through callbacks, so each one waits on a
 * latch, while the telemetry export is awaited by polling the metrics the server has recorded.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.NetworkingError
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.networking.NetworkingResponse
import com.beltatia.platform.api.telemetry.TelemetryError
import com.beltatia.platform.api.telemetry.TelemetryOptions
import com.beltatia.platform.loopback.PlatformBackendServer
import com.beltatia.platform.services.telemetry.PlatformTelemetryBinding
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

/** Requests to platform hosts carry the platform headers; telemetry flushes its metrics to the collector. */
@RunWith(RobolectricTestRunner::class)
class NetworkingTelemetryTest {
    private lateinit var server: PlatformBackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = PlatformBackendServer()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aPlatformHostGetsThePlatformHeadersAndAnHttpErrorFailsTheSend() {
        val platform = buildPlatform(activity, server.transport())
        try {
            val done = CountDownLatch(1)
            var outcome: Outcome<NetworkingResponse, NetworkingError>? = null
            // The loopback server has no route for this path, so the request should end as an HTTP
            // failure. The server still records the request, which lets the test read the headers
            // that were sent.
            platform.networking.send(NetworkingRequest(HttpMethod.GET, "https://store.platform.example/v1/items")) {
                outcome = it
                done.countDown()
            }
            assertTrue(done.await(10, TimeUnit.SECONDS))
            // The loopback server knows no such route.
            val failure = outcome as Outcome.Failure
            assertTrue(failure.error is NetworkingError.Http)
            assertEquals(404, failure.error.response.statusCode)
            // single() also asserts that exactly one request reached the server, so the 404 was
            // sent once and not repeated.
            val headers = server.headers().single()
            assertEquals(listOf("colorfy:development"), headers["Wildlife-platform-tenant-id"])
            assertEquals(listOf(platform.identification.platformVersion), headers["Wildlife-platform-sdk-version"])
        } finally {
            platform.dispose()
        }
    }

    @Test
    fun aServerErrorIsRetriedUntilTheAttemptsRunOut() {
        val platform = buildPlatform(activity, server.transport())
        try {
            // A local helper, so each call waits for its own outcome. The 10 ms retry interval
            // keeps the backoff waits short, and maxAttempts caps how many requests one send may
            // make.
            fun post(maxAttempts: Int): Outcome<NetworkingResponse, NetworkingError> {
                val done = CountDownLatch(1)
                var outcome: Outcome<NetworkingResponse, NetworkingError>? = null
                val options = NetworkingRequestOptions(
                    exponentialBackoffRetryIntervalMillis = 10,
                    exponentialBackoffMaxAttempts = maxAttempts,
                )
                val request = NetworkingRequest(
                    HttpMethod.POST,
                    "https://metrics-collector.example/v1/metrics",
                    body = "{}".toByteArray(),
                    options = options,
                )
                platform.networking.send(request) {
                    outcome = it
                    done.countDown()
                }
                assertTrue(done.await(10, TimeUnit.SECONDS))
                return outcome!!
            }

            // Trace: two injected failures with three attempts gives fail, fail, success, so three
            // paths are recorded. Two more failures with two attempts ends on the second 503 and
            // gives up, adding two paths for five in total, since paths() accumulates across both
            // sends.
            server.failNext(2)
            assertTrue(post(maxAttempts = 3) is Outcome.Success)
            assertEquals(3, server.paths().size)

            server.failNext(2)
            val failure = post(maxAttempts = 2) as Outcome.Failure
            assertEquals(503, failure.error.response.statusCode)
            assertEquals(5, server.paths().size)
        } finally {
            platform.dispose()
        }
    }

    @Test
    fun aSampledPlayerFlushesTheRecordedMetricsAndAReservedTagIsRefused() {
        // A sampling rate of 1.0 is passed so that this player is sampled, as the test name
        // requires.
        val platform = buildPlatform(activity, server.transport(), TelemetryOptions(samplingRate = 1.0))
        try {
            val telemetry = platform.telemetry
            telemetry.metrics.createCounter("drawings_painted").add(3)
            // The second createCounter must throw TelemetryError.ReservedTag for the game_id tag.
            // Reaching the throw on the next line fails the test, and the empty catch accepts the
            // expected error.
            try {
                telemetry.metrics.createCounter("other", tags = mapOf("game_id" to "x"))
                throw AssertionError("a global tag was accepted as a metric tag")
            } catch (expected: TelemetryError.ReservedTag) {
            }
            PlatformTelemetryBinding.flush(telemetry)
            // The flushed metrics reach the server later, so this loop polls server.metrics()
            // every 20 ms for up to ten seconds.
            val deadline = System.currentTimeMillis() + 10_000
            while (server.metrics().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // Walks the resourceMetrics, scopeMetrics and metrics arrays down to the first metric.
            // The counter's total of 3 arrives as the double 3.0 in the first data point.
            val metric = server.metrics().single()
                .getJSONArray("resourceMetrics").getJSONObject(0)
                .getJSONArray("scopeMetrics").getJSONObject(0)
                .getJSONArray("metrics").getJSONObject(0)
            assertEquals("drawings_painted", metric.getString("name"))
            assertEquals(3.0, metric.getJSONObject("sum").getJSONArray("dataPoints").getJSONObject(0).getDouble("asDouble"), 0.0)
        } finally {
            platform.dispose()
        }
    }
}
