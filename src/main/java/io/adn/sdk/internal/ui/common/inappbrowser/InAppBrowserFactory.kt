/*
 * Builds an in-app browser by wrapping a new InAppBrowserWebView and an InAppBrowserTracker in an
 * InAppBrowserImpl, and registers the result with AdnInAppBrowserRegistry before returning it.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

import android.content.Context
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserRegistry

internal class InAppBrowserFactory {
  fun create(
    context: Context,
    sessionIndex: Int,
    url: String,
    trackingUrls: List<String>,
    tracker: NativeAdTracker,
    externalLinkNavigator: ExternalLinkNavigator,
  ): AdnInAppBrowser {
    // Each call creates a fresh web view and tracker, so the tracker's elapsed time is counted
    // from here. The `also` call saves the same instance that is returned.
    return InAppBrowserImpl(
      url = url,
      browserWebView = InAppBrowserWebView(context),
      browserTracker = InAppBrowserTracker(sessionIndex, trackingUrls, tracker),
      externalLinkNavigator = externalLinkNavigator,
    ).also(AdnInAppBrowserRegistry::save)
  }
}
