/*
 * Immutable width and height pair, with data-class equality and copy.
 */
package com.brirarix.renderer.domain.mraid

data class ScreenSize(
    val width: Int,
    val height: Int
)
