package com.beltatia.platform.api.telemetry

/** A metric instrument, named by its fully qualified metric name. */
public interface TelemetryInstrument {
    public val name: String
}

/** A counter: values added up over each flush window. */
public interface TelemetryCounter : TelemetryInstrument {
    public fun add(value: Int, tags: Map<String, String>? = null)
}

/** A gauge: the last value set in each flush window. */
public interface TelemetryGauge : TelemetryInstrument {
    public fun set(value: Int, tags: Map<String, String>? = null)
}

/** A histogram: values counted into buckets over each flush window. */
public interface TelemetryHistogram : TelemetryInstrument {
    public fun observe(value: Double, tags: Map<String, String>? = null)
}
