/*
 * Holds a metric's tags, initial timestamp and retry count, defaulting to zero.
 */
package com.beltatia.platform.core.telemetry

import java.util.concurrent.ConcurrentHashMap

data class TelemetryMetric(
    val tags: ConcurrentHashMap<String,String>,
    var initialTimestamp: Long,
    var retries: Int = 0,
)
