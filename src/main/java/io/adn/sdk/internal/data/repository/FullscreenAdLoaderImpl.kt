/*
 * Loads fullscreen ads and their assets on the I/O dispatcher, which is Dispatchers.IO unless
 * another is injected. loadAd turns the bid's ad markup into VAST data and maps it, together with
 * the bid response, into an ad entity. The other two methods pass asset loading to the scene
 * loader.
 */
package io.adn.sdk.internal.data.repository

import android.app.Activity
import io.adn.sdk.internal.data.mapper.mapToFullscreenAd
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader
import io.adn.sdk.internal.domain.repository.VastLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FullscreenAdLoaderImpl(
    private val vastLoader: VastLoader,
    private val sceneLoader: FullscreenAdSceneLoader,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FullscreenAdLoader {

    /**
     * The VAST loader is invoked directly on the adm markup, and nothing here catches its
     * exceptions.
     */
    override suspend fun loadAd(bidResponse: BidResponse): FullscreenAdEntity = withContext(ioDispatcher) {
        mapToFullscreenAd(vastLoader(bidResponse.adm), bidResponse)
    }

    override suspend fun loadPromotedApp(promotedApp: AdPromotedApp) {
        withContext(ioDispatcher) {
            // With no icon URL nothing is loaded, and the block's null result is dropped because
            // the method returns Unit.
            val iconUrl = promotedApp.iconUrl ?: return@withContext null
            sceneLoader.loadPromotedAppAsset(iconUrl)
        }
    }

    override suspend fun loadScene(activity: Activity, scene: FullscreenAdScene): Result<SceneAsset> =
        withContext(ioDispatcher) {
            sceneLoader.loadSceneAssets(activity, scene)
        }
}
