/*
 * Events an InAppBrowserEventListener receives. Each carries the page URL, which is nullable
 * except for deep-link requests and load initiations; load errors also carry an AdnWebViewError.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.publisher.inappbrowser.AdnWebViewError

internal sealed interface InAppBrowserEvent {
  val url: String?

  data class PageHistoryUpdated(override val url: String?) : InAppBrowserEvent

  data class PageLoadStarted(override val url: String?) : InAppBrowserEvent

  data class PageLoadFinished(override val url: String?) : InAppBrowserEvent

  data class LoadError(override val url: String?, val error: AdnWebViewError) : InAppBrowserEvent

  data class DeepLinkRequested(override val url: String) : InAppBrowserEvent

  data class LoadInitiated(override val url: String) : InAppBrowserEvent
}
