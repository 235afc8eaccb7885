/*
 * Fires impression and click trackers at most once per instance, keeping the flags in an
 * AdTrackingState and passing URLs and macros on to AdTrackerSender.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.AdTrackingState
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.repository.AdTracker
import io.adn.sdk.internal.domain.repository.AdTrackerSender
import io.adn.sdk.internal.ui.fullscreen.mapper.buildClickMacros

internal class AdTrackerImpl(
    private val adTrackerSender: AdTrackerSender
) : AdTracker {
    private val trackingState = AdTrackingState()

    override fun trackImpression(impressionTrackers: List<String>): Boolean {
        if (trackingState.isImpressionTracked) return false
        // The flag is set before sending, so a repeated call returns false whatever happens to the
        // requests.
        trackingState.isImpressionTracked = true
        track(impressionTrackers, emptyMap())
        return true
    }

    override fun trackClick(link: AdLink, clickData: ClickData?) {
        if (trackingState.isClickTracked) return
        trackingState.isClickTracked = true
        // Click macros come from clickData, which may be null.
        track(link.clickTrackers, clickData.buildClickMacros())
    }

    override fun track(urls: List<String>, macros: Map<String, String>) {
        adTrackerSender.track(urls, macros)
    }
}
