package io.adn.sdk.publisher

/**
 * How video media fills its view.
 */
enum class AdnMediaScaleMode { Fit, Zoom }
