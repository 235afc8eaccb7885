/*
 * Picks a banner size once, from the first measured size of the view, then loads an ad. The first
 * onSizeChanged converts the pixel size to dp and chooses the largest size that fits. It then
 * fixes the layout to those pixels and calls the subclass hooks in order: size, adaptive size,
 * load. Later size changes do nothing.
 */
package com.brirarix.ads

import android.content.Context
import android.widget.RelativeLayout

/**
 * Base class for all Views that attempt to show banners.
 */
abstract class BannerView constructor(context: Context?) : RelativeLayout(context) {
    /**
     * Ordered largest first so that firstOrNull returns the biggest size that fits.
     */
    private val availableSizes = listOf(BannerSize.LARGE, BannerSize.MEDIUM, BannerSize.SMALL)
    private var currentSize: BannerSize? = null

    @Suppress("MemberVisibilityCanBePrivate")
    abstract fun onSetBannerSize(bannerSize: BannerSize?)

    open fun onSetAdaptiveBannerSize(widthPx: Int, heightPx: Int) {
        // no-op
    }

    abstract fun onLoadAd()

    abstract fun onDestroyAd()

    fun destroy() {
        onDestroyAd()
    }

    private fun findBestSize(widthPx: Int, heightPx: Int, context: Context): BannerSize {
        val scale = context.resources.displayMetrics.density
        // Dividing by density and truncating turns pixels into whole dp; for example, 1080x300 px
        // at density 3.0 gives 360x100 dp.
        val heightDp = (heightPx / scale).toInt()
        val widthDp = (widthPx / scale).toInt()
        val maybeFittingSize = availableSizes.firstOrNull {
            widthDp >= it.width && heightDp >= it.height
        }

        // With 360x100 dp only SMALL fits; if nothing fits, SMALL is still returned.
        return maybeFittingSize ?: BannerSize.SMALL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The null check lets only the first size change set up and load the ad.
        if (currentSize == null) {
            val bestSize = findBestSize(w, h, context)
            currentSize = bestSize

            // Throws if the current layout params are not RelativeLayout.LayoutParams.
            val layoutParams = layoutParams as LayoutParams
            layoutParams.height = h
            layoutParams.width = w
            setLayoutParams(layoutParams)

            onSetBannerSize(bestSize)
            onSetAdaptiveBannerSize(w, h)
            onLoadAd()
        }
    }
}
