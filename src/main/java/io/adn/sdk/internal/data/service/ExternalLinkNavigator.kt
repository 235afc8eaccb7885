/*
 * Opens a link from a string or a Uri, or as a deeplink, and reports success as a Boolean.
 */
package io.adn.sdk.internal.data.service

import android.net.Uri

internal interface ExternalLinkNavigator {
    fun open(url: String): Boolean

    fun open(uri: Uri): Boolean

    fun openDeeplink(url: String): Boolean
}
