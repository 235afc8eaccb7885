/*
 * Turns WebView callbacks into InAppBrowserEvent notifications for one optional listener, and
 * decides which navigations the WebView may load itself. A private NavigationState follows the
 * current page load. onPageStarted sets it to Started, onReceivedError marks it Failed and reports
 * once, and onPageFinished reports Loaded only when the load has not failed and progress is
 * complete. Events raised before setEventListener is called are dropped.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.adn.sdk.internal.common.utils.analyzeUrl
import io.adn.sdk.publisher.inappbrowser.AdnWebViewError

internal class InAppBrowserWebViewClient : WebViewClient() {

    private var eventListener: InAppBrowserEventListener? = null

    /**
     * Last URL reported through PageHistoryUpdated; reloads and repeats of this URL send no event,
     * so the listener sees each URL change once.
     */
    private var visitedUrl: String? = null
    private var navigationState: NavigationState = NavigationState.None

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        if (visitedUrl != url && isReload.not()) {
            visitedUrl = url
            eventListener?.onEvent(InAppBrowserEvent.PageHistoryUpdated(url))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // A Failed load never reports PageLoadFinished, and a call arriving with progress below
        // 100, for example 70, sends nothing.
        if (
            navigationState != NavigationState.Failed &&
            view != null &&
            view.progress == 100
        ) {
            navigationState = NavigationState.Loaded
            eventListener?.onEvent(InAppBrowserEvent.PageLoadFinished(url))
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        navigationState = NavigationState.Started
        eventListener?.onEvent(InAppBrowserEvent.PageLoadStarted(url))
    }

    @Deprecated("Deprecated in Android API 23")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only the first error of a load is reported; the state leaves Failed when the next
        // onPageStarted sets Started.
        if (navigationState != NavigationState.Failed) {
            navigationState = NavigationState.Failed
            eventListener?.onEvent(
                InAppBrowserEvent.LoadError(url = failingUrl, AdnWebViewError(errorCode, description)),
            )
        }
    }

    fun setEventListener(listener: InAppBrowserEventListener?) {
        eventListener = listener
    }

    /**
     * True cancels the WebView's own load: an invalid URL is blocked silently, a deep link is
     * blocked and handed to the listener, and any other URL returns false so the WebView loads it.
     */
    internal fun shouldOverrideNavigation(url: String): Boolean {
        val urlInfo = url.analyzeUrl()
        if (urlInfo.isValid.not()) {
            // We should ignore the navigation request as the url is invalid
            return true
        } else if (urlInfo.isDeeplink) {
            eventListener?.onEvent(InAppBrowserEvent.DeepLinkRequested(url))
            return true
        } else {
            return false
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request or URL returns false, so the WebView proceeds with its default loading.
        return request?.url?.toString()?.let {
            shouldOverrideNavigation(it)
        } ?: false
    }

    private enum class NavigationState {
        None, Started, Failed, Loaded
    }
}
