package io.adn.sdk.internal.ui.fullscreen.viewmodel

import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.BubbleOverlayState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Extension function to update only the asset of a FullscreenAdSceneUiState.
 * This is type-safe: SceneAsset.Html can only update AdAssetUiState.Html, etc.
 *
 * @param asset The new SceneAsset to apply
 */
internal fun <T : AdAssetUiState> MutableStateFlow<FullscreenAdSceneUiState<T>>.updateAsset(asset: SceneAsset) {
    // update retries this lambda whenever another writer changes the value first, so the block may
    // run more than once and must stay free of side effects.
    update { currentState ->
        @Suppress("UNCHECKED_CAST")
        val newAsset = when (asset) {
            is SceneAsset.Html -> {
                // If the incoming asset kind does not match the current asset's kind, the current
                // asset is kept as it is, so a mismatched update is silently ignored.
                if (currentState.asset is AdAssetUiState.Html)
                    currentState.asset.copy(controller = asset.controller)
                else
                    currentState.asset
            }
            is SceneAsset.Image -> {
                if (currentState.asset is AdAssetUiState.Image)
                    currentState.asset.copy(filePath = asset.resource.filePath)
                else
                    currentState.asset
            }
            is SceneAsset.Video -> {
                if (currentState.asset is AdAssetUiState.Video) {
                    // A local file sets only filePath and a stream sets only url; the other field
                    // keeps its previous value.
                    when (val resource = asset.resource) {
                        is FileResource.Local ->
                            currentState.asset.copy(filePath = resource.filePath)

                        is FileResource.Streaming ->
                            currentState.asset.copy(videoUrl = resource.url)
                    }
                } else {
                    currentState.asset
                }
            }
        } as T

        // The unchecked cast holds because newAsset is always either the current asset or a copy
        // of it of the same subtype.
        currentState.copy(asset = newAsset)
    }
}

/**
 * Type-safe extension function to update only the asset of a HTML scene.
 */
internal fun MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Html>>.updateAsset(asset: SceneAsset.Html) {
    // No kind check is needed here because the receiver type already fixes the asset to Html; like
    // every update block, this one may run more than once.
    update { currentState ->
        currentState.copy(
            asset = currentState.asset.copy(controller = asset.controller)
        )
    }
}

/**
 * Type-safe extension function to update only the asset of an Image scene.
 */
internal fun MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Image>>.updateAsset(asset: SceneAsset.Image) {
    update { currentState ->
        currentState.copy(
            asset = currentState.asset.copy(filePath = asset.resource.filePath)
        )
    }
}

/**
 * Type-safe extension function to update only the asset of a Video scene.
 */
internal fun MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Video>>.updateAsset(asset: SceneAsset.Video) {
    update { currentState ->
        currentState.copy(
            asset = when (val resource = asset.resource) {
                is FileResource.Local ->
                    currentState.asset.copy(filePath = resource.filePath)

                is FileResource.Streaming ->
                    currentState.asset.copy(videoUrl = resource.url)
            }
        )
    }
}

/**
 * Update the clickable ratio of the close configuration in the scene UI state.
 *
 * @param ratio The new clickable ratio
 */
internal fun <T : AdAssetUiState> MutableStateFlow<FullscreenAdSceneUiState<T>>.updateCloseClickableRatio(
    ratio: Float
) {
    // The base is effectiveCloseConfig, not closeConfig, so the stored config is the resolved one
    // with only its ratio replaced.
    update { currentState ->
        currentState.copy(
            effectiveCloseConfig = currentState.effectiveCloseConfig.copy(clickableRatio = ratio)
        )
    }
}

/**
 * Update bubble overlay state in the scene UI state.
 *
 * @param bubbleState The new bubble overlay state
 */
internal fun <T : AdAssetUiState> MutableStateFlow<FullscreenAdSceneUiState<T>>.updateBubbleOverlayState(
    bubbleState: BubbleOverlayState
) {
    update { currentState ->
        currentState.copy(bubbleOverlayState = bubbleState)
    }
}

/**
 * Update visibility of ad controls.
 */
internal fun <T : AdAssetUiState> MutableStateFlow<FullscreenAdSceneUiState<T>>.updateAdControlsVisibility(
    visible: Boolean
) {
    update { currentState ->
        currentState.copy(areControlsVisible = visible)
    }
}

/**
 * Update the promoted app file path.
 * Keeps all other promoted app properties.
 */
internal fun <T : AdAssetUiState> MutableStateFlow<FullscreenAdSceneUiState<T>>.updatePromotedApp(filePath: String) {
    // If promotedApp is null it stays null, and the given path is dropped.
    update { currentState ->
        currentState.copy(
            promotedApp = currentState.promotedApp?.copy(filePath = filePath)
        )
    }
}

/**
 * Update the video asset state.
 */
internal fun MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Video>>.updateAssetState(
    transform: (AdAssetUiState.Video) -> AdAssetUiState.Video
) {
    // transform may be called more than once when writers race, so it must be a pure function of
    // the asset it receives.
    update { currentState ->
        currentState.copy(asset = transform(currentState.asset))
    }
}
