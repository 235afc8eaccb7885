/*
 * Builds an AdVideoPlayer by packing the caller's settings and most callbacks into an
 * AdVideoPlayerConfig and passing it, with the shared player and view factories, to
 * AdExoPlayerImpl. The progress and buffering callbacks do not go into the config. Each one goes
 * to its own tracker object, and the player reaches the callback only through that tracker.
 */
package io.adn.sdk.internal.data.repository.player

import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory
import io.adn.sdk.publisher.AdnMediaScaleMode

internal class AdVideoPlayerFactoryImpl(
    private val playerFactory: PlayerFactory,
    private val playerViewFactory: PlayerViewFactory,
) : AdVideoPlayerFactory {
    override fun createVideoPlayer(
        source: PlayerSource,
        initialPlaybackPosition: Long,
        initialMuteState: Boolean,
        initialPlaybackState: Boolean,
        loopPlayback: Boolean,
        scaleMode: AdnMediaScaleMode,
        useTextureSurface: Boolean,
        onFirstFrameRendered: () -> Unit,
        onPlayerStateChanged: (VideoState) -> Unit,
        onBufferingUpdate: (Double) -> Unit,
        onProgressChanged: (PlaybackProgress) -> Unit,
        onError: (String) -> Unit,
    ): AdVideoPlayer {
        // onProgressChanged and onBufferingUpdate are left out of the config. They reach the
        // player below only by way of the trackers built around them.
        val config =
            AdVideoPlayerConfig(
                source = source,
                initialPlaybackPosition = initialPlaybackPosition,
                initialMuteState = initialMuteState,
                initialPlaybackState = initialPlaybackState,
                loopPlayback = loopPlayback,
                scaleMode = scaleMode,
                useTextureSurface = useTextureSurface,
                onFirstFrameRendered = onFirstFrameRendered,
                onPlayerStateChanged = onPlayerStateChanged,
                onError = onError,
            )
        // Every player gets a fresh ProgressTracker. Only streamed sources get a buffering
        // tracker. For local files the tracker is null, so onBufferingUpdate is never passed to
        // the player at all.
        return AdExoPlayerImpl(
            config = config,
            playerFactory = playerFactory,
            playerViewFactory = playerViewFactory,
            progressTracker = ProgressTracker(onProgressChanged = onProgressChanged),
            bufferingTracker =
                when (source) {
                    is PlayerSource.Streaming -> PlayerBufferingTracker(onBufferingUpdate = onBufferingUpdate)
                    is PlayerSource.Local -> null
                },
        )
    }
}
