/*
 * Banner form of the MRAID renderer that embeds its web view in a caller-supplied ViewGroup, sized
 * to fill it. It also hands every URL the page tries to open to PlayStoreLink instead of loading
 * it in place.
 */
package com.brirarix.renderer.domain.mraid

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.brirarix.renderer.domain.LogLevel
import com.brirarix.renderer.domain.playstore.PlayStoreLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MraidBannerRenderer internal constructor(
    val context: Context,
    payload: String,
    webView: MraidWebView,
    logLevel: LogLevel = LogLevel.INFO
) : MraidRenderer(context, payload, webView, logLevel) {

    override fun attachToView(viewGroup: ViewGroup?) {
        if (viewGroup == null) {
            return
        }

        // Returning true for every URL keeps all navigation out of the banner's web view. A null
        // URL is swallowed without launching anything.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                if (url != null) {
                    PlayStoreLink(context).launch(url)
                }
                return true
            }
        })

        // The view is added on the main dispatcher, since view hierarchy changes belong on the UI
        // thread. The launch is not awaited, so attachToView returns before the web view is
        // actually in the container.
        GlobalScope.launch(Dispatchers.Main) {
            webView.addWebViewToViewGroup(
                viewGroup = viewGroup,
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * A null container reports an error and returns false without reaching the parent.
     * onWebViewStarted fires only when the parent's show returns true.
     */
    override fun show(viewGroup: ViewGroup?): Boolean {
        if (viewGroup == null) {
            onWebViewError("no viewGroup was passed to attach webview")
            return false
        }
        val show = super.show(viewGroup)
        if (show) {
            onWebViewStarted()
        }
        return show
    }
}
