/*
 * Holds a parsed native ad and picks named assets out of one mixed asset list by both type and id,
 * then maps the ad and its assets to analytics strings and publisher-facing info. Each lookup
 * keeps the first match, so a duplicate is ignored and a missing asset gives null.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.NativeAdAssetIds
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.publisher.AdnAdInfo

internal data class NativeAdEntity(
    val assets: List<NativeAdAsset>,
    val link: AdLink.Native,
    val impressionTrackers: List<String>,
    val extra: BidExtra,
    val adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
) {
    // The video asset (id 5) takes precedence; the image asset (id 4) is the fallback.
    val mainMedia: NativeAdAsset.Media? =
        assets.filterIsInstance<NativeAdAsset.Media.Video>()
            .firstOrNull { it.id == NativeAdAssetIds.MAIN_VIDEO } ?: assets.filterIsInstance<NativeAdAsset.Media.Image>()
            .firstOrNull { it.id == NativeAdAssetIds.MAIN_IMAGE }

    /**
     * Computed once when the entity is built; an asset with this id but another type, such as a
     * Data asset, is not returned.
     */
    val title = assets.filterIsInstance<NativeAdAsset.Title>().firstOrNull { it.id == NativeAdAssetIds.TITLE }

    val icon = assets.filterIsInstance<NativeAdAsset.Media.Image>().firstOrNull { it.id == NativeAdAssetIds.ICON }

    val body = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == NativeAdAssetIds.BODY }

    val cta = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == NativeAdAssetIds.CTA }

    val privacy = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == NativeAdAssetIds.PRIVACY }

    val advertiser = assets.filterIsInstance<NativeAdAsset.Data>().firstOrNull { it.id == NativeAdAssetIds.ADVERTISER }
}

/**
 * creativeType follows mainMedia, so a main video reports "video" even when a main image also
 * exists; with neither it is null.
 */
internal fun NativeAdEntity.toPublicAdInfo(): AdnAdInfo {
    return AdnAdInfo(
        creativeId = extra.creativeId,
        creativeType = mainMedia?.creativeAnalyticsType(),
        campaignId = extra.campaignId,
        price = extra.price,
        id = extra.id,
    )
}

internal fun NativeAdAsset.creativeAnalyticsType(): String? {
    return when (this) {
        is NativeAdAsset.Media.Image -> "image"
        is NativeAdAsset.Media.Video -> "video"
        is NativeAdAsset.Title,
        is NativeAdAsset.Data,
            -> null
    }
}

/**
 * Only videos get a delivery mode, chosen by whether their resource is a local file or a stream.
 */
internal fun NativeAdAsset.deliveryAnalyticsMode(): String? {
    return when (this) {
        is NativeAdAsset.Media.Video -> {
            when (resource) {
                is FileResource.Local -> "download"
                is FileResource.Streaming -> "streaming"
            }
        }

        is NativeAdAsset.Media.Image,
        is NativeAdAsset.Title,
        is NativeAdAsset.Data,
            -> null
    }
}


/**
 * The generic form of the property lookups, which returns null when no asset of type T has this
 * id.
 */
internal inline fun <reified T : NativeAdAsset> NativeAdEntity.getTypedAssetById(id: Int): T? {
    return this.assets.filterIsInstance<T>().firstOrNull { asset -> asset.id == id }
}

internal fun NativeAdAsset.Media.isAssetCached(): Boolean {
    return resource.fromCache
}

internal fun NativeAdAsset.Media.toAnalyticsType(): String {
    return when (this) {
        is NativeAdAsset.Media.Video -> "video"
        is NativeAdAsset.Media.Image -> "image"
    }
}
