/*
 * Adds fullscreen click and scene-close tracking to a general ad tracker; every AdTracker method
 * not overridden here goes straight to the delegate.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.repository.AdTracker
import io.adn.sdk.internal.domain.repository.FullscreenAdTracker
import io.adn.sdk.internal.ui.fullscreen.mapper.buildClickMacros

internal class FullscreenAdTrackerImpl(
    private val delegate: AdTracker,
) : FullscreenAdTracker, AdTracker by delegate {

    override fun trackClick(link: AdLink.Fullscreen, clickData: ClickData?) {
        // The link's own click tracking runs first, then its redirection trackers, with macros
        // built from the click data, which may be null.
        delegate.trackClick(link, clickData)
        delegate.track(link.redirectionTrackers, clickData.buildClickMacros())
    }

    override fun trackSceneClose(trackers: List<String>, macros: Map<String, String>) {
        delegate.track(trackers, macros)
    }
}
