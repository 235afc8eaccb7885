package adsmanager.core.utils

import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerPosition
import adsmanager.core.api.BannerSpanFamily
import android.app.Activity
import android.view.Surface
import kotlin.math.min

/**
 * Maps an [BannerAutoPosition] to a concrete [BannerPosition] and
 * computes the adaptive banner span for a screen.
 */
internal class BannerPositioner {
    companion object {

        /**
         * Resolve [autoPosition] to a concrete [BannerPosition] for [context].
         * Auto positions pick a side based on the display rotation.
         */
        @Suppress("DEPRECATION")
        fun getBannerPosition(context: Activity, autoPosition: BannerAutoPosition): BannerPosition {
            return when (autoPosition) {
                BannerAutoPosition.TOP -> BannerPosition.TOP
                BannerAutoPosition.BOTTOM -> BannerPosition.BOTTOM
                BannerAutoPosition.LEFT -> BannerPosition.LEFT
                BannerAutoPosition.RIGHT -> BannerPosition.RIGHT
                BannerAutoPosition.TOP_RIGHT -> BannerPosition.TOP_RIGHT
                BannerAutoPosition.TOP_LEFT -> BannerPosition.TOP_LEFT
                // Only ROTATION_180 picks TOP. Rotations 0, 90 and 270 all give BOTTOM.
                BannerAutoPosition.TOP_BOTTOM -> if (context.windowManager.defaultDisplay.rotation == Surface.ROTATION_180) BannerPosition.TOP else BannerPosition.BOTTOM
                // Only ROTATION_270 picks LEFT. Every other rotation gives RIGHT.
                BannerAutoPosition.LEFT_RIGHT -> if (context.windowManager.defaultDisplay.rotation == Surface.ROTATION_270) BannerPosition.LEFT else BannerPosition.RIGHT
            }
        }

        /**
         * Corner positions are not sides, so adaptiveSpan treats them like TOP and BOTTOM.
         */
        fun isCorner(position: BannerPosition): Boolean = position == BannerPosition.TOP_RIGHT || position == BannerPosition.TOP_LEFT

        fun isSide(position: BannerPosition): Boolean = position == BannerPosition.LEFT || position == BannerPosition.RIGHT

        /**
         * Pick an adaptive banner span based on [position] + [BannerSpanFamily].
         */
        fun adaptiveSpan(screenWidth: Int, screenHeight: Int, position: BannerPosition, family: BannerSpanFamily?): Int {
            val minScreen = min(screenWidth, screenHeight)
            return when (family) {
                // On a 2400x1080 landscape screen, a side position spans 1080 and any other
                // position spans 2400.
                BannerSpanFamily.TOP_BOTTOM -> if (isSide(position)) minScreen else screenWidth
                // On the same screen, a side position spans the height of 1080 and any other
                // position takes the shorter edge.
                BannerSpanFamily.LEFT_RIGHT -> if (isSide(position)) screenHeight else minScreen
                // With no family given, every position spans the shorter edge.
                null -> minScreen
            }
        }
    }
}
