/*
 * Turns a PlayerSource into an ExoPlayer that is already prepared, with repeat mode, autoplay and
 * start position applied. Local files are read through a default data source. Streamed URLs are
 * read through the cache data source factory, so bytes already preloaded into the disk cache come
 * from there, and they also get a small custom load control. Both paths finish in configurePlayer,
 * which must come after the media is set, because it calls prepare.
 */
package io.adn.sdk.internal.data.repository.player

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import io.adn.sdk.internal.domain.model.ad.PlayerSource

/**
 * Builds a prepared ExoPlayer for a local file or a streamed URL. Audio attributes are built
 * once and shared by all its players; each streaming player gets its own load control.
 */
internal class PlayerFactory(
    private val context: Context,
    private val cacheDataSourceFactory: PlayerCacheDataSourceFactory,
) {
    private val audioAttributesLazy = lazy { createAudioAttributes() }
    private val audioAttributes: AudioAttributes by audioAttributesLazy

    fun createPlayer(
        source: PlayerSource,
        playbackPosition: Long,
        loopPlayback: Boolean,
        autoPlay: Boolean,
    ): ExoPlayer =
        when (source) {
            is PlayerSource.Local ->
                createFilePlayer(
                    filePath = source.filePath,
                    playbackPosition = playbackPosition,
                    loopPlayback = loopPlayback,
                    autoPlay = autoPlay,
                )
            is PlayerSource.Streaming ->
                createStreamingPlayer(
                    videoUrl = source.url,
                    playbackPosition = playbackPosition,
                    loopPlayback = loopPlayback,
                    autoPlay = autoPlay,
                )
        }

    private fun createFilePlayer(
        filePath: String,
        playbackPosition: Long,
        loopPlayback: Boolean,
        autoPlay: Boolean,
    ): ExoPlayer {
        // A local player keeps the builder's default load control and media source factory. The
        // media source is built here and set directly.
        val player = ExoPlayer.Builder(context).build()
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val mediaSource =
            ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(filePath))
        player.setMediaSource(mediaSource)
        configurePlayer(player, loopPlayback, autoPlay, playbackPosition)
        return player
    }

    private fun createStreamingPlayer(
        videoUrl: String,
        playbackPosition: Long,
        loopPlayback: Boolean,
        autoPlay: Boolean,
    ): ExoPlayer {
        // The cache-backed media source factory is set on the builder, so the plain MediaItem set
        // below is resolved through it.
        val player =
            ExoPlayer
                .Builder(context)
                .setMediaSourceFactory(ProgressiveMediaSource.Factory(cacheDataSourceFactory.create()))
                .setLoadControl(createLoadControl())
                .build()
        player.setMediaItem(MediaItem.fromUri(videoUrl))
        configurePlayer(player, loopPlayback, autoPlay, playbackPosition)
        return player
    }

    private fun configurePlayer(
        player: ExoPlayer,
        loopPlayback: Boolean,
        autoPlay: Boolean,
        playbackPosition: Long,
    ) {
        // Passing false means the player does not request audio focus itself. Focus handling is
        // left to the caller.
        player.setAudioAttributes(audioAttributes, false)
        applyRepeatMode(player, loopPlayback)
        startPlayback(player, autoPlay, playbackPosition)
    }

    private fun applyRepeatMode(
        player: ExoPlayer,
        loopPlayback: Boolean,
    ) {
        if (loopPlayback) {
            player.repeatMode = Player.REPEAT_MODE_ONE
        } else {
            player.repeatMode = Player.REPEAT_MODE_OFF
            // Without looping, playback pauses at the end of the item by clearing playWhenReady,
            // rather than simply running past its end.
            player.pauseAtEndOfMediaItems = true
        }
    }

    private fun startPlayback(
        player: ExoPlayer,
        autoPlay: Boolean,
        playbackPosition: Long,
    ) {
        // playWhenReady is set before prepare, so an autoplay player starts as soon as enough is
        // buffered. A position of 0 or below skips the seek and starts from the beginning.
        player.playWhenReady = autoPlay
        player.prepare()
        if (playbackPosition > 0) {
            player.seekTo(playbackPosition)
        }
    }

    /**
     * Keeps between 2 s and 5 s of media buffered. Playback starts once 0.5 s is ready, or 1 s
     * after a rebuffer. Memory is allocated in 64 KiB segments up to a 2 MiB target. Because time
     * thresholds are prioritized, the 2 s minimum is still filled even if the byte target is
     * reached first.
     */
    private fun createLoadControl(): DefaultLoadControl =
        DefaultLoadControl
            .Builder()
            .setAllocator(DefaultAllocator(true, BUFFER_SEGMENT_SIZE_BYTES))
            .setBufferDurationsMs(
                PLAYER_MIN_BUFFER_MS,
                PLAYER_MAX_BUFFER_MS,
                PLAYER_BUFFER_FOR_PLAYBACK_MS,
                PLAYER_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
            ).setTargetBufferBytes(PLAYER_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

    private fun createAudioAttributes(): AudioAttributes =
        AudioAttributes
            .Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

    private companion object {
        const val BUFFER_SEGMENT_SIZE_BYTES = 64 * 1024
        const val PLAYER_MIN_BUFFER_MS = 2_000
        const val PLAYER_MAX_BUFFER_MS = 5_000
        const val PLAYER_BUFFER_FOR_PLAYBACK_MS = 500
        const val PLAYER_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 1_000
        const val PLAYER_TARGET_BUFFER_BYTES = 2 * 1024 * 1024
    }
}
