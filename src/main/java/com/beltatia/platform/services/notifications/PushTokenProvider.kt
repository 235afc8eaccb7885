package com.beltatia.platform.services.notifications

/**
 * Supplies push notification tokens from the platform push provider.
 */
interface PushTokenProvider {
    /**
     * Returns the current push token, or null if not yet available.
     */
    fun getFcmToken(): String?

    /**
     * Fetches a fresh push token and passes it, or null, to [onToken].
     */
    fun refreshToken(onToken: (String?) -> Unit)

}
