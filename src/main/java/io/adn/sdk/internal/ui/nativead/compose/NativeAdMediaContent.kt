/*
 * Renders the media area of a native ad in Compose, picking a video or an image layout from the
 * concrete type of the view model it is given. Both layouts fill their parent inside a Box whose
 * taps go to the caller's onClicked. Each layout draws the media first and then lays an
 * AdTrackingView of the same size over it, which reports attach, visible-percent and detach events
 * to the view model. The model's uiState flow is collected as Compose state, so each new emission
 * recomposes the layout. Render, playback, mute and error events go back to the view model through
 * method references.
 */
package io.adn.sdk.internal.ui.nativead.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import io.adn.sdk.internal.ui.common.design.compose.AdTrackingView
import io.adn.sdk.internal.ui.common.design.compose.AdVideoPlayer
import io.adn.sdk.internal.ui.common.design.compose.MuteButton
import io.adn.sdk.internal.ui.nativead.NativeImageMediaViewModel
import io.adn.sdk.internal.ui.nativead.NativeMediaViewModel
import io.adn.sdk.internal.ui.nativead.NativeVideoMediaViewModel
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.message

@Composable
internal fun NativeAdMediaContent(
    viewModel: NativeMediaViewModel,
    onClicked: () -> Unit,
) {
    // Because this when is a statement, it need not be exhaustive, and a view model of any other
    // subtype draws nothing.
    when (viewModel) {
        is NativeVideoMediaViewModel -> VideoContent(viewModel, onClicked)
        is NativeImageMediaViewModel -> ImageContent(viewModel, onClicked)
    }
}

@Composable
private fun VideoContent(
    model: NativeVideoMediaViewModel,
    onClicked: () -> Unit,
) {
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    val visibilityTracker = model.visibilityTracker
    // Copied into a local val because the delegated state property can't be smart-cast, and the
    // factory lambda below needs a non-null source.
    val source = state.playerSource

    Box(
        Modifier
            .fillMaxSize()
            .clickable { onClicked() },
        contentAlignment = Alignment.TopStart,
    ) {
        // With no source, no player is drawn, but the tracking overlay and the mute button still
        // appear.
        if (source != null) {
            // The factory passes the current position, mute and autoplay values from state as
            // starting values. The playing and muted arguments are passed again on every
            // recomposition.
            AdVideoPlayer(
                modifier = Modifier.matchParentSize(),
                uuid = state.uuid,
                playerFactory = {
                    model.createVideoPlayer(
                        context = context,
                        source = source,
                        playerEngine = state.playerEngine,
                        scaleMode = state.scaleMode,
                        initialPlaybackPosition = state.playbackPosition,
                        initialMuteState = state.isMuted,
                        initialPlaybackState = state.playAutomatically,
                        onFirstFrameRendered = model::onVideoRendered,
                        onPlayerStateChanged = model::onPlaybackStateChange,
                        onProgressChanged = model::onPlayerProgress,
                        onBufferingUpdate = model::onPlayerBufferingUpdate,
                        onError = model::onError,
                    )
                },
                playing = state.playAutomatically,
                muted = state.isMuted,
                releaseOnDispose = state.releaseOnDispose,
            )
        }

        // Declared after the player, so it sits above it in the Box and covers the same bounds.
        AdTrackingView(
            uuid = state.uuid,
            modifier = Modifier.matchParentSize(),
            visibilityTracker = visibilityTracker,
            onViewAttached = model::onViewAttached,
            onVisiblePercentChanged = model::onViewVisiblePercentChanged,
            onViewDetached = model::onViewDetached,
        )

        // Placed last so it draws above the tracking overlay. It is pinned to the bottom-start
        // corner, inset by 16dp.
        if (state.showMute) {
            MuteButton(
                enabled = true,
                muted = state.isMuted,
                onMuteChange = model::onMuteToggle,
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                size = UIConstants.NATIVE_ICON_BUTTON_SIZE,
                color = UIConstants.NATIVE_ICON_BUTTON_COLOR,
            )
        }
    }
}

@Composable
private fun ImageContent(
    model: NativeImageMediaViewModel,
    onClicked: () -> Unit,
) {
    val state by model.uiState.collectAsState()
    val visibilityTracker = model.visibilityTracker

    Box(
        Modifier
            .fillMaxSize()
            .clickable { onClicked() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The request is built from state.data in the current composition. A successful load
        // reports onImageRendered, and a failure passes the error's message to onError. Crop
        // scales the image to cover the whole box.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(state.data)
                    .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onSuccess = { model.onImageRendered() },
            onError = { model.onError(it.message()) },
            contentScale = ContentScale.Crop,
        )

        // Uses the same overlay as the video layout, drawn above the image because it is declared
        // after it.
        AdTrackingView(
            uuid = state.uuid,
            modifier = Modifier.matchParentSize(),
            visibilityTracker = visibilityTracker,
            onViewAttached = model::onViewAttached,
            onVisiblePercentChanged = model::onViewVisiblePercentChanged,
            onViewDetached = model::onViewDetached,
        )
    }
}
