package com.beltatia.platform.api.telemetry

/** Records metrics and sends them, for the sampled share of players, to the telemetry backend. */
public interface Telemetry {
    /** Creates and finds the metric instruments. */
    public val metrics: TelemetryMetrics

    /** Sets the share of players, from 0 to 1, whose metrics are sent. */
    public fun updateSamplingRate(samplingRate: Double)
}
