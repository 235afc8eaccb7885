package com.brirarix.libs.ads.core.domain.providers

/** The steps of showing an ad, as a provider reports them. */
enum class AdShowEventName {
    ViewRequest, ViewStarted, ViewClicked, ViewCompleted, ViewError, VideoRewarded, VideoNotRewarded, ViewClosed
}
