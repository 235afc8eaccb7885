package io.adn.sdk.internal.domain.model.ad

/**
 * Events emitted during the lifetime of a fullscreen ad.
 */
internal sealed interface FullscreenAdEvent {
    /** Ad impression. */
    data object Impression : FullscreenAdEvent

    /** User clicked through the ad. */
    data object ClickThrough : FullscreenAdEvent

    /**
     * The ad was dismissed.
     * [origin] tells where the dismissal came from.
     */
    data class Dismiss(val origin: DismissOrigin) : FullscreenAdEvent
}

/**
 * True when the user closed the ad.
 */
internal val FullscreenAdEvent.Dismiss.isClosedByUser: Boolean get() = origin == DismissOrigin.User
