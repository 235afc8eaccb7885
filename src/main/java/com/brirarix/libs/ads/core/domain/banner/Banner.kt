package com.brirarix.libs.ads.core.domain.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.brirarix.ads.BannerView
import com.brirarix.libs.ads.core.domain.configuration.SdkMode
import java.util.UUID

/**
 * The SDK's side of a banner container: it holds the banner on screen and the next one loaded
 * behind it. A provider adds the loaded view with addBannerView; swapBanners puts it on screen and
 * destroys the one it replaces. View changes run on the main thread.
 */
class Banner(
    private val context: Context,
    private val container: ViewGroup
) {
    val id: String = UUID.randomUUID().toString()

    var mode: SdkMode = SdkMode.MEDIATION

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var shownView: BannerView? = null

    @Volatile
    private var nextView: BannerView? = null

    /** Keeps the view as the next banner; it is laid out hidden so it can load its ad. */
    fun addBannerView(bannerView: BannerView) {
        val replaced = nextView
        nextView = bannerView
        onMain {
            replaced?.let { destroy(it) }
            bannerView.visibility = View.INVISIBLE
            container.addView(
                bannerView,
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    fun hasAdCached(): Boolean = nextView != null

    fun isShowingAnAd(): Boolean = shownView != null

    /** Shows the next banner, if one is loaded, and destroys the one that was on screen. */
    fun swapBanners() {
        val next = nextView ?: return
        val previous = shownView
        shownView = next
        nextView = null
        onMain {
            next.visibility = View.VISIBLE
            previous?.let { destroy(it) }
        }
    }

    private fun destroy(view: BannerView) {
        container.removeView(view)
        view.destroy()
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
