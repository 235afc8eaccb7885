/*
 * Holds a companion ad's static resource URL with its tracking and click data. It exposes the
 * click-through and click-tracking values directly, or null when those elements are absent.
 */
package com.brirarix.renderer.domain.vast

import com.brirarix.renderer.domain.vast.model.CompanionClickThrough
import com.brirarix.renderer.domain.vast.model.CompanionClickTracking
import com.brirarix.renderer.domain.vast.model.Tracking

data class CompanionCreative(
        val url: String,
        val tracking: List<Tracking>? = null,
        val clickThrough: CompanionClickThrough? = null,
        val clickTracking: CompanionClickTracking? = null
) {
    val companionClick: String? = clickThrough?.value
    val companionClickTracking: String? = clickTracking?.value
}
