package com.brirarix.renderer.infrastructure.mraid

import android.content.res.Resources
import com.brirarix.renderer.domain.mraid.ScreenSize
import com.brirarix.renderer.infrastructure.WebViewBuilder

/**
 * The web view of an MRAID banner. The ad sees the banner's own size, in dp, once the view is laid
 * out; before that it sees the screen's.
 */
class NativeMraidBannerWebView(webViewBuilder: WebViewBuilder) : NativeMraidWebView(webViewBuilder) {
    override fun getScreenSize(): ScreenSize {
        val view = webView
        if (view == null || view.width == 0 || view.height == 0) return super.getScreenSize()
        val density = Resources.getSystem().displayMetrics.density
        return ScreenSize(width = (view.width / density).toInt(), height = (view.height / density).toInt())
    }
}
