/*
 * Loads native ad metadata for a bid response through the injected loader and rejects any result
 * that has no assets.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.internal.domain.repository.NativeAdLoader

internal class LoadNativeAdMetadataUseCase(
    private val nativeAdLoader: NativeAdLoader,
) {
    suspend operator fun invoke(bidResponse: BidResponse): NativeAdMetadata {
        val metadata = nativeAdLoader.loadAdMetadata(bidResponse)

        // Empty assets become an AdException with NoCreativesError, so this method returns only
        // metadata that has at least one asset.
        return if (!metadata.assets.isEmpty()) {
            metadata
        } else {
            throw AdException(AdError.NoCreativesError)
        }
    }
}
