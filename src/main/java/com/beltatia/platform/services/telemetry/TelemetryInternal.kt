/*
 * Internal control surface for telemetry: flushing, pause and resume, disposal and background
 * handling, plus events for flushed batches and sampling changes, and the flush loop's status.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.telemetry.Telemetry

internal interface TelemetryInternal : Telemetry {
    val flushed: Event<List<TelemetryMetricData>>
    val samplingUpdated: Event<Boolean>
    val isEnabled: Boolean
    fun flush()
    fun pause()
    fun resume()
    fun dispose()
    fun applicationEnteredBackground()

    val flushStatus: FlushLoopStatus
    enum class FlushLoopStatus { RUNNING, WAITING_FOR_ACTIVATION, SUSPENDED }
}
