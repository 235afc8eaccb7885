package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.analytics.EventType

/** The steps of showing an ad, as a provider reports them. */
enum class AdShowEventName {
    ViewRequest, ViewStarted, ViewClicked, ViewCompleted, ViewError, VideoRewarded, VideoNotRewarded, ViewClosed;

    /** The analytics event each step is tracked as. */
    fun toTrackingEventType(): EventType = when (this) {
        ViewRequest -> EventType.viewRequest
        ViewStarted -> EventType.viewStart
        ViewClicked -> EventType.viewClick
        ViewCompleted -> EventType.viewCompleted
        ViewError -> EventType.viewError
        VideoRewarded -> EventType.videoRewarded
        VideoNotRewarded -> EventType.videoNotRewarded
        ViewClosed -> EventType.viewClose
    }
}
