package io.adn.sdk.internal.ui.common.mraid

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import io.adn.sdk.internal.common.utils.isHttpUrl
import io.adn.sdk.internal.common.utils.isLocalFileUrl
import io.adn.sdk.internal.ui.common.design.view.BaseWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharedFlow

/**
 * WebView that hosts MRAID ad content.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class MraidWebView(
    context: Context,
) : BaseWebView(context) {

    private val webViewClient = MraidWebViewClient(context)

    init {
        configureWebView()
    }

    private fun configureWebView() {
        // This is a static setting, so it turns off content debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        setJavaScriptEnabled(true)
        setZoomEnabled(false)
        setFileAndContentAccessEnabled(false)
        setAutoPlayMediaEnabled(true)
        setBackgroundColor(Color.TRANSPARENT)

        setWebViewClient(webViewClient)
    }

    fun event(): SharedFlow<MraidWebViewEvent> {
        return webViewClient.event
    }

    /**
     * Starts loading content in WebView. Kind of content depends on [url] argument.
     *
     * Content types:
     * - Local file URLs.
     * - HTTP URLs.
     * - Anything else is loaded as an HTML string.
     *
     * @param url contents to load in the format described above.
     * @param waitForEvent passed to the client before loading starts.
     * @return result of loading contents in WebView.
     */
    suspend fun load(url: String, waitForEvent: Boolean): Result<Unit> {
        // WebView methods must be called on the main thread.
        return withContext(Dispatchers.Main) {
            runCatching {
                // Called before loading starts, so the client is set up before any page event can
                // arrive.
                webViewClient.awaitHtmlLoadEvent(waitForEvent)
                if (url.isHttpUrl() || url.isLocalFileUrl()) {
                    loadUrlContent(url)
                } else {
                    loadHtmlContent(url)
                }
                // Suspends until the client reports a non-null result. A failed result is rethrown
                // here and returned by runCatching.
                webViewClient.loadResult.filterNotNull().first().getOrThrow()
            }
        }
    }

    fun setupPlayableAnalytics(script: String, bridge: PlayableAnalyticsBridge) {
        // Page JavaScript reaches the bridge only through this exact name.
        addJavascriptInterface(bridge, "ADNPlayableAnalytics")
        // DOCUMENT_START_SCRIPT: script runs before any page content loads.
        // Otherwise the client injects the script itself.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            // The "*" rule matches every origin, so the script runs on all loaded pages.
            WebViewCompat.addDocumentStartJavaScript(this, script, wildcardHosts)
        } else {
            webViewClient.setInjectedScript(script)
        }
    }
}

/**
 * Host entries treated as wildcards; holds only "*".
 */
private val wildcardHosts = setOf("*")
