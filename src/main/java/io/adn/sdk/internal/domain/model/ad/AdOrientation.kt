package io.adn.sdk.internal.domain.model.ad

/**
 * Defines the display orientation for an ad or content.
 */
internal enum class AdOrientation {
    /** Portrait orientation (vertical) */
    Portrait,
    /** Landscape orientation (horizontal) */
    Landscape
}
