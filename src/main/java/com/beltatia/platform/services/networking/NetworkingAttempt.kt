package com.beltatia.platform.services.networking

/** What one attempt of a request did. */
data class NetworkingAttempt(
    val attempt: Int,
    val url: String,
    val method: String,
    val statusCode: Int,
    val isTimeout: Boolean,
    val durationMilliseconds: Double,
    val errorMessage: String?,
    val isError: Boolean,
    val willRetry: Boolean,
    val willRetryAfterSeconds: Int,
    val maxRetryAttempts: Int,
    val warnings: List<String>,
    val logMessage: String,
)

/** Hears about each attempt of a request. */
interface NetworkingAttemptObserver {
    fun willSend(attempt: Int)

    fun didFinish(attempt: NetworkingAttempt)
}

/** Receives the request-duration metric. */
interface NetworkingMetrics {
    fun createRequestDurationHistogram()

    fun observeRequestDuration(value: Double, tags: Map<String, String>)
}

/** Time source of the request durations, in milliseconds. */
fun interface NetworkingClock {
    fun nowMilliseconds(): Double
}

/** The system's monotonic clock. */
class SystemNetworkingClock : NetworkingClock {
    override fun nowMilliseconds(): Double = System.nanoTime() / 1_000_000.0
}
