package com.beltatia.platform.api.telemetry

/** Telemetry configuration options. */
class TelemetryOptions @JvmOverloads constructor(
    var flushIntervalMillis: Int = 10 * 1000,
    samplingRate: Double = 0.0,
    var additionalGlobalTags: Map<String, String> = emptyMap(),
) {
    /** Sampling rate between 0.0 and 1.0. Values outside that range fall back to 0.0. */
    var samplingRate: Double = 0.0
        set(value) {
            field = if (value < 0.0 || value > 1.0) 0.0 else value
        }

    /**
     * Routes the constructor argument through the setter so it is validated too; 1.5 becomes 0.0.
     */
    init {
        this.samplingRate = samplingRate
    }
}
