/*
 * Adapts native ad metadata to the publisher renderer interface by picking assets according to
 * their type and a fixed numeric id. Every value is computed once, at construction. Only the
 * title, body, call to action and aspect ratio come from the metadata, and every other member
 * returns null or an empty composable.
 */
package io.adn.sdk.internal.ui.nativead

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.domain.model.ad.NativeAdAssetMetadata
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeMediaOptions

/**
 * These ids are matched against each asset's id. Body and call to action share the DataMetadata
 * type and differ only by id.
 */
private const val NATIVE_AD_ASSET_ID_TITLE = 1
private const val NATIVE_AD_ASSET_ID_BODY = 3
private const val NATIVE_AD_ASSET_ID_IMAGE = 4
private const val NATIVE_AD_ASSET_ID_VIDEO = 5
private const val NATIVE_AD_ASSET_ID_CTA = 6

internal class MetadataAdRenderer(
    metadata: NativeAdMetadata
) : AdnNativeAdRenderer {

    /**
     * Generated once per renderer, so uuid is the same value for its whole lifetime.
     */
    override val uuid = randomUUID()
    /**
     * Takes the first TitleMetadata with the title id, or null if there is none.
     */
    override val title = metadata.assets.filterIsInstance<NativeAdAssetMetadata.TitleMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_TITLE }?.text
    override val body = metadata.assets.filterIsInstance<NativeAdAssetMetadata.DataMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_BODY }?.value
    override val callToAction = metadata.assets.filterIsInstance<NativeAdAssetMetadata.DataMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_CTA }?.value
    /**
     * A video asset's ratio wins over an image asset's ratio, and 0f is used when neither is
     * present. For example, with no video and an image ratio of 1.5, the result is 1.5.
     */
    override val aspectRatio =
        metadata.assets.filterIsInstance<NativeAdAssetMetadata.VideoMetadata>()
            .firstOrNull { it.id == NATIVE_AD_ASSET_ID_VIDEO }?.aspectRatio
            ?: metadata.assets.filterIsInstance<NativeAdAssetMetadata.ImageMetadata>()
                .firstOrNull { it.id == NATIVE_AD_ASSET_ID_IMAGE }?.aspectRatio
            ?: 0f

    /**
     * These members are fixed to null and never read from the metadata.
     */
    override val advertiser: String? = null
    override val iconUri: Uri? = null
    override val mainMediaView: View? = null
    override val privacyView: View? = null

    override fun mainMediaComposable(
        options: AdnNativeMediaOptions,
        onClicked: () -> Unit
    ): @Composable () -> Unit {
        // Returns an empty composable and ignores both options and onClicked.
        return {}
    }

    /**
     * Returns null for every id.
     */
    override fun customMedia(id: Int): Uri? {
        return null
    }

    override fun customData(id: Int): String? {
        return null
    }

}
