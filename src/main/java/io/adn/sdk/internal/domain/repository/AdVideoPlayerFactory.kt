/*
 * Builds ad video players from a source and initial position, mute, play and loop settings with a
 * scale mode. Each player reports its first rendered frame, state changes, buffering, progress and
 * error messages through the callbacks passed in.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.publisher.AdnMediaScaleMode

internal interface AdVideoPlayerFactory {
    /**
     * useTextureSurface defaults to false, so a texture surface is used only when a caller passes
     * true; every other argument must be given.
     */
    fun createVideoPlayer(
        source: PlayerSource,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        loopPlayback: Boolean,
        scaleMode: AdnMediaScaleMode,
        useTextureSurface: Boolean = false,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onBufferingUpdate: (Double) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onError: (String) -> Unit,

        ): AdVideoPlayer
}
