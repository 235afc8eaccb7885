/*
 * Read-only access to a loaded native ad's assets: text, an icon uri, platform views, a composable
 * for the main media, and lookups of custom media and data by integer id.
 */
package io.adn.sdk.publisher

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable

/**
 * The assets of a loaded native ad.
 */
interface AdnNativeAdRenderer {
    val uuid: String
    val title: String?
    val body: String?
    val callToAction: String?
    val advertiser: String?
    val aspectRatio: Float
    val iconUri: Uri?
    val privacyView: View?
    val mainMediaView: View?

    fun mainMediaComposable(options: AdnNativeMediaOptions, onClicked: () -> Unit): @Composable () -> Unit

    fun customMedia(id: Int): Uri?

    fun customData(id: Int): String?
}
