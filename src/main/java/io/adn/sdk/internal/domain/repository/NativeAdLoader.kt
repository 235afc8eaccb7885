/*
 * Loads native ads in two steps: metadata from a bid response, then the assets for that metadata,
 * producing a NativeAdEntity.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata

/**
 * Interface for loading and downloading native ad assets.
 */
internal interface NativeAdLoader {
    suspend fun loadAdMetadata(bidResponse: BidResponse): NativeAdMetadata
    suspend fun loadNativeAdAssets(metadata: NativeAdMetadata): NativeAdEntity
}
