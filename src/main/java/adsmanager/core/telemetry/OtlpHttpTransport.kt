package adsmanager.core.telemetry

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger
import java.util.concurrent.TimeUnit
import kotlin.io.use
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * [TelemetryTransport] that POSTs OTLP/HTTP **JSON** to the collector's
 * `/v1/logs` and `/v1/metrics` endpoints over an injectable OkHttp client.
 *
 * Each flush is bounded by the call timeout of
 * [OtlpHttpTransport.defaultClient] when the default client is used.
 *
 * @property clientProvider supplies the OkHttp client; the default one is
 *   created lazily on first use.
 */
internal class OtlpHttpTransport(
    private val clientProvider: () -> OkHttpClient = { defaultClient },
) : TelemetryTransport {
    // The path is appended verbatim, so collectorUrl should have no trailing slash.
    override fun postLogs(collectorUrl: String, json: String): TelemetryExportResult =
        post(endpoint = "$collectorUrl/v1/logs", json = json)

    override fun postMetrics(collectorUrl: String, json: String): TelemetryExportResult =
        post(endpoint = "$collectorUrl/v1/metrics", json = json)

    /**
     * Any throwable raised while building or executing the request
     * (connect/read errors, timeout, an invalid collector URL) is caught and
     * coalesced into [TelemetryExportResult.Retryable].
     */
    private fun post(endpoint: String, json: String): TelemetryExportResult = try {
        // Encoding to bytes keeps the Content-Type exactly application/json, because the String
        // overload would append a charset parameter.
        val body = json.toByteArray(Charsets.UTF_8).toRequestBody(JSON)
        val request = Request
            .Builder()
            .url(endpoint)
            .post(body)
            .build()
        // Only the status code is read; use closes the response so its connection is released.
        clientProvider().newCall(request).execute().use { classify(it.code) }
    } catch (failure: Throwable) {
        WildLogger.log(
            message = "[Analytics] telemetry flush failed reason=${failure::class.java.simpleName}",
            level = LogLevel.DEBUG,
        )
        TelemetryExportResult.Retryable
    }

    /**
     * OTLP/HTTP collector status handling:
     * - **2xx** — the batch was accepted; [TelemetryExportResult.Delivered].
     * - **[RETRYABLE_STATUSES]** — transient conditions (rate-limit, bad
     *   gateway, unavailable, gateway timeout); [TelemetryExportResult.Retryable].
     * - **any other status** — [TelemetryExportResult.Rejected], logged as a
     *   WARNING.
     */
    private fun classify(status: Int): TelemetryExportResult = when {
        status in 200..299 -> TelemetryExportResult.Delivered
        status in RETRYABLE_STATUSES -> {
            WildLogger.log(
                message = "[Analytics] telemetry flush deferred status=$status",
                level = LogLevel.DEBUG,
            )
            TelemetryExportResult.Retryable
        }
        else -> {
            WildLogger.log(
                message = "[Analytics] telemetry flush rejected status=$status",
                level = LogLevel.WARNING,
            )
            TelemetryExportResult.Rejected(status)
        }
    }

    internal companion object {
        private val JSON = "application/json".toMediaType()

        /** Statuses treated as transient and retried on a later flush. */
        val RETRYABLE_STATUSES = setOf(429, 502, 503, 504)

        /**
         * The client is built lazily, so an injected provider never creates it. It is shared by
         * every instance, and callTimeout caps the whole call at 15 seconds.
         */
        private val defaultClient: OkHttpClient by lazy {
            OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build()
        }
    }
}
