package adsmanager.core.api

/**
 * Use as an offset to display the banner with an offset.
 *
 * `x` and `y` are in dp.
 * `xPx` and `yPx` are in px.
 */
data class BannerOffset(
    val x: Double,
    val y: Double,
    val xPx: Int,
    val yPx: Int,
) {
    companion object {
        val ZERO: BannerOffset = BannerOffset(
            x = 0.0, y = 0.0, xPx = 0, yPx = 0
        )

        /**
         * dp = px / density, e.g. 30 px at 1.5 gives 20.0; zero density yields Infinity or NaN.
         */
        fun ofPx(xPx: Int, yPx: Int, density: Float): BannerOffset {
            val d = density.toDouble()

            return BannerOffset(
                x = xPx / d,
                y = yPx / d,
                xPx = xPx,
                yPx = yPx,
            )
        }
    }
}
