/*
 * Sends native ad impression, click and post-click trackers. Unlike the fullscreen tracker, a
 * click accepts any AdLink.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.PostClickData

internal interface NativeAdTracker {
    fun trackImpression(impressionTrackers: List<String>): Boolean
    /**
     * clickData defaults to null, so a click can be tracked without interaction details.
     */
    fun trackClick(link: AdLink, clickData: ClickData? = null)
    /**
     * Post-click trackers are sent with PostClickData instead of a macro map.
     */
    fun trackPostClick(trackers: List<String>, postClickData: PostClickData)
}
