/*
 * Holds the whole fullscreen scene's UI state, generic over the asset variant so a scene keeps its
 * concrete asset type.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import androidx.annotation.StringRes
import io.adn.sdk.internal.domain.model.ad.AdCloseConfig

/**
 * By default a new scene starts with the bubble hidden, not loading, and controls shown.
 */
internal data class FullscreenAdSceneUiState<T : AdAssetUiState>(
    val uuid: String,
    val promotedApp: PromotedAppUiState?,
    val effectiveCloseConfig: AdCloseConfig,
    val effectiveCloseIcon: Int,
    @StringRes val closeButtonContentDescription: Int,
    val asset: T,
    val bubbleOverlayState: BubbleOverlayState = BubbleOverlayState.Hidden,
    val isLoading: Boolean = false,
    val areControlsVisible: Boolean = true
)
