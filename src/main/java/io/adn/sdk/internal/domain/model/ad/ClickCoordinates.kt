/*
 * Holds a click's x and y position as integers, compared by value.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class ClickCoordinates(val x: Int, val y: Int)
