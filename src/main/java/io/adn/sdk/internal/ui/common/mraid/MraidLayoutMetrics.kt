package io.adn.sdk.internal.ui.common.mraid

/**
 * A snapshot of different layouts for the ad placed on screen.
 *
 * @param screenDpRect The screen dimensions at scale 1.
 * @param rootViewDpRect The overall layout dimensions at scale 1.
 * @param currentAdDpRect Current ad position on screen and how it fits the layout at scale 1.
 * @param defaultAdDpRect Default ad position on screen and how it fits the layout at scale 1.
 */
internal data class MraidLayoutMetrics(
    val screenDpRect: RectValues = RectValues(),
    val rootViewDpRect: RectValues = RectValues(),
    val currentAdDpRect: RectValues = RectValues(),
    val defaultAdDpRect: RectValues = RectValues(),
)
