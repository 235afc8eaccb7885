/*
 * Holds the fixed defaults and codes shared across the ads core domain: timeouts, retry counts,
 * banner timing, waterfall positions, host addresses, regulation codes and cache sizes. Some
 * values derive from others, so changing a base value also shifts those that depend on it.
 */
package com.brirarix.libs.ads.core.domain

internal class Constants {
  companion object {
    /**
     * Equals 600 seconds, which is ten minutes.
     */
    internal const val DEFAULT_CONFIGURATION_RELOAD_IN_SECONDS: Int = 10 * 60
    internal const val DEFAULT_TIMEOUT_IN_MILLIS: Int = 60000
    internal const val DEFAULT_INIT_TIMEOUT_IN_MS: Int = 5000
    internal const val DEFAULT_SDK_PROVIDER: String = "brirarix"
    internal const val DEFAULT_MIN_TIME_BETWEEN_OPPORTUNITIES_IN_MILLIS = 5_000L // 5 sec
    /**
     * With zero, a failed cache attempt gets no further tries by default.
     */
    internal const val DEFAULT_CACHE_MAX_RETRIES: Int = 0
    internal const val DEFAULT_AUCTION_MAX_RETRY_ATTEMPTS = 2L // 2 retries.
    internal const val DEFAULT_PROVIDER_INITIALIZATION_MAX_PARALLELIZATION: Int = 1
    internal const val BUILD_NUMBER_DEFAULT_VALUE: Int = 0

    internal const val DEFAULT_AUCTION_EXPIRATION_IN_MILLISECONDS: Int = 30 * 60 * 1000 // 30 minutes
    internal const val BANNER_RESET_ROTATION_DELAY_IN_MILLIS: Int = 10_000
    /**
     * Derived as 10,000 / 2 = 5,000 ms, so changing the rotation delay also halves into this wait.
     */
    internal const val BANNER_AUCTION_WAIT_TIMEOUT_IN_MILLIS: Int = BANNER_RESET_ROTATION_DELAY_IN_MILLIS / 2

    internal const val DEFAULT_HTTP_TIMEOUT_IN_MILLIS: Long = 60_000

    internal const val DEFAULT_BANNER_RELOAD_TIME_IN_MILLIS: Int = 30_000

    /**
     * Equals 60,000 ms, which is one minute.
     */
    internal const val BANNER_TIMEOUT_WITH_MAX: Long = 1 * 60 * 1000

    /**
     * The waterfall index starts at 0, so the marker for no visited position uses -1 to stay
     * outside every valid index.
     */
    internal const val FIRST_WATERFALL_VALID_POSITION = 0
    internal const val WATERFALL_NO_LAST_VISITED_POSITION = -1

    internal const val GLOBAL_GAME_PLACEMENT = "GLOBAL_GAME_PLACEMENT"

    internal const val CANNOT_OBTAIN_WEBVIEW_PACKAGE_MESSAGE = "CANNOT_OBTAIN_WEBVIEW_PACKAGE"
    internal const val NO_WEBVIEW_PACKAGE_INSTALLED_MESSAGE = "NO_WEBVIEW_PACKAGE_INSTALLED"
    internal const val EMPTY_ID: String = ""
    /**
     * Caps how many characters go into one logcat chunk.
     */
    internal const val LOGCAT_MAX_CHARS: Int = 4000

    internal const val DEFAULT_EXCHANGE_HOST: String = "exchange.adnetwork.example:443"
    internal const val PROVIDER_TIMEOUT_REASON: String = "providerTimeout"

    internal const val MIN_INTERVAL_BETWEEN_VIEW_REQUESTS_IN_MILLIS: Int = 5000

    internal const val DEFAULT_MAX_INTERSTITIALS_IMPRESSIONS_PER_SESSION: Int = 100

    /**
     * These work out to 60,000 ms for interstitial, 120,000 ms for video and 300,000 ms for
     * native.
     */
    internal const val DEFAULT_MAX_VIEW_CLOSE_WAIT_INTERSTITIAL_IN_MILLIS: Long = 60 * 1000 // 1 minute
    internal const val DEFAULT_MAX_VIEW_CLOSE_WAIT_VIDEO_IN_MILLIS: Long = 2 * 60 * 1000 // 2 minutes
    internal const val DEFAULT_MAX_VIEW_CLOSE_WAIT_BANNER_IN_MILLIS: Long = -1
    internal const val DEFAULT_MAX_VIEW_CLOSE_WAIT_NATIVE_IN_MILLIS: Long = 5 * 60 * 1000 // 5 minutes

    internal const val DEFAULT_CADS_HOST: String = "cads.adnetwork.example:443"
    /**
     * These four GDPR codes are distinct integers from 1 to 4, one for each consent state.
     */
    internal const val EXCHANGE_GDPR_NOT_APPLICABLE_VALUE: Int = 2
    internal const val EXCHANGE_GDPR_NOT_UNKNOWN_VALUE: Int = 1
    internal const val EXCHANGE_GDPR_GRANTED_VALUE: Int = 3
    internal const val EXCHANGE_GDPR_NOT_GRANTED_VALUE: Int = 4
    /**
     * The COPPA states are kept as strings, unlike the integer GDPR codes above.
     */
    internal const val EXCHANGE_COPPA_UNKNOWN: String = "COPPA_UNKNOWN"
    internal const val EXCHANGE_COPPA_NOT_APPLICABLE: String = "COPPA_NOT_APPLICABLE"
    internal const val EXCHANGE_COPPA_CHILD_TREATMENT_TRUE: String = "COPPA_CHILD_TREATMENT_TRUE"
    internal const val EXCHANGE_COPPA_CHILD_TREATMENT_FALSE: String = "COPPA_CHILD_TREATMENT_FALSE"

    internal const val DEFAULT_CADS_MAX_RETRIES = 2
    /**
     * The jitter bounds give a range from 0.9 to 1.1, which is within ten percent on either side
     * of 1.
     */
    internal const val DEFAULT_CADS_RETRY_JITTER_FROM = 0.9
    internal const val DEFAULT_CADS_RETRY_JITTER_UNTIL = 1.1

    internal const val DEFAULT_ADS_TO_CACHE: Int = 1
  }
}
