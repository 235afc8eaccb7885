/*
 * Thin layer over FullscreenAdSceneLoader: it loads a scene's assets for an activity, resolves the
 * stored file path for a promoted app's icon, and removes a scene's assets by its uuid.
 */
package io.adn.sdk.internal.domain.usecase

import android.app.Activity
import io.adn.sdk.internal.domain.model.ad.AdPromotedApp
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader

internal class PrepareFullscreenSceneAssetsUseCase(
    private val loader: FullscreenAdSceneLoader,
) {
    suspend fun loadSceneAsset(
        activity: Activity,
        scene: FullscreenAdScene,
    ): Result<SceneAsset> = loader.loadSceneAssets(activity, scene)

    fun loadPromotedAppAsset(promotedApp: AdPromotedApp): String? {
        // Returns null when the app has no icon URL or the loader holds no asset for that URL.
        return promotedApp.iconUrl?.let {
            loader.getPromotedAppAsset(it)?.filePath
        }
    }

    fun clearSceneAssets(scene: FullscreenAdScene) {
        loader.removeSceneAssets(scene.uuid)
    }
}
