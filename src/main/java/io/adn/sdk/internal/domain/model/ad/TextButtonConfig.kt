package io.adn.sdk.internal.domain.model.ad

/**
 * A button that shows text: its label colour on top of the button's own colour, size and position.
 */
internal sealed interface TextButtonConfig : ButtonConfig {
    val textColor: Int
}
