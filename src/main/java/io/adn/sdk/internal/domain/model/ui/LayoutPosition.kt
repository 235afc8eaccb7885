/*
 * Names the four screen corners where a layout element can be anchored.
 */
package io.adn.sdk.internal.domain.model.ui

internal enum class LayoutPosition {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
