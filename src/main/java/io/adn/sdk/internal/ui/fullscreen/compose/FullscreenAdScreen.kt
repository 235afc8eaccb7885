/*
 * Renders a fullscreen ad as two stacked scene layers driven by the view model's UI state. The
 * screen collects uiState and hands the active scene index, overlay mode and background color to
 * the active layer, which cross-fades between scenes when the index changes. The overlay index
 * goes to a second layer drawn on top. Both layers turn an index into a scene view model through
 * sceneViewModels and draw nothing when the index is null or out of range. SceneContent picks the
 * HTML, image or video screen from the scene model's type and passes app foreground and background
 * events to that model.
 */
package io.adn.sdk.internal.ui.fullscreen.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.adn.sdk.internal.ui.common.lifecycle.ObserveLifecycle
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdUiState
import io.adn.sdk.internal.ui.fullscreen.model.OverlayMode
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenHtmlSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenImageSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenVideoSceneViewModel
import io.adn.sdk.internal.ui.utils.noClickable

@Composable
internal fun FullscreenAdScreen(
    viewModel: FullscreenAdViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this screen on every uiState emission, so a new index, mode or
    // color reaches both layers.
    val state: FullscreenAdUiState by viewModel.uiState.collectAsState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(state.backgroundColor)
    ) {
        ActiveSceneLayer(
            model = viewModel,
            sceneIndex = state.activeSceneIndex,
            mode = state.overlayMode,
            color = state.backgroundColor,
        )
        // Declared after the active layer, so inside the Box it draws above it. With a null
        // overlay index it adds nothing.
        OverlaySceneLayer(
            model = viewModel,
            sceneIndex = state.overlaySceneIndex
        )
    }
}

@Composable
private fun ActiveSceneLayer(
    model: FullscreenAdViewModel,
    sceneIndex: Int?,
    mode: OverlayMode?,
    color: Color
) {
    // Keyed on the scene index, so a change from 0 to 1 fades scene 0 out while scene 1 fades in.
    // The blur covers the whole animated layer, and only while the overlay mode is Blurred.
    AnimatedContent(
        targetState = sceneIndex,
        modifier = Modifier
            .fillMaxSize()
            .then(if (mode == OverlayMode.Blurred) Modifier.blur(12.dp) else Modifier),
        transitionSpec = { sceneTransition() },
        label = "",
    ) { targetIndex ->
        val targetSceneModel = model.getSceneViewModel(targetIndex) ?: return@AnimatedContent
        SceneContent(
            model = targetSceneModel,
            modifier = Modifier
                .fillMaxSize()
                .background(color),
        )
    }
}

/**
 * Both fades last 1000 ms and run together, which gives a one-second cross-fade.
 */
private fun <S> AnimatedContentTransitionScope<S>.sceneTransition(): ContentTransform =
    fadeIn(animationSpec = tween(durationMillis = 1000)) togetherWith
            fadeOut(animationSpec = tween(durationMillis = 1000))

@Composable
private fun OverlaySceneLayer(
    model: FullscreenAdViewModel,
    sceneIndex: Int?
) {
    val sceneModel = model.getSceneViewModel(sceneIndex) ?: return
    SceneContent(
        model = sceneModel,
        modifier = Modifier.fillMaxSize(),
    )
}

private fun FullscreenAdViewModel.getSceneViewModel(position: Int?): FullscreenSceneViewModel? {
    if (position != null) {
        // getOrNull returns null for a negative or too-large position instead of throwing.
        return sceneViewModels.getOrNull(position)
    } else {
        return null
    }
}

@Composable
private fun SceneContent(
    model: FullscreenSceneViewModel,
    modifier: Modifier
) {
    // Each composed scene keeps its own lifecycle observer while it stays in composition. The
    // third callback does nothing.
    ObserveLifecycle(
        { model.onAppForeground() },
        { model.onAppBackground() },
        {},
    )

    Box(
        modifier = modifier
            .noClickable()
    ) {
        when (model) {
            is FullscreenHtmlSceneViewModel -> FullscreenAdHtmlScreen(model)
            is FullscreenImageSceneViewModel -> FullscreenAdImageScreen(model)
            is FullscreenVideoSceneViewModel -> FullscreenAdVideoScreen(model)
        }
    }
}
