package adsmanager.core.api

import kotlin.math.roundToInt

/**
 * The size of a banner in dp ([width]/[height]) and in pixels ([widthPx]/[heightPx]).
 */
data class BannerDimensions(
    val width: Double,
    val height: Double,
    val widthPx: Int,
    val heightPx: Int
) {
    /**
     * ofDp rounds to the nearest pixel: 320×50 dp at density 2.75 gives 880×138 px. ofPx returns 0
     * dp for a non-positive density instead of dividing by it, and keeps the pixels as given.
     */
    companion object {
        val ZERO = BannerDimensions(0.0, 0.0, 0, 0)

        /**
         * Creates a dimension set from a size specified in dp [width]×[height], with its
         * width/height pixel counterparts calculated using the given [density].
         */
        fun ofDp(width: Double, height: Double, density: Float) = BannerDimensions(
            width = width,
            height = height,
            widthPx = (width * density).roundToInt(),
            heightPx = (height * density).roundToInt()
        )

        /**
         * Creates a dimension set from a size specified in pixels [widthPx]×[heightPx],
         * with its width/height dp counterparts calculated using the given [density].
         */
        fun ofPx(widthPx: Int, heightPx: Int, density: Float) = BannerDimensions(
            width = if (density > 0f) widthPx / density.toDouble() else 0.0,
            height = if (density > 0f) heightPx / density.toDouble() else 0.0,
            widthPx = widthPx,
            heightPx = heightPx
        )
    }
}
