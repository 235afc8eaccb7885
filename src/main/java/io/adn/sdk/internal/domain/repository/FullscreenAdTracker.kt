/*
 * Sends fullscreen ad impression, click and scene-close trackers; impression tracking returns a
 * Boolean and scene-close trackers take macro values.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData

internal interface FullscreenAdTracker {
    fun trackImpression(impressionTrackers: List<String>): Boolean
    /**
     * clickData defaults to null, so a click can be tracked without interaction details.
     */
    fun trackClick(link: AdLink.Fullscreen, clickData: ClickData? = null)
    fun trackSceneClose(trackers: List<String>, macros: Map<String, String>)
}
