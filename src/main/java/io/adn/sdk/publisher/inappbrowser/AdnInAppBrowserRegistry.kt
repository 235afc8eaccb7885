package io.adn.sdk.publisher.inappbrowser

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the browsers the SDK created, so that the publisher's browser screen can find one by uuid.
 */
object AdnInAppBrowserRegistry {
    private val browsers = ConcurrentHashMap<String, AdnInAppBrowser>()

    @JvmStatic
    fun save(browser: AdnInAppBrowser) {
        browsers[browser.uuid] = browser
    }

    @JvmStatic
    fun get(uuid: String): AdnInAppBrowser? = browsers[uuid]

    @JvmStatic
    fun remove(uuid: String): AdnInAppBrowser? = browsers.remove(uuid)
}
