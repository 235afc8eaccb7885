package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.PostClickData
import io.adn.sdk.internal.domain.repository.AdTracker
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.ui.fullscreen.mapper.buildPostClickMacros

/**
 * AdTracker implementation for native ads.
 *
 * Delegates click/impression tracking to the given [AdTracker].
 * Adds post-click tracking support: the post-click trackers are sent
 * with the macros built from [PostClickData].
 */
internal class NativeAdTrackerImpl(
    private val delegate: AdTracker,
) : NativeAdTracker, AdTracker {

    /**
     * Post-click trackers are the only added behaviour. They use the same delegate track call as
     * any URL list, with macros built from postClickData.
     */
    override fun trackPostClick(
        trackers: List<String>,
        postClickData: PostClickData,
    ) {
        delegate.track(trackers, postClickData.buildPostClickMacros())
    }

    /**
     * The remaining overrides forward their arguments to delegate unchanged.
     */
    override fun trackClick(link: AdLink, clickData: ClickData?) {
        delegate.trackClick(link, clickData)
    }

    override fun trackImpression(impressionTrackers: List<String>): Boolean =
        delegate.trackImpression(impressionTrackers)

    override fun track(urls: List<String>, macros: Map<String, String>) {
        delegate.track(urls, macros)
    }
}
