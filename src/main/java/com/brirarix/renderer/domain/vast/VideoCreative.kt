/*
 * Holds a video's URL, duration, optional skip offset and tracking lists, and exposes two
 * shortcuts into its click data.
 */
package com.brirarix.renderer.domain.vast

import com.brirarix.renderer.domain.vast.model.ClickTracking
import com.brirarix.renderer.domain.vast.model.Impression
import com.brirarix.renderer.domain.vast.model.Tracking
import com.brirarix.renderer.domain.vast.model.VideoClicks

/**
 * Represents a video creative in a VAST document.
 */
data class VideoCreative(
        val url: String,
        val duration: Int,
        val skipOffset: Int? = null,
        val tracking: List<Tracking>? = null,
        val impressions: List<Impression>? = null,
        val videoClicks: VideoClicks? = null
) {
    /**
     * Null when videoClicks, its clickThrough or that value is null; evaluated once at
     * construction.
     */
    val videoClick: String? = videoClicks?.clickThrough?.value
    /**
     * As a body property, it is left out of equals, hashCode and copy.
     */
    val videoClickTracking: List<ClickTracking>? = videoClicks?.clickTracking
}
