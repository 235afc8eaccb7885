/*
 * Extension helpers that turn model data into values for the UI: an icon source for a promoted
 * app, and an overlay mode taken from a scene's display mode.
 */
@file:JvmName("FullscreenAdUiStateKt")

package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneViewModel

// Prefers the locally stored file over the remote icon URL.
internal fun PromotedAppUiState.icon(): String? = filePath ?: iconUrl

/**
 * Only Overlay and BlurOverlay map to a mode; any other display mode returns null, meaning no
 * overlay.
 */
internal fun FullscreenSceneViewModel.overlayMode(): OverlayMode? {
    return when (scene.config.displayMode) {
        DisplayMode.Overlay -> OverlayMode.Transparent
        DisplayMode.BlurOverlay -> OverlayMode.Blurred
        else -> null
    }
}
