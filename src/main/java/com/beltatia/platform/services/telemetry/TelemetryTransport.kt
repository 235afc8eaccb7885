package com.beltatia.platform.services.telemetry

/** Sends the flushed metrics. */
internal interface TelemetryTransport {
    fun send(body: TelemetryRequestBody)

    fun shutdown() {}
}
