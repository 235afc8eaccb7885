/*
 * Renders a fullscreen video ad scene from the view model's UI state by stacking layers in a Box:
 * the player, then a full-size tap layer, then an optional mute button, an optional progress bar
 * and the shared scene controls. Children declared later draw on top of earlier ones. Player
 * callbacks send first-frame, playback, progress, buffering and error events back to the view
 * model. Taps always record a touch, and also send a click-through with the tap coordinates when
 * redirection is enabled.
 */
package io.adn.sdk.internal.ui.fullscreen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.ui.common.design.compose.AdVideoPlayer
import io.adn.sdk.internal.ui.common.design.compose.MuteButton
import io.adn.sdk.internal.ui.common.design.compose.VideoProgressBar
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.BubbleOverlayState
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenVideoSceneViewModel
import io.adn.sdk.internal.ui.utils.clickWithCoordinates
import io.adn.sdk.publisher.AdnClickElement

@Composable
@Suppress("LongMethod")
internal fun FullscreenAdVideoScreen(
    viewModel: FullscreenVideoSceneViewModel,
    modifier: Modifier = Modifier
) {
    // Reading .value during composition means every new UI state recomposes the whole screen.
    val currentState = viewModel.uiState.collectAsState().value
    val asset = currentState.asset
    val config = asset.config
    // Only onVideoStateChange changes this flag, so it stays false until the player reports its
    // first Playing state.
    var isVideoPlaying by remember { mutableStateOf(false) }
    // Autoplay waits while a bubble overlay is showing. For example, autoPlay true with a visible
    // overlay gives false, so the player is created paused.
    val shouldAutoPlay = asset.autoPlay && currentState.bubbleOverlayState is BubbleOverlayState.Hidden

    // Recreated for each new scene so the playing flag and the view model follow the current player
    val onVideoStateChange: (VideoState) -> Unit = remember(currentState.uuid) {
        { state ->
            isVideoPlaying = state == VideoState.Playing
            viewModel.onPlaybackStateChange(state)
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // With no player source, no player is drawn, but the tap layer, the mute button and the
        // controls still render.
        asset.playerSource?.let { videoSource ->
            AdVideoPlayer(
                modifier = Modifier.matchParentSize(),
                uuid = currentState.uuid,
                playerFactory = {
                    viewModel.createVideoPlayer(
                        source = videoSource,
                        initialPlaybackPosition = asset.playbackPosition,
                        initialMuteState = asset.isMuted,
                        initialPlaybackState = shouldAutoPlay,
                        onFirstFrameRendered = viewModel::onDisplayed,
                        onPlayerStateChanged = onVideoStateChange,
                        onProgressChanged = viewModel::onPlayerProgress,
                        onBufferingUpdate = viewModel::onPlayerBufferingUpdate,
                        onError = viewModel::onError
                    )
                },
                playing = shouldAutoPlay,
                muted = asset.isMuted,
                releaseOnDispose = true
            )
        }

        // Declared after the player so it sits above it and receives the taps.
        Box(
            modifier = Modifier.matchParentSize().clickWithCoordinates(
                clickElement = AdnClickElement.MainMedia,
            ) { element, x, y ->
                viewModel.trackUserInteraction(UserInteractionType.Touch)
                if (asset.isRedirectionEnabled) {
                    viewModel.onClickThrough(
                        element = element,
                        clickPosition = ClickPosition(
                            x = x,
                            y = y
                        ),
                        isUserInitiated = true
                    )
                }
            }
        )

        if (config.muteConfig.enabled) {
            MuteButton(
                config = config.muteConfig,
                enabled = true,
                muted = asset.isMuted,
                onMuteChange = viewModel::onMuteToggle
            )
        }

        // The bar needs both a non-null progress and an enabled config. It is also hidden whenever
        // isVideoPlaying is false, for example while paused or before playback starts.
        asset.playbackProgress
            ?.takeIf { config.progressConfig.enabled }
            ?.let { progress ->
                VideoProgressBar(
                    config = config.progressConfig,
                    visible = isVideoPlaying,
                    progress = progress
                )
            }

        // Declared last, so the controls draw above every other layer.
        FullscreenAdSceneControls(
            viewModel = viewModel,
            uiState = currentState
        )
    }
}
