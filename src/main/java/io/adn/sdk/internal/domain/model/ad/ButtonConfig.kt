/*
 * Sealed contract for button settings: every implementation supplies a color, a size and a layout
 * position.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal sealed interface ButtonConfig {
    val color: Int
    val size: Int
    val position: LayoutPosition
}
