/*
 * Wraps an ExoPlayer behind AdVideoPlayer: construction builds the player from the config through
 * the factory, attaches one listener and applies the initial mute state. The listener turns
 * ExoPlayer callbacks into config callbacks and tracker calls: playing changes start or stop
 * progress tracking and report Playing or Paused, loading and playback-state changes refresh
 * buffering, and reaching the end or a repeat transition reports Finished once. The nullable
 * player field is the shared state; release clears it, after which isDestroyed reports true and
 * the player calls do nothing.
 */
package io.adn.sdk.internal.data.repository.player

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer

private const val TAG = "AdExoPlayerImpl"

/**
 * ExoPlayer implementation of [AdVideoPlayer].
 */
internal class AdExoPlayerImpl(
    private val config: AdVideoPlayerConfig,
    private val playerFactory: PlayerFactory,
    private val playerViewFactory: PlayerViewFactory,
    private val progressTracker: ProgressTracker,
    private val bufferingTracker: PlayerBufferingTracker?
) : AdVideoPlayer {

    /**
     * Null if creation threw and after release; the methods below check it before touching the
     * player.
     */
    private var player: ExoPlayer? = null
    /**
     * Latest state seen by handlePlaybackState, kept so buffering gets the previous state and a
     * stop at the end can be told apart from a pause.
     */
    private var lastPlaybackState: Int? = null
    /**
     * Declared before the init block, so it already holds the listener when initializePlayer
     * attaches it.
     */
    private val playerListener = createPlayerListener()

    init {
        initializePlayer()
    }

    private fun createPlayerListener() = object : Player.Listener {
        // These flags live in the single listener, so the first-frame and finish callbacks fire at
        // most once per player.
        private var firstFrameRendered = false
        private var finished = false

        override fun onIsLoadingChanged(isLoading: Boolean) {
            bufferingTracker?.let { tracker ->
                player?.let { tracker.refreshBuffering(it, it.playbackState, isLoading = isLoading) }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            handleIsPlaying(isPlaying)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // A repeat transition ends one pass, so it counts as finishing; the finished flag
            // stops later loops from reporting again.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                handleFinished()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            handlePlaybackState(playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            config.onError("VideoError: ${error.errorCodeName} - ${error.message}")
        }

        override fun onRenderedFirstFrame() {
            notifyFirstFrame()
        }

        private fun notifyFirstFrame() {
            if (!firstFrameRendered) {
                firstFrameRendered = true
                config.onFirstFrameRendered()
            }
        }

        private fun handlePlaybackState(playbackState: Int) {
            val previousState = lastPlaybackState
            // Stored before the tracker call so the old value is still available as previousState.
            lastPlaybackState = playbackState
            bufferingTracker?.let { tracker ->
                player?.let { tracker.refreshBuffering(it, playbackState, previousState = previousState) }
            }
            if (playbackState == Player.STATE_ENDED) {
                handleFinished()
            }
        }

        private fun handleFinished() {
            if (finished) return
            // After release the player is null, so no Finished report or finish tracking happens.
            val currentPlayer = player ?: return

            finished = true
            progressTracker.trackFinish(currentPlayer)
            config.onPlayerStateChanged(VideoState.Finished)
        }

        private fun handleIsPlaying(isPlaying: Boolean) {
            val currentPlayer = player ?: return
            notifyPlayerState(isPlaying)
            updateTracking(isPlaying, currentPlayer)
        }

        private fun updateTracking(isPlaying: Boolean, player: ExoPlayer) {
            if (isPlaying) progressTracker.startTracking(player) else progressTracker.stopTracking()
        }

        private fun notifyPlayerState(isPlaying: Boolean) {
            val state = when {
                isPlaying -> VideoState.Playing
                // Playback stopping because the media ended reports Finished instead of Paused;
                // the return leaves notifyPlayerState so no second state callback is made.
                lastPlaybackState == Player.STATE_ENDED -> return handleFinished()
                else -> VideoState.Paused(getPlaybackPosition())
            }
            config.onPlayerStateChanged(state)
        }
    }

    private fun initializePlayer() {
        try {
            val newPlayer = playerFactory.createPlayer(
                source = config.source,
                playbackPosition = config.initialPlaybackPosition,
                loopPlayback = config.loopPlayback,
                autoPlay = config.initialPlaybackState
            )

            newPlayer.addListener(playerListener)
            player = newPlayer
            // Runs after player is assigned, because setMute does nothing while player is null.
            setMute(config.initialMuteState)
        } catch (e: Throwable) {
            Logger.e(TAG, "Initialization failed: ${e.message}")
            config.onError("InitializationError: ${e.message}")
        }
    }

    /**
     * Returns 0 when the player was never created or has been released.
     */
    override fun getPlaybackPosition(): Long = player?.currentPosition ?: 0L

    override fun getPlayerView(): View = playerViewFactory.create(
            exoPlayer = player,
            scaleMode = config.scaleMode,
            useTextureSurface = config.useTextureSurface
        )

    override fun isDestroyed(): Boolean = player == null

    override fun pause() {
        player?.apply {
            // Clearing playWhenReady keeps playback from starting again when buffering finishes.
            playWhenReady = false
            if (isPlaying) pause()
        }
    }

    override fun play() {
        player?.playWhenReady = true
    }

    override fun release() {
        runCatching {
            pause()
            progressTracker.stopTracking()
            // The listener is detached before release so no callbacks reach the trackers or config
            // during teardown.
            player?.removeListener(playerListener)
            player?.release()
            player = null
        }
    }

    override fun setMute(isMute: Boolean) {
        // A volume of 0 mutes; unmuting always restores full volume 1.
        player?.volume = if (isMute) 0f else 1f
    }
}
