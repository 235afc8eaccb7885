/*
 * Loads the assets for native ad metadata and returns the entity only if it has non-blank
 * impression trackers and a valid link. Otherwise it throws an AdException naming the missing
 * part.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.utils.isNotEmptyOrBlank
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.internal.domain.model.ad.isValid
import io.adn.sdk.internal.domain.repository.NativeAdLoader

internal class LoadNativeAdAssetsUseCase(
    private val nativeAdLoader: NativeAdLoader
){

    @Throws(AdException::class)
    suspend operator fun invoke(
        nativeAdMetadata: NativeAdMetadata
    ): NativeAdEntity {
        val nativeAdEntity = nativeAdLoader.loadNativeAdAssets(nativeAdMetadata)

        // The check is negated, so this throws when the trackers are empty or blank. Tracker
        // errors take precedence over link errors.
        if (!nativeAdEntity.impressionTrackers.isNotEmptyOrBlank()) {
            throw AdException(AdError.NoImpressionTrackersError)
        }

        if (!nativeAdEntity.link.isValid()) {
            throw AdException(AdError.NoClickTrackingError)
        }

        return nativeAdEntity
    }
}
