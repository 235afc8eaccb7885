/*
 * Lazily builds one player cache data source factory and one video player factory, both from the
 * app context in SdkInjector.sdkModule. The video player factory asks sdkModule for the cache
 * factory instead of reading this class's lazy directly, so playback uses whatever cache factory
 * the injector returns.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.repository.player.AdVideoPlayerFactoryImpl
import io.adn.sdk.internal.data.repository.player.PlayerCacheDataSourceFactory
import io.adn.sdk.internal.data.repository.player.PlayerCacheProvider
import io.adn.sdk.internal.data.repository.player.PlayerFactory
import io.adn.sdk.internal.data.repository.player.PlayerViewFactory
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory

import java.io.File

internal class MediaModuleImpl : MediaModule {

    private companion object {
        /**
         * The cache lives in this subfolder of the app's cache directory.
         */
        private const val PLAYER_CACHE_DIRECTORY = "adn_exoplayer_cache"
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, the maximum size passed to the cache provider.
         */
        private const val PLAYER_CACHE_BYTES = 100L * 1024L * 1024L
    }

    private val playerCacheDataSourceFactoryLazy = lazy { createPlayerCacheDataSourceFactory() }

    private val videoPlayerFactoryLazy = lazy { createVideoPlayerFactory() }

    /**
     * Runs once, on the first getPlayerCacheDataSourceFactory call; the context and the cache
     * directory both come from the injector.
     */
    private fun createPlayerCacheDataSourceFactory(): PlayerCacheDataSourceFactory {
        val sdkModule = SdkInjector.sdkModule

        return PlayerCacheDataSourceFactory(
            cacheProvider = PlayerCacheProvider(
                context = sdkModule.getAppContext(),
                cacheDir = File(sdkModule.getAppContext().cacheDir, PLAYER_CACHE_DIRECTORY),
                maxCacheSizeBytes = PLAYER_CACHE_BYTES,
            ),
        )
    }

    /**
     * The cache factory is fetched through the injector, which may be another module's instance
     * rather than this one's lazy.
     */
    private fun createVideoPlayerFactory(): AdVideoPlayerFactoryImpl {
        val sdkModule = SdkInjector.sdkModule

        return AdVideoPlayerFactoryImpl(
            playerFactory = PlayerFactory(
                context = sdkModule.getAppContext(),
                cacheDataSourceFactory = sdkModule.getPlayerCacheDataSourceFactory(),
            ),
            playerViewFactory = PlayerViewFactory(
                context = sdkModule.getAppContext(),
            ),
        )
    }

    override fun getPlayerCacheDataSourceFactory(): PlayerCacheDataSourceFactory =
        playerCacheDataSourceFactoryLazy.value

    override fun getVideoPlayerFactory(): AdVideoPlayerFactory =
        videoPlayerFactoryLazy.value
}
