/*
 * Implements AdnInAppBrowser by delegating navigation to an InAppBrowserWebView and routing that
 * view's events. On construction it registers itself as the view's event listener. Each event then
 * goes to the publisher listener, the tracker or the external link navigator. release() clears the
 * listener, posts the close event and destroys the view, so calls made after it act on a destroyed
 * view.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserListener

internal class InAppBrowserImpl(
  override val url: String,
  private val browserWebView: InAppBrowserWebView,
  private val browserTracker: InAppBrowserTracker,
  private val externalLinkNavigator: ExternalLinkNavigator,
) : AdnInAppBrowser, InAppBrowserEventListener {
  /**
   * Null until setListener is called, and null again after release. Events that arrive while it is
   * null still reach the tracker.
   */
  private var listener: AdnInAppBrowserListener? = null

  override val uuid: String = randomUUID()
  override val view: InAppBrowserWebView
    get() = browserWebView

  init {
    browserWebView.setEventListener(this)
  }

  override fun load() {
    browserWebView.loadUrl(url)
  }

  override fun reload() {
    browserWebView.reload()
  }

  override fun canGoBack(): Boolean = browserWebView.canGoBack()

  override fun canGoForward(): Boolean = browserWebView.canGoForward()

  override fun goBack() {
    browserWebView.goBack()
  }

  override fun goForward() {
    browserWebView.goForward()
  }

  override fun setListener(listener: AdnInAppBrowserListener) {
    this.listener = listener
  }

  /**
   * The listener is cleared first so the publisher gets no callbacks during teardown. The close
   * event is posted while the view still exists.
   */
  override fun release() {
    this.listener = null
    browserTracker.onBrowserClosed()
    browserWebView.destroy()
  }

  /**
   * Finish and error events reach the publisher listener before the tracker. History updates and
   * load initiations go only to the tracker, and deep links go only to the navigator.
   */
  override fun onEvent(event: InAppBrowserEvent) {
    when (event) {
      is InAppBrowserEvent.PageLoadStarted -> {
        listener?.onPageStarted(event.url)
      }

      is InAppBrowserEvent.PageLoadFinished -> {
        listener?.onPageFinished(event.url)
        browserTracker.onPageFinished(event.url)
      }

      is InAppBrowserEvent.LoadError -> {
        listener?.onPageError(event.url, event.error)
        browserTracker.onPageLoadError(event.url)
      }

      is InAppBrowserEvent.PageHistoryUpdated -> {
        browserTracker.onPageHistoryUpdated(event.url)
      }

      is InAppBrowserEvent.LoadInitiated -> {
        browserTracker.onBrowserStart(event.url)
      }

      is InAppBrowserEvent.DeepLinkRequested -> {
        externalLinkNavigator.openDeeplink(event.url)
      }
    }
  }
}
