package io.adn.sdk.internal.domain.repository

/**
 * Provides the tracking script for playable ad creatives.
 */
internal interface PlayableTrackingScriptProvider {
    /**
     * Returns the tracking script JavaScript code.
     * Returns null if no script is available.
     */
    fun getScript(): String?
}
