package io.adn.sdk.internal.ui.common.mraid

/**
 * MRAID view states; [value] is the name mraid.getState() reports.
 */
internal enum class MraidViewState(val value: String) {
    Loading("loading"),
    Default("default"),
    Expanded("expanded"),
    Resized("resized"),
    Hidden("hidden"),
}
