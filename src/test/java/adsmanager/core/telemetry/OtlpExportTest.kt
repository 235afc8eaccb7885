/*
 * Drives OtlpAdsTelemetry end to end against SharedBackend's collector. An error report is
 * counted, and a flush the collector refuses with 503 leaves those counts in a TelemetrySpool on
 * disk. A later flush that gets 200 sends them as one metrics body and empties the spool. A
 * recording crash context shows that the same error code reported twice is forwarded once. Export
 * runs on a scope the test supplies, cancelled in finally so no coroutine outlives the test.
 */
package adsmanager.core.telemetry

import adsmanager.core.SharedBackend
import adsmanager.core.analytics.CrashReportContext
import adsmanager.core.analytics.SdkSessionKeys
import adsmanager.core.configuration.TelemetryConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** OTLP export: a refused flush keeps the counts on the spool, the next delivery clears it. */
@RunWith(RobolectricTestRunner::class)
class OtlpExportTest {

    /**
     * Keeps only the error codes forwarded to the crash context; events and session keys are
     * ignored.
     */
    private class RecordingCrashContext : CrashReportContext {
        val errors = mutableListOf<String>()
        override fun logError(errorCode: String, message: String) { errors += errorCode }
        override fun logEvent(eventName: String, params: Map<String, String>) {}
        override fun setSessionKeys(keys: SdkSessionKeys) {}
    }

    @Test
    fun retryableFailureSpoolsTheCountsAndTheNextFlushDeliversThem() {
        val backend = SharedBackend.backend
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val spoolDir = Files.createTempDirectory("telemetry-spool").toFile()
        val crash = RecordingCrashContext()
        // The spool directory is a fresh temp dir, so any spool read below sees only what this
        // test wrote.
        val telemetry = OtlpAdsTelemetry(null, TelemetrySpool(spoolDir), crashContext = crash, scope = scope)
        try {
            // Config with the spool on is applied before start.
            telemetry.applyConfig(TelemetryConfig(spoolEnabled = true, detailEnabled = false))
            telemetry.start(TelemetryIdentity("colorfyandroid", "production", "android", "1.19.1"))
            telemetry.reportError(TelemetryErrorCode.CONFIG_DECODE_FAILED, "config decode failed")
            // Reported once per code: the second report is dropped.
            telemetry.reportError(TelemetryErrorCode.CONFIG_DECODE_FAILED, "config decode failed")
            assertEquals(listOf("CONFIG_DECODE_FAILED"), crash.errors)

            runBlocking {
                val deadline = System.currentTimeMillis() + 5_000
                // Polls every 10 ms for up to 5 s until the report is in the store, since it is
                // recorded off the calling thread and a flush before then would find nothing.
                while (telemetry.storeSizeForTest() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)

                backend.setCollectorStatus(503)
                // A 503 from the collector makes flush return false.
                assertFalse(telemetry.flush())
                // persist writes the unsent counts out; a fresh TelemetrySpool on the same
                // directory reads them back, so they are on disk and not only in memory.
                telemetry.persist()
                assertNotNull(TelemetrySpool(spoolDir).read())

                backend.setCollectorStatus(200)
                // The backend is shared, so bodies are counted first and only the one this flush
                // adds is checked.
                val sentBefore = backend.metricsBodies().size
                assertTrue(telemetry.flush())
                // A delivered flush also clears the spool.
                assertNull(TelemetrySpool(spoolDir).read())
                val body = backend.metricsBodies().drop(sentBefore).single()
                // The error code appears in lower case as a quoted value next to the metric name.
                assertTrue(body, body.contains("wildlife.ads.sdk.error") && body.contains("\"config_decode_failed\""))
                // The identity given to start travels with the exported metrics.
                assertTrue(body, body.contains("\"game_id\"") && body.contains("colorfyandroid"))
            }
        } finally {
            scope.cancel()
        }
    }
}
