/*
 * Video form of the native media view model: it owns a UI state flow and the player used to show a
 * video asset. The UI state starts from the asset and is then changed by publisher options, mute
 * toggles, visibility changes and playback progress. createVideoPlayer picks a SimplifiedVideoView
 * for the default engine with a local file, and otherwise asks the factory for a player, which it
 * may reuse. Player callbacks routed to the on* methods feed the video tracker, the measurement
 * controller and diagnostics. Playback is set to start automatically only above a visibility
 * threshold and is paused below it, and destroy releases the player after the base teardown.
 */
package io.adn.sdk.internal.ui.nativead

import android.content.Context
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory
import io.adn.sdk.internal.domain.repository.AdVideoTracker
import io.adn.sdk.internal.thirdparty.omsdk.VideoAdMeasurementController
import io.adn.sdk.internal.ui.common.design.view.SimplifiedVideoView
import io.adn.sdk.internal.ui.nativead.mapper.mapToNativeAdVideoUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdVideoUiState
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import io.adn.sdk.publisher.AdnMediaMute
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativeMediaOptions
import io.adn.sdk.publisher.AdnNativePlayerEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Stable
internal class NativeVideoMediaViewModel(
    val asset: NativeAdAsset.Media.Video,
    val videoPlayerFactory: AdVideoPlayerFactory,
    private val videoTracker: AdVideoTracker,
    private val adMeasurementController: VideoAdMeasurementController,
    diagnosticReporter: DiagnosticReporter,
    visibilityTracker: ViewVisibilityTracker = ViewVisibilityTracker(),
) : NativeMediaViewModel(
    asset = asset,
    visibilityTracker = visibilityTracker,
    adMeasurementController = adMeasurementController,
    diagnosticReporter = diagnosticReporter,
) {
    /**
     * The initial UI state is mapped from the asset, and uiState exposes it to the UI as
     * read-only.
     */
    private val mutableUiState = MutableStateFlow(mapToNativeAdVideoUiState(asset))
    val uiState: StateFlow<NativeAdVideoUiState> = mutableUiState.asStateFlow()

    /** Fraction of the view that must be visible before playback starts automatically. */
    private var playbackVisibilityThreshold: Float = DEFAULT_PLAYBACK_VISIBILITY_THRESHOLD

    /**
     * Applies the publisher's player options. A visibility threshold outside (0, 1) is ignored.
     */
    override fun applyMediaOptions(options: AdnNativeMediaOptions) {
        // A null threshold, or one outside (0, 1), leaves the current value. For example, 0.3 is
        // kept, while 0 and 1.0 are ignored.
        options.playbackVisibilityThreshold
            ?.takeIf { it > 0f && it < 1f }
            ?.let { playbackVisibilityThreshold = it }
        // Engine and scale mode always take the option values. A Custom mute hides the mute
        // control and imposes its muted flag. Default keeps both the current showMute and the
        // current isMuted.
        mutableUiState.update { state ->
            state.copy(
                playerEngine = options.playerEngine,
                scaleMode = options.scaleMode,
                showMute = when (val muteState = options.muteState) {
                    is AdnMediaMute.Custom -> false
                    AdnMediaMute.Default -> state.showMute
                },
                isMuted = when (val muteState = options.muteState) {
                    is AdnMediaMute.Custom -> muteState.isMuted
                    AdnMediaMute.Default -> state.isMuted
                },
            )
        }
    }

    /**
     * Player created through [videoPlayerFactory]. It is handed out again only when the Exo
     * engine asks for a shared player and it has not been destroyed; a [SimplifiedVideoView]
     * is always created fresh.
     */
    private var player: AdVideoPlayer? = null

    /**
     * The buffering callback is used only on the engine path, because the local view takes no
     * buffering callback.
     */
    @Suppress("LongParameterList")
    fun createVideoPlayer(
        context: Context,
        source: PlayerSource,
        playerEngine: AdnNativePlayerEngine,
        scaleMode: AdnMediaScaleMode,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onBufferingUpdate: (Double) -> Unit,
        onError: (String) -> Unit,
    ): AdVideoPlayer {
        // Both conditions must hold for the local view. An Exo engine, or the default engine with
        // a non-local source, goes to createEnginePlayer.
        return if (playerEngine is AdnNativePlayerEngine.Default && source is PlayerSource.Local) {
            createLocalPlayer(
                context = context,
                source = source,
                scaleMode = scaleMode,
                initialPlaybackPosition = initialPlaybackPosition,
                initialMuteState = initialMuteState,
                initialPlaybackState = initialPlaybackState,
                onFirstFrameRendered = onFirstFrameRendered,
                onPlayerStateChanged = onPlayerStateChanged,
                onProgressChanged = onProgressChanged,
                onError = onError,
            )
        } else {
            createEnginePlayer(
                source = source,
                playerEngine = playerEngine,
                scaleMode = scaleMode,
                initialPlaybackPosition = initialPlaybackPosition,
                initialMuteState = initialMuteState,
                initialPlaybackState = initialPlaybackState,
                onFirstFrameRendered = onFirstFrameRendered,
                onPlayerStateChanged = onPlayerStateChanged,
                onProgressChanged = onProgressChanged,
                onBufferingUpdate = onBufferingUpdate,
                onError = onError,
            )
        }
    }

    @Suppress("LongParameterList")
    private fun createLocalPlayer(
        context: Context,
        source: PlayerSource.Local,
        scaleMode: AdnMediaScaleMode,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onError: (String) -> Unit,
    ): AdVideoPlayer {
        // This view is not stored in player, so a pause on visibility loss and releasePlayer never
        // act on it.
        return SimplifiedVideoView(
            context = context,
            videoPath = source.filePath,
            initialPlaybackPosition = initialPlaybackPosition,
            initialMuteState = initialMuteState,
            initialPlaybackState = initialPlaybackState,
            showController = true,
            scaleMode = scaleMode,
            onFirstFrameRendered = onFirstFrameRendered,
            onPlayerStateChanged = onPlayerStateChanged,
            onProgressChanged = onProgressChanged,
            onError = onError,
        )
    }

    @Suppress("LongParameterList")
    private fun createEnginePlayer(
        source: PlayerSource,
        playerEngine: AdnNativePlayerEngine,
        scaleMode: AdnMediaScaleMode,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onBufferingUpdate: (Double) -> Unit,
        onError: (String) -> Unit,
    ): AdVideoPlayer {
        // Engines other than Exo give null here, so sharing and the texture surface both end up
        // false.
        val exoPlayerConfig = playerEngine as? AdnNativePlayerEngine.Exo
        val sharePlayer = exoPlayerConfig?.useSharedPlayer == true
        val textureVideoSurface = exoPlayerConfig?.useTextureSurface == true

        // The stored player is reused only when sharing is requested and the player is not
        // destroyed. Otherwise a new player with looping off is built and replaces the stored
        // reference. On reuse, the arguments and callbacks given in this call are not applied.
        return player?.takeIf { sharePlayer && !it.isDestroyed() }
            ?: videoPlayerFactory.createVideoPlayer(
                source = source,
                initialPlaybackPosition = initialPlaybackPosition,
                initialMuteState = initialMuteState,
                initialPlaybackState = initialPlaybackState,
                loopPlayback = false,
                scaleMode = scaleMode,
                useTextureSurface = textureVideoSurface,
                onFirstFrameRendered = onFirstFrameRendered,
                onPlayerStateChanged = onPlayerStateChanged,
                onBufferingUpdate = onBufferingUpdate,
                onProgressChanged = onProgressChanged,
                onError = onError,
            ).also { player = it }
    }

    override fun destroy() {
        // Base teardown (tracker destroy and session stop) runs before the player is released.
        super.destroy()
        releasePlayer()
    }

    override fun onClicked() {
        super.onClicked()
        // The base onClicked does nothing, so the click is tracked only here.
        adMeasurementController.trackAdClick()
    }

    fun onMuteToggle(isMuted: Boolean) {
        // The UI state is updated before either tracker is told, so the control reflects the
        // toggle even if tracking is slow.
        mutableUiState.update { state ->
            state.copy(
                isMuted = isMuted,
            )
        }
        videoTracker.trackMuteState(isMuted = isMuted)
        adMeasurementController.trackMute(isMuted)
    }

    fun onPlayerProgress(progress: PlaybackProgress) {
        // Position 0 is not proof of display. The first positive position marks the media as
        // rendered, once.
        if (progress.currentPosition > 0L) notifyMediaRendered()
        updatePausedPosition(progress.currentPosition)
        videoTracker.trackProgress(progress)
        adMeasurementController.trackPlaybackProgress(progress)
    }

    fun onPlayerBufferingUpdate(positionSec: Double) {
        // Only diagnostics record the buffering position. The UI state is unchanged.
        diagnosticAdShow.updateBufferingPosition(positionSec)
    }

    fun onVideoRendered() {
        // Unlike notifyMediaRendered, this sets Success without informing the listener or tracking
        // an impression.
        renderingState = RenderingState.Success
    }

    fun onPlaybackStateChange(state: VideoState) {
        // Only pauses carry a position to store. Other state changes are ignored here.
        if (state is VideoState.Paused) updatePausedPosition(state.positionMs)
    }

    override fun onViewVisiblePercentChanged(visiblePercent: Float) {
        // Diagnostics use the 0.01 cutoff from the base class, while playback uses the separate
        // threshold below.
        super.onViewVisiblePercentChanged(visiblePercent)

        // The comparison is strict. With the default 0.5, a value of 0.3 counts as visible for
        // diagnostics but does not play, 0.5 does not play, and 0.6 plays.
        val shouldPlay = visiblePercent > playbackVisibilityThreshold

        mutableUiState.update { state ->
            state.copy(playAutomatically = shouldPlay)
        }

        if (!shouldPlay) {
            // Only a stored engine player is paused, and nothing resumes it here. Playing again
            // depends on the UI reading playAutomatically.
            player?.pause()
        }
    }

    private fun updatePausedPosition(positionMs: Long) {
        // Zero positions are skipped, so a report at 0 never overwrites a saved resume point.
        if (positionMs > 0L) {
            mutableUiState.update { state ->
                state.copy(playbackPosition = positionMs)
            }
        }
    }

    fun releasePlayer() {
        // Clearing the reference makes the next createEnginePlayer build a new player instead of
        // reusing this one.
        player?.release()
        player = null
    }

    private companion object {
        /**
         * Used until applyMediaOptions supplies a valid threshold.
         */
        const val DEFAULT_PLAYBACK_VISIBILITY_THRESHOLD: Float = 0.5f
    }
}
