/*
 * Lists the animation styles a bubble can use, including none.
 */
package io.adn.sdk.internal.domain.model.ui

internal enum class BubbleAnimation {
    None,
    Float,
    Pulse,
}
