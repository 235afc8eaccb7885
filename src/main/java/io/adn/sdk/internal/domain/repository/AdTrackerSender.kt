package io.adn.sdk.internal.domain.repository

/**
 * Sends tracking URLs for a resolved ad event.
 */
internal interface AdTrackerSender {

    /**
     * Sends a set of tracking URLs with the provided macros.
     *
     * @param urls Tracker templates that may contain macro placeholders.
     * @param macros Map of macro keys to replacement values.
     */
    fun track(urls: List<String>, macros: Map<String, String>)
}
