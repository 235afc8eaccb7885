/*
 * Loads, looks up and removes fullscreen scene assets and promoted app files. The suspending loads
 * return Result, while getPromotedAppAsset is a non-suspending lookup with a nullable local file.
 */
package io.adn.sdk.internal.domain.repository

import android.app.Activity
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset

internal interface FullscreenAdSceneLoader {
    suspend fun loadSceneAssets(activity: Activity, scene: FullscreenAdScene): Result<SceneAsset>
    suspend fun loadPromotedAppAsset(assetUrl: String): Result<FileResource.Local>
    fun getPromotedAppAsset(assetUrl: String): FileResource.Local?
    fun removeSceneAssets(uuid: String)
}
