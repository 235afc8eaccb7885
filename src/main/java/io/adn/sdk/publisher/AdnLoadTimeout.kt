package io.adn.sdk.publisher

/**
 * Time limit for an ad load, in milliseconds.
 */
data class AdnLoadTimeout(val timeoutMs: Long) {
    companion object {
        @JvmField
        val DEFAULT = AdnLoadTimeout(30_000L)
    }
}

/** The load time limit of this request, in milliseconds. */
val AdnAdRequest.timeoutMs: Long
    get() = timeout.timeoutMs
