/*
 * Holds three flags that classify a URL as valid, HTTP or deeplink.
 */
package io.adn.sdk.internal.common.model

data class UrlInfo(
    val isValid: Boolean,
    val isHttp: Boolean,
    val isDeeplink: Boolean
)
