package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.usecase.FetchBidResponseUseCase
import io.adn.sdk.internal.domain.usecase.GetBidTokenUseCase
import io.adn.sdk.internal.domain.usecase.LoadFullscreenAdUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdAssetsUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdMetadataUseCase
import io.adn.sdk.internal.domain.usecase.PostInitializationUseCase
import io.adn.sdk.internal.domain.usecase.SyncPrivacyInfoUseCase
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Dependency injection module for providing SDK use cases.
 *
 * Implementations should provide factory methods that construct use cases
 * with their required dependencies injected.
 *
 */
internal interface UseCaseModule {
    /**
     * Creates a use case for fetching bid responses from the server.
     *
     * @param bidFetcherRepository Repository for fetching bid responses
     */
    fun fetchBidResponseUseCase(
        bidFetcherRepository: BidFetcherRepository,
        diagnosticReporter: DiagnosticReporter,
    ): FetchBidResponseUseCase

    /**
     * Creates a use case for retrieving bid tokens.
     *
     * @param placement The ad placement to generate a token for
     */
    fun getBidTokenUseCase(placement: AdnAdPlacement): GetBidTokenUseCase

    /**
     * Creates a use case for loading fullscreen ads.
     *
     * @param adLoader The ad loader implementation for loading ads
     */
    fun loadFullscreenAdUseCase(
        adLoader: FullscreenAdLoader,
        diagnosticReporter: DiagnosticReporter,
    ): LoadFullscreenAdUseCase

    /**
     * Creates a use case for loading native ad assets.
     *
     * @param adLoader The ad loader implementation for loading ads
     */
    fun loadNativeAdUseCase(adLoader: NativeAdLoader): LoadNativeAdAssetsUseCase

    /**
     * Provides the [LoadNativeAdMetadataUseCase] instance.
     *
     * This use case orchestrates the loading of native ad metadata,
     * primarily by delegating to the provided [NativeAdLoader].
     *
     * @param adLoader The [NativeAdLoader] used to load native ad metadata.
     * @return An instance of [LoadNativeAdMetadataUseCase].
     */
    fun loadNativeAdMetadataUseCase(adLoader: NativeAdLoader): LoadNativeAdMetadataUseCase

    /**
     * Creates a use case for synchronizing privacy information.
     */
    fun syncPrivacyInfoUseCase(): SyncPrivacyInfoUseCase

    /**
     * Provides the [PostInitializationUseCase] which performs post-init setup.
     */
    fun postInitializationUseCase(): PostInitializationUseCase
}
