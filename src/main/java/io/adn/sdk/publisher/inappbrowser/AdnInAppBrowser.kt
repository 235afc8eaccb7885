package io.adn.sdk.publisher.inappbrowser

import android.webkit.WebView

/**
 * A page opened by an ad click, for the publisher's own browser screen to show.
 */
interface AdnInAppBrowser {
    val uuid: String
    val url: String
    val view: WebView

    fun load()

    fun reload()

    fun canGoBack(): Boolean

    fun canGoForward(): Boolean

    fun goBack()

    fun goForward()

    fun setListener(listener: AdnInAppBrowserListener)

    fun release()
}

/**
 * Page events of an [AdnInAppBrowser].
 */
interface AdnInAppBrowserListener {
    fun onPageStarted(url: String?) {}

    fun onPageFinished(url: String?) {}

    fun onPageError(url: String?, error: AdnWebViewError) {}
}

/**
 * A web view load error.
 */
data class AdnWebViewError(val errorCode: Int, val description: String?)
