package com.beltatia.platform.services.telemetry

/** Abstraction over a delayed scheduler. */
interface TelemetryScheduling {
    /**
     * Returns a handle for the work queued to run after afterMilliseconds.
     */
    fun schedule(afterMilliseconds: Int, execute: () -> Unit): TelemetryScheduledWork
    fun shutdown()
}

/** A scheduled flush tick. */
interface TelemetryScheduledWork {
    fun cancel()
}
