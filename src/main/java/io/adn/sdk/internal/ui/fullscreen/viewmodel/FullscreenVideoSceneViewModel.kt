/*
 * Drives the video scene of a fullscreen ad by turning video player callbacks into updates of the
 * shared sceneUiState flow, which uiState exposes read-only. General scene behaviour such as
 * closing, click state and buffering tracking is delegated to sceneController. The caller first
 * builds a player through createVideoPlayer and then routes its callbacks into the on* handlers
 * here. Mute changes and progress are reported to the optional videoTracker before the asset state
 * is updated. When a video finishes, the scene closes itself only if the ad was clicked or
 * auto-close is enabled.
 */
package io.adn.sdk.internal.ui.fullscreen.viewmodel

import android.app.Activity
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.model.ad.SceneCloseMetrics
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory
import io.adn.sdk.internal.domain.repository.AdVideoTracker
import io.adn.sdk.internal.ui.common.lifecycle.LifecycleCountdown
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnMediaScaleMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Stable
internal class FullscreenVideoSceneViewModel(
    private val videoScene: FullscreenAdScene.Video,
    private val videoPlayerFactory: AdVideoPlayerFactory,
    private val videoTracker: AdVideoTracker?,
    private val sceneController: FullscreenSceneViewModel,
    private val sceneUiState: MutableStateFlow<FullscreenAdSceneUiState<AdAssetUiState.Video>>,
) : FullscreenSceneViewModel by sceneController {

    /**
     * Read-only view of the same flow that the handlers below update, so collectors see each
     * change as soon as it is made.
     */
    val uiState: StateFlow<FullscreenAdSceneUiState<AdAssetUiState.Video>> =
        sceneUiState.asStateFlow()

    /**
     * Returns true if the delegate reports a click or the scene config enables auto-close. For
     * example, with no click and autoCloseEnabled false, it returns false and a finished video
     * does not close the scene.
     */
    private fun shouldAutoClose(): Boolean {
        return isAdClicked() || videoScene.config.autoCloseEnabled
    }

    /**
     * Passes the caller's initial state and callbacks straight to the factory, but always turns
     * looping off and uses Fit scaling, so playback can reach its end.
     */
    fun createVideoPlayer(
        source: PlayerSource,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onBufferingUpdate: (Double) -> Unit,
        onError: (String) -> Unit,
    ): AdVideoPlayer = videoPlayerFactory.createVideoPlayer(
        source = source,
        initialPlaybackPosition = initialPlaybackPosition,
        initialMuteState = initialMuteState,
        initialPlaybackState = initialPlaybackState,
        loopPlayback = false,
        scaleMode = AdnMediaScaleMode.Fit,
        onFirstFrameRendered = onFirstFrameRendered,
        onPlayerStateChanged = onPlayerStateChanged,
        onBufferingUpdate = onBufferingUpdate,
        onProgressChanged = onProgressChanged,
        onError = onError,
    )

    /**
     * Forwards the error explicitly to sceneController, which matches what the delegation would
     * do.
     */
    override fun onError(error: AdException) {
        sceneController.onError(error)
    }

    /**
     * When videoTracker is null, the mute change is not tracked and only the asset's isMuted flag
     * changes.
     */
    fun onMuteToggle(isMuted: Boolean) {
        videoTracker?.trackMuteState(isMuted)
        sceneUiState.update { currentState ->
            currentState.copy(
                asset = currentState.asset.copy(isMuted = isMuted)
            )
        }
    }

    fun onPlaybackStateChange(state: VideoState) {
        // Update playback position on pause
        if (state is VideoState.Paused) {
            // The position is stored only on pause, so playbackPosition holds the last paused
            // position and stays unchanged while the video plays.
            sceneUiState.update { currentState ->
                currentState.copy(
                    asset = currentState.asset.copy(
                        playbackPosition = state.positionMs
                    )
                )
            }
        }

        // Auto-close when video finishes
        if (state == VideoState.Finished && shouldAutoClose()) {
            // Passing autoClose = true marks this close as triggered by the end of the video
            // rather than by the user.
            onClose(autoClose = true)
        }
    }

    fun onPlayerBufferingUpdate(positionSec: Double) {
        // Uses the delegated trackBufferingPosition, not videoTracker, so buffering is tracked
        // even when videoTracker is null.
        trackBufferingPosition(positionSec)
    }

    fun onPlayerProgress(progress: PlaybackProgress) {
        // Reports progress before it is stored, and stores it whether or not a tracker exists.
        videoTracker?.trackProgress(progress)
        sceneUiState.update { currentState ->
            currentState.copy(
                asset = currentState.asset.copy(
                    playbackProgress = progress,
                )
            )
        }
    }

}
