package io.adn.sdk.internal.domain.constants

/**
 * Stable asset identifiers for native ads.
 */
internal object NativeAdAssetIds {
    /** Ad title text */
    const val TITLE = 1

    /** Advertiser icon image */
    const val ICON = 2

    /** Ad description/body text */
    const val BODY = 3

    /** Main image */
    const val MAIN_IMAGE = 4

    /** Main video content */
    const val MAIN_VIDEO = 5

    /** Call-to-action button text */
    const val CTA = 6

    /** Advertiser name */
    const val ADVERTISER = 7

    /** Star rating */
    const val STAR_RATING = 8

    /** Privacy icon */
    const val PRIVACY = 9
}
