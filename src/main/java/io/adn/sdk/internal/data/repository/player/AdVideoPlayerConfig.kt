package io.adn.sdk.internal.data.repository.player

import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.publisher.AdnMediaScaleMode

/**
 * Configuration for an [AdVideoPlayer] instance.
 *
 * @param source Media source to play.
 * @param initialPlaybackPosition Starting playback position.
 * @param initialMuteState Whether the player starts muted.
 * @param initialPlaybackState Whether the player starts playing immediately.
 * @param loopPlayback Whether the ad loops when it reaches the end.
 * @param scaleMode Display scaling mode.
 * @param useTextureSurface Whether the player view renders on a texture surface.
 * @param onFirstFrameRendered Called once on the first video frame rendered.
 * @param onPlayerStateChanged Called when the player state changes.
 * @param onError Called on player or initialization error.
 */
internal data class AdVideoPlayerConfig(
    val source: PlayerSource,
    val initialPlaybackPosition: Long,
    val initialMuteState: Boolean,
    val initialPlaybackState: Boolean,
    val loopPlayback: Boolean,
    val scaleMode: AdnMediaScaleMode,
    val useTextureSurface: Boolean,
    val onFirstFrameRendered: () -> Unit,
    val onPlayerStateChanged: (VideoState) -> Unit,
    val onError: (String) -> Unit
)
