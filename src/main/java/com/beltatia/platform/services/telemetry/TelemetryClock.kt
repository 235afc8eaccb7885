package com.beltatia.platform.services.telemetry

/** Time source of the telemetry data points. */
fun interface TelemetryClock {
    fun unixNanoseconds(): Long

    companion object {
        /** The system clock, at millisecond precision. */
        val SYSTEM: TelemetryClock = TelemetryClock { System.currentTimeMillis() * 1_000_000L }
    }
}
