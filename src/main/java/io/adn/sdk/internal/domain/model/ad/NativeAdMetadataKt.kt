@file:JvmName("NativeAdMetadataKt")

package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.publisher.AdnAdInfo

/**
 * Convertit [NativeAdMetadata] en infos publiques [AdnAdInfo].
 */
internal fun NativeAdMetadata.toAdInfo(): AdnAdInfo = AdnAdInfo(
    creativeId = extra.creativeId,
    campaignId = extra.campaignId,
    price = extra.price,
    id = extra.id,
)
