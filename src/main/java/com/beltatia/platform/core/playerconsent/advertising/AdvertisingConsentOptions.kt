/*
 * Holds the timeouts, the retry limit, the retryable error set and the debug flag. Every field
 * falls back to a companion constant when omitted.
 */
package com.beltatia.platform.core.playerconsent.advertising

data class AdvertisingConsentOptions(
    val providerTimeoutMs: Long = DEFAULT_PROVIDER_TIMEOUT_MS,
    val presentationTimeoutMs: Long = DEFAULT_PRESENTATION_TIMEOUT_MS,
    val deadHostRetryIntervalMs: Long = DEFAULT_DEAD_HOST_RETRY_INTERVAL_MS,
    val maxFormShowRetries: Int = DEFAULT_MAX_FORM_SHOW_RETRIES,
    val retryableShowErrors: Set<AdvertisingConsentProviderErrorCode> = setOf(
        AdvertisingConsentProviderErrorCode.InvalidOperation
    ),
    val debug: Boolean = false
) {
    companion object {
        /**
         * All durations are in milliseconds, so these defaults are 5 s, 10 s and 1 s.
         */
        const val DEFAULT_PROVIDER_TIMEOUT_MS = 5_000L
        const val DEFAULT_PRESENTATION_TIMEOUT_MS = 10_000L
        const val DEFAULT_DEAD_HOST_RETRY_INTERVAL_MS = 1_000L
        const val DEFAULT_MAX_FORM_SHOW_RETRIES = 3
    }
}
