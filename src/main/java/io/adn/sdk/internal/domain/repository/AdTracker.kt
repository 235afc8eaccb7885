package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData

/**
 * Contract for tracking various ad interaction events.
 */
internal interface AdTracker {
    /**
     * Tracks an ad impression by sending the provided [impressionTrackers] URLs.
     *
     * @param impressionTrackers A list of URLs representing the impression trackers.
     * @return A Boolean indicating whether the tracking was successful.
     */
    fun trackImpression(impressionTrackers: List<String>): Boolean

    /**
     * Tracks a user click on a [link], potentially using additional [clickData].
     *
     * @param link The [AdLink] representing the clicked element.
     * @param clickData Optional [ClickData] containing user interaction details (e.g., coordinates).
     */
    fun trackClick(link: AdLink, clickData: ClickData?)

    /**
     * Sends the given tracker [urls] with the provided [macros].
     */
    fun track(urls: List<String>, macros: Map<String, String>)
}
