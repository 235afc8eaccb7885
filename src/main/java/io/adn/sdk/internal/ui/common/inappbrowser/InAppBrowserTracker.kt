/*
 * Turns browser lifecycle callbacks into post-click events sent to the given tracking URLs. It
 * keeps a page counter, a first-load flag and the last known URL. Every event carries the
 * milliseconds elapsed since construction. Page changes are counted only after the first load
 * finishes.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.internal.domain.model.ad.PostClickData
import io.adn.sdk.internal.domain.repository.NativeAdTracker

internal class InAppBrowserTracker(
  private val sessionIndex: Int,
  private val trackingUrls: List<String>,
  private val adTracker: NativeAdTracker,
) {
  private val startTime = System.currentTimeMillis()
  private var pageCount = 0
  private var pageLoaded = false
  private var lastUrl: String? = null

  private fun postEvent(url: String?, eventName: String) {
    // Any exception thrown by the tracker is swallowed, so reporting cannot interrupt browsing.
    runCatching {
      adTracker.trackPostClick(
        trackingUrls,
        PostClickData(
          name = eventName,
          sessionIndex = sessionIndex,
          pageIndex = pageCount,
          url = url,
          timeSpent = System.currentTimeMillis() - startTime,
        ),
      )
    }
  }

  fun onBrowserStart(url: String?) {
    postEvent(url, "browser_started")
    this.lastUrl = url
  }

  fun onPageFinished(url: String?) {
    // Only the first finished load is reported. Example: start, finish, history update, finish
    // yields browser_started and browser_loaded with pageIndex 0, then page_changed with pageIndex
    // 1; the second finish is ignored.
    if (pageLoaded) return
    pageLoaded = true
    postEvent(url, "browser_loaded")
  }

  fun onPageHistoryUpdated(url: String?) {
    if (!pageLoaded) return
    pageCount++
    postEvent(url, "page_changed")
    this.lastUrl = url
  }

  fun onPageLoadError(url: String?) {
    postEvent(url, "page_view_load_error")
  }

  /**
   * Uses the URL from the last start or page change, not from errors or finishes.
   */
  fun onBrowserClosed() {
    postEvent(lastUrl, "browser_closed")
  }
}
