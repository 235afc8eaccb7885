package io.adn.sdk.publisher.inappbrowser

/**
 * Implemented by the publisher: opens ad links in its own browser screen.
 */
interface AdnInAppBrowserLauncher {
    fun open(inAppBrowser: AdnInAppBrowser)

    fun isInternalDeeplink(url: String): Boolean = false

    fun openInternalDeeplink(url: String) {}
}
