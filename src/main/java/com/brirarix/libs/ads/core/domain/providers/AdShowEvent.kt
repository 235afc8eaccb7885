package com.brirarix.libs.ads.core.domain.providers

/**
 * Open so failure events can add fields while keeping the name.
 */
open class AdShowEvent(val adShowEventName: AdShowEventName) {

    // Events of the same kind and name are equal, so a list of show events can be searched for
    // one, as DisplayCacheableAd.resolveFailureReason does.
    override fun equals(other: Any?): Boolean =
        other is AdShowEvent && other.javaClass == javaClass && other.adShowEventName == adShowEventName

    override fun hashCode(): Int = adShowEventName.hashCode()

    companion object {
        fun videoNotRewarded() = AdShowEvent(AdShowEventName.VideoNotRewarded)
        fun videoRewarded() = AdShowEvent(AdShowEventName.VideoRewarded)
        fun viewClicked() = AdShowEvent(AdShowEventName.ViewClicked)
        fun viewClosed() = AdShowEvent(AdShowEventName.ViewClosed)
        fun viewCompleted() = AdShowEvent(AdShowEventName.ViewCompleted)
        /**
         * Unlike the others, returns AdShowFailedEvent, carrying the reason with ViewError.
         */
        fun viewError(reason: String) = AdShowFailedEvent(reason)
        fun viewRequest() = AdShowEvent(AdShowEventName.ViewRequest)
        fun viewStarted() = AdShowEvent(AdShowEventName.ViewStarted)
    }
}
