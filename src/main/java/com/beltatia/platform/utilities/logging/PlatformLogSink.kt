package com.beltatia.platform.utilities.logging

/** Receives the platform's log lines at or above the level it was registered with. */
fun interface PlatformLogSink {
    fun log(level: PlatformLogLevel, line: String)
}
