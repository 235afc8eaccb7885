/*
 * Builds dp-based MraidLayoutMetrics either from Compose LayoutCoordinates, using window bounds
 * and a density the caller passes in, or from an Android View, using its position on screen and
 * its own display density. Both paths divide pixel values by density and cut the result to Int.
 * They put the ad's own box in the root, current and default rects, and its size at origin 0,0 in
 * the screen rect. Any exception thrown while measuring gives the all-default metrics instead.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Converts the [LayoutCoordinates] to an [MraidLayoutMetrics] instance.
 *
 * @receiver [LayoutCoordinates] instance.
 * @param density Current [Density.density].
 */
internal fun LayoutCoordinates.toAdLayoutMetrics(density: Float): MraidLayoutMetrics {
    return runCatching {
        val adRect = boundsInWindow()

        // toInt after the division truncates toward zero, so a left edge of 301px at density 2.0
        // gives x 150.
        val x = (adRect.left / density).toInt()
        val y = (adRect.top / density).toInt()
        val width = (adRect.width / density).toInt()
        val height = (adRect.height / density).toInt()

        val adDpRect = RectValues(x, y, width, height)
        MraidLayoutMetrics(
            screenDpRect = RectValues(0, 0, width, height),
            rootViewDpRect = adDpRect,
            currentAdDpRect = adDpRect,
            defaultAdDpRect = adDpRect,
        )
    }.getOrElse { MraidLayoutMetrics() }
}

/**
 * Converts the [View] to an [MraidLayoutMetrics] instance.
 *
 * @receiver [View] instance.
 */
internal fun View.toAdLayoutMetrics(): MraidLayoutMetrics {
    return runCatching {
        val density = resources.displayMetrics.density

        // getLocationOnScreen writes x into index 0 and y into index 1.
        val position = IntArray(2)
        this.getLocationOnScreen(position)

        val x = (position[0] / density).toInt()
        val y = (position[1] / density).toInt()
        val width = (this.width / density).toInt()
        val height = (this.height / density).toInt()

        val adDpRect = RectValues(x, y, width, height)
        MraidLayoutMetrics(
            screenDpRect = RectValues(0, 0, width, height),
            rootViewDpRect = adDpRect,
            currentAdDpRect = adDpRect,
            defaultAdDpRect = adDpRect,
        )
    }.getOrElse { MraidLayoutMetrics() }
}
