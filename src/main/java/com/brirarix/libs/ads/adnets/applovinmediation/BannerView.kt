/*
 * Pairs a MaxAdView with its activity and ad format. It reports the adaptive height in pixels and
 * starts loading with auto refresh. The default arguments create a new banner-format MaxAdView for
 * the placement ID.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.app.Activity

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

data class BannerView(
    val activity: Activity,
    val placementId: String,
    val adView: MaxAdView = MaxAdView(placementId, activity),
    val adFormat: MaxAdFormat = MaxAdFormat.BANNER
) {

    /**
     * Recomputed on every read: the adaptive height in dp is converted to pixels, for example 50
     * dp at density 2.0 gives 100 px.
     */
    val height: Int
        get() {
            val adaptiveSize = adFormat.getAdaptiveSize(activity)
            return AppLovinSdkUtils.dpToPx(activity, adaptiveSize.height)
        }

    fun load() {
        adView.loadAd()
        adView.startAutoRefresh()
        // Enable adaptive banners
        adView.setExtraParameter("adaptive_banner", "true")
    }
}
