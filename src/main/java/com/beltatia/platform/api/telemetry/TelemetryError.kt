/*
 * Defines the argument errors raised while creating metrics. The constructor is private, so only
 * the nested cases can extend it, and each one keeps the offending name or key.
 */
package com.beltatia.platform.api.telemetry

import com.beltatia.platform.api.PlatformError

/** Errors raised when creating or updating telemetry metrics. */
abstract class TelemetryError private constructor(
    override val message: String,
) : IllegalArgumentException(message), PlatformError {

    /**
     * Thrown by TelemetryMetrics when a name is already registered to an instrument of another
     * type.
     */
    class DuplicateMetricName(val metricName: String) :
        TelemetryError("Cannot create a different metric with the same name as an existing metric: $metricName")

    class ConflictingTagValue(val tagKey: String) :
        TelemetryError("Tag `$tagKey` conflicts with a context tag under a different value")

    /**
     * Thrown when a caller tag key matches any global tag key.
     */
    class ReservedTag(val tagKey: String) :
        TelemetryError("Cannot add tag `$tagKey` since it is a default global tag")
}
