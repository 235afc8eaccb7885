/*
 * Wires the ad loaders lazily, so each one is built on first access and then reused. Dependencies
 * from outside this module are read from SdkInjector.sdkModule at that moment, so the global
 * module must be assigned before any loader is read. The fullscreen loader combines the VAST
 * loader and the scene loader. The native loader and the scene loader share one video loader,
 * which pairs the file loader with a streaming loader backed by the player cache data source
 * factory.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.parser.VastParser
import io.adn.sdk.internal.data.repository.AdFileLoaderImpl
import io.adn.sdk.internal.data.repository.AdVideoLoader
import io.adn.sdk.internal.data.repository.FirstChunkSizeCalculatorImpl
import io.adn.sdk.internal.data.repository.FullscreenAdLoaderImpl
import io.adn.sdk.internal.data.repository.FullscreenAdSceneLoaderImpl
import io.adn.sdk.internal.data.repository.NativeAdLoaderImpl
import io.adn.sdk.internal.data.repository.VastLoaderImpl
import io.adn.sdk.internal.data.repository.player.StreamingVideoLoader
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.FirstChunkSizeCalculator
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.repository.VastLoader

internal class AdLoaderModuleImpl : AdLoaderModule {

    /**
     * vastParser is declared below but is lazy, so it is created the first time this loader is
     * built.
     */
    override val vastAdLoader: VastLoader by lazy {
        VastLoaderImpl(
            parser = vastParser,
            remoteDataSource = SdkInjector.sdkModule.getRemoteDataSource()
        )
    }

    private val vastParser: VastParser by lazy { VastParser() }

    override val fileLoader: AdFileLoader by lazy {
        AdFileLoaderImpl(
            remote = SdkInjector.sdkModule.getRemoteDataSource(),
            storageRepository = SdkInjector.sdkModule.storageRepository,
            assetDownloadMetricsRepository = SdkInjector.sdkModule.assetDownloadMetricsRepository
        )
    }

    override val fullscreenAdLoader: FullscreenAdLoader by lazy {
        FullscreenAdLoaderImpl(
            vastLoader = vastAdLoader,
            sceneLoader = fullscreenSceneLoader
        )
    }

    /**
     * Takes vastAdLoader and fileLoader from SdkInjector.sdkModule, whereas fullscreenAdLoader
     * uses this object's own vastAdLoader directly.
     */
    override val nativeAdLoader: NativeAdLoader by lazy {
        NativeAdLoaderImpl(
            jsonParser = AdJsonParser(SdkInjector.sdkModule.getJson()),
            vastLoader = SdkInjector.sdkModule.vastAdLoader,
            fileLoader = SdkInjector.sdkModule.fileLoader,
            videoLoader = videoLoader
        )
    }

    override val fullscreenSceneLoader: FullscreenAdSceneLoader by lazy {
        FullscreenAdSceneLoaderImpl(
            fileLoader = SdkInjector.sdkModule.fileLoader,
            videoLoader = videoLoader,
            playableTrackingScriptProvider = SdkInjector.sdkModule.playableTrackingScriptProvider
        )
    }

    /**
     * Used only by streamingVideoLoader.
     */
    private val firstChunkSizeCalculator: FirstChunkSizeCalculator by lazy {
        FirstChunkSizeCalculatorImpl()
    }

    private val streamingVideoLoader: StreamingVideoLoader by lazy {
        StreamingVideoLoader(
            cacheDataSourceFactory = SdkInjector.sdkModule.getPlayerCacheDataSourceFactory(),
            firstChunkSizeCalculator = firstChunkSizeCalculator
        )
    }

    /**
     * Shared by nativeAdLoader and fullscreenSceneLoader, so both use one instance.
     */
    private val videoLoader: AdVideoLoader by lazy {
        AdVideoLoader(
            fileLoader = SdkInjector.sdkModule.fileLoader,
            streamingVideoLoader = streamingVideoLoader
        )
    }

}
