/*
 * Posts a telemetry body as JSON to a fixed collector URL through the Networking service and does
 * not wait for the result. send first checks that a service was supplied and is not disposed; if
 * either check fails, it logs a warning and returns. Otherwise it serializes the body with
 * TelemetryOtlpJson, encodes it as UTF-8, and posts it with a JSON content type. The outcome
 * arrives later in a callback that only logs failures.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.networking.NetworkingRequestHeader
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.utilities.logging.ServiceLog

/**
 * Sends the collector request through the Networking service, dropping the payload when that service
 * is missing or disposed.
 */
internal class NetworkingTelemetryTransport(
    private val networking: NetworkingInternal?,
) : TelemetryTransport {
    override fun send(body: TelemetryRequestBody) {
        // The property is copied into a local so the null check smart-casts it for the rest of the
        // method.
        val service = networking
        if (service == null) {
            ServiceLog.w(
                tag = PlatformTelemetryLog,
                message = "No Networking service to flush telemetry through; dropping the payload.",
            )
            return
        }
        if (service.isDisposed()) {
            ServiceLog.w(
                tag = PlatformTelemetryLog,
                message = "The Networking service was disposed; dropping the telemetry payload.",
            )
            return
        }
        // Success results are ignored. Errors are logged only when they carry a
        // message.
        service.send(
            request = NetworkingRequest(
                method = HttpMethod.POST,
                url = METRICS_URL,
                headers = listOf(
                    NetworkingRequestHeader(
                        name = CONTENT_TYPE_HEADER_NAME,
                        values = listOf(CONTENT_TYPE_HEADER_VALUE),
                    ),
                ),
                body = TelemetryOtlpJson.requestBody(body).toByteArray(Charsets.UTF_8),
            ),
        ) { outcome ->
            if (outcome is Outcome.Failure) {
                outcome.error.response.errorMessage?.let { message ->
                    ServiceLog.w(PlatformTelemetryLog, "Telemetry flush POST failed: $message")
                }
            }
        }
    }

    /**
     * These fixed request parts are the same for every send; only the body changes.
     */
    private companion object {
        const val METRICS_URL: String =
            "https://metrics-collector.example/v1/metrics"
        const val CONTENT_TYPE_HEADER_NAME: String =
            "Content-Type"
        const val CONTENT_TYPE_HEADER_VALUE: String =
            "application/json"
    }
}
