/*
 * A WebView for the in-app browser. At construction it enables JavaScript, DOM storage and a wide
 * viewport, and installs its own client. setEventListener passes the same listener to that client,
 * so both the view and its client emit InAppBrowserEvent values.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

internal class InAppBrowserWebView(context: Context) : WebView(context) {
  private val browserClient = InAppBrowserWebViewClient()
  private var eventListener: InAppBrowserEventListener? = null

  init {
    applySettings()
  }

  /**
   * Destroys the webview instance and releases resources
   */
  override fun destroy() {
    runCatching {
      stopLoading()
      // A plain client replaces the browser client so it is detached before destroy. Any exception
      // during teardown is swallowed.
      webViewClient = WebViewClient()
      removeAllViews()
      eventListener = null
      super.destroy()
    }
  }

  override fun loadUrl(url: String) {
    super.loadUrl(url)
    // Emitted after the load is requested, and only for loadUrl(String); reload does not emit it.
    eventListener?.onEvent(InAppBrowserEvent.LoadInitiated(url))
  }

  fun setEventListener(listener: InAppBrowserEventListener) {
    this.eventListener = listener
    browserClient.setEventListener(listener)
  }

  private fun applySettings() {
    settings.apply {
      @SuppressLint("SetJavaScriptEnabled")
      javaScriptEnabled = true
      domStorageEnabled = true
      loadWithOverviewMode = true
      useWideViewPort = true
      mediaPlaybackRequiresUserGesture = false
    }
    webViewClient = browserClient
    webChromeClient = WebChromeClient()
  }
}
