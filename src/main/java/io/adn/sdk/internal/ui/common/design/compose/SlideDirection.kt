/*
 * The horizontal direction a sliding element moves in.
 */
package io.adn.sdk.internal.ui.common.design.compose

internal enum class SlideDirection {
    LeftToRight,
    RightToLeft,
}
