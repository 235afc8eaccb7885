/*
 * Names the two layout templates a bubble can be drawn with.
 */
package io.adn.sdk.internal.domain.model.ui

internal enum class BubbleTemplate {
    Card,
    Pill,
}
