package adsmanager.core.api

/**
 * Holds sizing information for a single banner placement.
 */
data class BannerAdSize(
    /** Size of the banner creative. */
    val creative: BannerDimensions,
    /** Size the banner is drawn at on screen. */
    val displayed: BannerDimensions,
    /** Offset of the banner content. */
    val offset: BannerOffset
)
