/*
 * Draws an image scene from the view model's state: the image, a full-size tap layer, then the
 * scene controls. Because later Box children sit on top, the controls receive their own touches
 * before the tap layer does. Display and load failure reach the view model through the image
 * loader's callbacks. Each tap records a touch and, when redirection is enabled, a click-through
 * with the tap position.
 */
package io.adn.sdk.internal.ui.fullscreen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenImageSceneViewModel
import io.adn.sdk.internal.ui.utils.clickWithCoordinates
import io.adn.sdk.internal.ui.utils.message
import io.adn.sdk.publisher.AdnClickElement

/**
 * An image scene: the downloaded image fitted to the screen, a tap layer over it like the video
 * scene's, and the scene controls on top.
 */
@Composable
internal fun FullscreenAdImageScreen(
    viewModel: FullscreenImageSceneViewModel,
    modifier: Modifier = Modifier,
) {
    val currentState = viewModel.uiState.collectAsState().value
    val asset = currentState.asset

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With no file path, no image is drawn and onDisplayed is never called from here. The tap
        // layer and the controls still appear.
        asset.filePath?.let { path ->
            AsyncImage(
                model = path,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.matchParentSize(),
                onSuccess = { viewModel.onDisplayed() },
                onError = { viewModel.onError(it.message()) },
            )
        }

        Box(
            modifier = Modifier.matchParentSize().clickWithCoordinates(
                clickElement = AdnClickElement.MainMedia,
            ) { element, x, y ->
                viewModel.trackUserInteraction(UserInteractionType.Touch)
                // The touch is recorded whether or not redirection is on; only the click-through
                // depends on this flag.
                if (asset.isRedirectionEnabled) {
                    viewModel.onClickThrough(element = element, clickPosition = ClickPosition(x = x, y = y))
                }
            }
        )

        FullscreenAdSceneControls(
            viewModel = viewModel,
            uiState = currentState,
        )
    }
}
