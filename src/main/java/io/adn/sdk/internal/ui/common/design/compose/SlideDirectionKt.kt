/*
 * Maps a layout corner to a slide direction. Left corners slide left-to-right and right corners
 * slide right-to-left, whether top or bottom.
 */
@file:JvmName("SlideDirectionKt")

package io.adn.sdk.internal.ui.common.design.compose

import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal fun LayoutPosition.toSlideDirection() : SlideDirection {
    return when (this) {
        LayoutPosition.TopLeft,
        LayoutPosition.BottomLeft -> SlideDirection.LeftToRight
        LayoutPosition.TopRight,
        LayoutPosition.BottomRight -> SlideDirection.RightToLeft
    }
}
