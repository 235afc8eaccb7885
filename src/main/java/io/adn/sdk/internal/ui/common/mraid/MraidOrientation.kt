/*
 * Parses MRAID orientation strings: from matches only exact lowercase names and returns null for
 * null or any other text.
 */
package io.adn.sdk.internal.ui.common.mraid

/**
 * Class for activity orientation MRAID accepts
 */
internal enum class MraidOrientation {
    Portrait,
    Landscape,
    None,
    ;

    companion object {

        fun from(string: String?) = when (string) {
            "portrait" -> Portrait
            "landscape" -> Landscape
            "none" -> None
            else -> null
        }
    }
}
