/*
 * Holds a rectangle's left, top, width and height as integers, each defaulting to zero.
 */
package io.adn.sdk.internal.ui.common.mraid

data class RectValues(
    val left: Int = 0,
    val top: Int = 0,
    val width: Int = 0,
    val height: Int = 0
)
