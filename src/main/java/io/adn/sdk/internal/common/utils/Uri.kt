/*
 * Classifies URL strings and Uri objects by scheme and host: http or https, app-store links,
 * deeplinks, intent, mraid and local file URLs. It also provides null-tolerant parsing and URL
 * encoding. analyzeUrl bundles the checks into a UrlInfo, and treats null, empty, "about:blank" or
 * any parse error as invalid.
 */
package io.adn.sdk.internal.common.utils

import android.net.Uri
import io.adn.sdk.internal.common.model.UrlInfo
import java.net.URLEncoder

private const val HTTP_SCHEME = "http"
private const val HTTPS_SCHEME = "https"
private const val LOCAL_SCHEME = "file://"
internal const val MRAID_SCHEME = "mraid"
internal const val INTENT_SCHEME = "intent"

internal fun String?.analyzeUrl(): UrlInfo {
  return try {
    if (isNullOrEmpty() || this == "about:blank") {
      return UrlInfo(isValid = false, isHttp = false, isDeeplink = false)
    }

    val uri = Uri.parse(this)

    UrlInfo(
      isValid = !uri.scheme.isNullOrEmpty(),
      isHttp = uri.isHttpUrl(),
      isDeeplink = uri.isDeeplinkUrl(),
    )
  } catch (_: Throwable) {
    UrlInfo(isValid = false, isHttp = false, isDeeplink = false)
  }
}

internal fun Uri.isAppStoreUrl(): Boolean {
  return host == "play.google.com" ||
    host == "market.android.com" ||
    scheme == "market"
}

internal fun Uri.isDeeplinkUrl(): Boolean {
  // Any scheme other than http or https counts as a deeplink, and so does an app-store link; for
  // example, an https link on play.google.com is both http and deeplink.
  return isAppStoreUrl() || !isHttpUrl()
}

internal fun Uri.isExternalUrl(): Boolean {
  return isHttpUrl() || isAppStoreUrl()
}

internal fun String?.isHttpUrl(): Boolean {
  val uri = toUri() ?: return false

  return uri.isHttpUrl()
}

internal fun String?.isIntentUrl(): Boolean {
  val uri = toUri() ?: return false

  return uri.scheme == INTENT_SCHEME
}

/**
 * This is a plain prefix check with no parsing, and it is case-sensitive.
 */
internal fun String?.isLocalFileUrl(): Boolean = this?.startsWith(LOCAL_SCHEME) == true

internal fun Uri.isMraid(): Boolean = scheme == MRAID_SCHEME

internal fun String?.toUri(): Uri? {
  this ?: return null

  return try {
    Uri.parse(this)
  } catch (_: Throwable) {
    null
  }
}

/**
 * Encodes as form data, so a space becomes "+"; any failure gives an empty string.
 */
internal fun String.urlEncode(): String {
  return try {
    URLEncoder.encode(this, "UTF-8")
  } catch (_: Throwable) {
    ""
  }
}

internal fun Uri.isHttpUrl(): Boolean {
  return scheme == HTTP_SCHEME || scheme == HTTPS_SCHEME
}
