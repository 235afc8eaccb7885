package adsmanager.core.analytics

import java.util.Date

/**
 * One recorded analytics event.
 *
 * @property timestamp When the event was produced.
 * @property eventName The event name.
 * @property parameters The event parameters.
 * @property cacheAttemptId The `cacheAttemptId`/`attemptId` parameter, when present.
 */
data class DebugAnalyticsEvent(
    val timestamp: Date,
    val eventName: String,
    val parameters: Map<String, Any?>,
    val cacheAttemptId: String?
) {
    /** Convenience constructor deriving [cacheAttemptId] from [parameters]. */
    constructor(eventName: String, parameters: Map<String, Any?>) : this(
        timestamp = Date(),
        eventName = eventName,
        parameters = parameters,
        cacheAttemptId = parameters["cacheAttemptId"] as? String
            ?: parameters["attemptId"] as? String
    )
}
