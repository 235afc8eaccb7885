/*
 * Models the metadata of one native ad asset, keyed by its numeric id, as one of four shapes:
 * title text, a data value, an image URL, or a video VAST tag.
 */
package io.adn.sdk.internal.domain.model.ad

internal sealed interface NativeAdAssetMetadata {

    val id: Int

    data class TitleMetadata(
        override val id: Int,
        val text: String,
    ) : NativeAdAssetMetadata

    data class DataMetadata(
        override val id: Int,
        val value: String,
    ) : NativeAdAssetMetadata

    data class ImageMetadata(
        override val id: Int,
        val url: String,
        val aspectRatio: Float = 0f
    ) : NativeAdAssetMetadata

    data class VideoMetadata(
        override val id: Int,
        val vastTag: String,
        val aspectRatio: Float = 0f
    ) : NativeAdAssetMetadata

}
