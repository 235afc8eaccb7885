package io.adn.sdk.internal.ui.fullscreen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.adn.sdk.internal.ui.common.design.compose.AdHtmlWebView
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenHtmlSceneViewModel
import io.adn.sdk.publisher.AdnClickElement

/**
 * An HTML (MRAID) scene: the creative's web view under the scene controls. Nothing but the
 * controls is drawn until the scene's controller is ready. A click-through the creative does not
 * attribute to an element counts as a click on the main media.
 */
@Composable
internal fun FullscreenAdHtmlScreen(
    viewModel: FullscreenHtmlSceneViewModel,
    modifier: Modifier = Modifier,
) {
    val currentState = viewModel.uiState.collectAsState().value
    val asset = currentState.asset

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        asset.controller?.let { controller ->
            AdHtmlWebView(
                controller = controller,
                strategy = asset.config.redirectionStrategy,
                modifier = Modifier.matchParentSize(),
                onDisplayed = viewModel::onDisplayed,
                onDismiss = { viewModel.onClose(autoClose = false) },
                onClickThrough = { isUserInitiated, element, position ->
                    viewModel.onClickThrough(element ?: AdnClickElement.MainMedia, position, isUserInitiated)
                },
                onUserInteraction = { viewModel.trackUserInteraction(it.type) },
                onPlayableAnalytics = viewModel::trackPlayableAnalyticsEvent,
            )
        }

        FullscreenAdSceneControls(
            viewModel = viewModel,
            uiState = currentState,
        )
    }
}
