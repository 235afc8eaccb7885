/*
 * Exposes image-scene UI state to the UI as a read-only StateFlow over the same mutable flow it
 * receives, while every FullscreenSceneViewModel call is delegated to the injected
 * sceneController.
 */
package io.adn.sdk.internal.ui.fullscreen.viewmodel

import androidx.compose.runtime.Stable
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Stable
internal class FullscreenImageSceneViewModel(
    private val sceneController: FullscreenSceneViewModel,
    val sceneUiState: MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Image>>,
) : FullscreenSceneViewModel by sceneController {
    val uiState = sceneUiState.asStateFlow()
}
