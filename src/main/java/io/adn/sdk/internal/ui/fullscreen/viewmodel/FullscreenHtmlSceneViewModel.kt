/*
 * Loads an HTML fullscreen ad scene and publishes it through a shared UI state flow, delegating
 * other scene behavior to sceneController. loadScene shows the loading card, fetches the asset
 * through the use case, then loads HTML content or a file through the asset's MRAID controller
 * unless it is preloaded. Success stores the asset and then prepares the controller for display.
 * Failure is logged and reported to sceneController, and both paths hide the loading card.
 */
package io.adn.sdk.internal.ui.fullscreen.viewmodel

import android.app.Activity

import androidx.compose.runtime.Stable

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.usecase.PrepareFullscreenSceneAssetsUseCase
import io.adn.sdk.internal.ui.common.mraid.MraidController
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Stable
internal class FullscreenHtmlSceneViewModel(
    private val htmlScene: FullscreenAdScene.Html,
    private val prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
    private val sceneController: FullscreenSceneViewModel,
    private val sceneUiState: MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Html>>,
) : FullscreenSceneViewModel by sceneController {

    /**
     * Kept so destroy can release it. It is set before loading starts, so it is released even
     * after a failed load.
     */
    private var mraidController: MraidController? = null

    val uiState = sceneUiState.asStateFlow()

    override suspend fun loadScene(activity: Activity) {
        updateLoadingState(true)
        prepareAssetsUseCase
            .loadSceneAsset(activity, htmlScene)
            .onSuccess { sceneAsset -> if (sceneAsset is SceneAsset.Html) loadAsset(activity, sceneAsset) }
            .onFailure { onLoadSceneFailure(it) }
    }

    override suspend fun onLoadSceneSuccess(asset: SceneAsset) {
        sceneController.onLoadSceneSuccess(asset)
        sceneUiState.updateAsset(asset as SceneAsset.Html)
        updateLoadingState(false)
    }

    override fun destroy() {
        // Released before the delegate is destroyed, and cleared so a second destroy does not
        // release it again.
        mraidController?.destroy()
        mraidController = null
        sceneController.destroy()
    }

    private suspend fun loadAsset(activity: Activity, asset: SceneAsset.Html) {
        val controller = asset.controller
        mraidController = controller
        val result =
            when (asset.isPreloaded) {
                // Preloaded assets skip the load call and go straight to success.
                true -> Result.success(Unit)
                else ->
                    when (asset) {
                        is SceneAsset.Html.ContentBased -> controller.loadContent(activity, asset.content)
                        is SceneAsset.Html.FileBased -> controller.loadFile(activity, asset.resource.filePath)
                    }
            }

        result
            .onSuccess {
                onLoadSceneSuccess(asset)
                // Runs after onLoadSceneSuccess returns, which includes the loading card's delay
                // when the card is enabled.
                controller.prepareForDisplay()
            }.onFailure { onLoadSceneFailure(it) }
    }

    private suspend fun onLoadSceneFailure(throwable: Throwable) {
        val exception = throwable.toAdException()
        Logger.e(TAG, exception)
        sceneController.onError(exception)
        updateLoadingState(false)
    }

    private suspend fun updateLoadingState(isLoading: Boolean) {
        // With the loading card disabled, no state change and no 600 ms delay happen.
        if (!htmlScene.config.loadingCardEnabled) return

        // The delay starts after loading ends rather than being measured from when the card
        // appeared, so a 200 ms load keeps the card up about 800 ms.
        if (!isLoading) {
            // Keep the loading card visible for a minimum duration (600ms) before hiding it.
            delay(600)
        }
        sceneUiState.update { it.copy(isLoading = isLoading) }
    }

    private companion object {
        const val TAG = "FullscreenHtmlSceneViewModel"
    }
}
