/*
 * Distinguishes a transparent overlay from a blurred one.
 */
package io.adn.sdk.internal.ui.fullscreen.model

enum class OverlayMode {
    Transparent,
    Blurred
}
