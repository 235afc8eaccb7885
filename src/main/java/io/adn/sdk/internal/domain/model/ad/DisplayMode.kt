/*
 * Lists the three ways an ad can be displayed: overlay, push or blurred overlay.
 */
package io.adn.sdk.internal.domain.model.ad

internal enum class DisplayMode { Overlay, Push, BlurOverlay }
