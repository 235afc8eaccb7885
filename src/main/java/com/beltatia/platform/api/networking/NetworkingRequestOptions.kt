package com.beltatia.platform.api.networking

import com.beltatia.platform.api.PlatformBindingApi

/**
 * Optional settings to configure a request's behavior.
 *
 * @property requestTimeoutMillis Timeout for the request to complete (in milliseconds, default: 30k).
 * @property exponentialBackoffRetryIntervalMillis Time interval between retries of temporarily failed requests (in milliseconds, default: 1k).
 * @property exponentialBackoffMaxAttempts Maximum number of attempts for a single request.
 * @property normalizeDefaultPort Indicates if the default port must be normalized.
 * @property enablePlatformHeaders Indicates if the Platform must append additional headers.
 */
public data class NetworkingRequestOptions @JvmOverloads constructor (
    val requestTimeoutMillis: Long = DEFAULT_REQUEST_TIMEOUT_MILLIS,
    val exponentialBackoffRetryIntervalMillis: Long = DEFAULT_RETRY_INTERVAL_MILLIS,
    val exponentialBackoffMaxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
    val normalizeDefaultPort: Boolean = false,
    val enablePlatformHeaders: Boolean = false
) {
    public companion object {
        @PlatformBindingApi
        public const val DEFAULT_REQUEST_TIMEOUT_MILLIS: Long = 30_000L

        @PlatformBindingApi
        public const val DEFAULT_RETRY_INTERVAL_MILLIS: Long = 1_000L

        /**
         * Counts attempts for one request, so the default allows at most five tries.
         */
        @PlatformBindingApi
        public const val DEFAULT_MAX_ATTEMPTS: Int = 5

        /**
         * Zero is a sentinel meaning the retry interval has no upper limit, not a zero-length cap.
         * It backs maxRetryIntervalMillis, which like overridePlatformHeaders sits outside the
         * constructor, so neither takes part in equals, hashCode, copy or toString.
         */
        @PlatformBindingApi
        public const val NO_MAX_RETRY_INTERVAL: Long = 0L
    }

    /**
     * Maximum time interval between retries for this request (in milliseconds).
     *
     * Defaults to [NO_MAX_RETRY_INTERVAL], which indicates that there is no time interval limit.
     */
    @PlatformBindingApi
    public var maxRetryIntervalMillis: Long = NO_MAX_RETRY_INTERVAL

    /** Indicates if the Platform must override any header sent by the user. */
    @PlatformBindingApi
    public var overridePlatformHeaders: Boolean = false
}
