package io.adn.sdk.internal.ui.common.model

/**
 * Represents the position where a user clicked on an element.
 *
 * @property x The horizontal coordinate of the click.
 * @property y The vertical coordinate of the click.
 */
data class ClickPosition(
    val x: Int,
    val y: Int,
)
