package adsmanager.core.api

/**
 * Result returned by [IAdsDelegate.evaluateDisplayAttempt].
 *
 * @property reason Human-readable reason the ad cannot display (may be null).
 */
data class DenialReason(
    val reason: String? = null,
) {
    val message: String
        get() {
            // Null and empty reasons both fall back to the default, so message is never empty.
            if (this.reason.isNullOrEmpty()) return DEFAULT_MESSAGE

            return this.reason
        }

    fun toAdError(): AdError {
        return AdError.EvaluateDisplayFailed(this.message)
    }

    private companion object {
        @Deprecated("")
        const val DEFAULT_MESSAGE = "Display rejected by the ads delegate"
    }
}
