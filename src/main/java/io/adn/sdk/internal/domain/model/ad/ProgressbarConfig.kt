/*
 * Sealed interface: each implementation must expose a LayoutPosition and an Int color.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal sealed interface ProgressbarConfig {
    val position: LayoutPosition
    val color: Int
}
