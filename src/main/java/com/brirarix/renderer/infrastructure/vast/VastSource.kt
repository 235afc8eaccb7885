/*
 * Downloads a companion image and prepares an ExoPlayer video from URLs, then binds both to VAST
 * views and launches the player activities. loadVideo must finish before updatePlayer,
 * pausePlayer, resumePlayer or releasePlayer, because each of them reads the lateinit player that
 * only loadVideo assigns. updatePlayer attaches a listener for start, end and error callbacks. It
 * also starts a one-second progress timer on the main looper, which releasePlayer cancels before
 * releasing the player.
 */
package com.brirarix.renderer.infrastructure.vast

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.brirarix.renderer.domain.RendererLocator
import com.brirarix.renderer.domain.vast.VastRenderer
import com.brirarix.renderer.domain.vast.VastSourceAdapter
import com.brirarix.renderer.domain.vast.views.CompanionPlayerActivity
import com.brirarix.renderer.domain.vast.views.VastCompanionView
import com.brirarix.renderer.domain.vast.views.VastVideoPlayerActivity
import com.brirarix.renderer.domain.vast.views.VastVideoView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal data class VastSource(
    val context: Context,
    val imageDownloader: ImageDownloader
) : VastSourceAdapter {
    /**
     * Stays null until loadImage stores a result; updateBitmap treats null as no companion to
     * show.
     */
    private var companionBitmap: Bitmap? = null

    override suspend fun loadImage(url: String) {
        companionBitmap = imageDownloader.downloadImage(url)
    }

    private lateinit var player: Player

    override suspend fun loadVideo(url: String) {
        val result = CompletableDeferred<Boolean>()
        withContext(Dispatchers.Main) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url))
            // Arguments are min buffer 3000 ms, max 5000 ms, 0 ms before first playback and 2000
            // ms after a rebuffer.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(3000, 5000, 0, 2000)
                .build()
            player = SimpleExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build()
            (player as SimpleExoPlayer).apply {
                setMediaSource(videoSource)
            }
        }
        // Completes once the player is ready to play, or fails with the player's error
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    result.complete(true)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                result.completeExceptionally(error)
            }
        })
        withContext(Dispatchers.Main) {
            player.prepare()
        }
        // Suspends the caller until the player is ready; a playback error is rethrown here as the
        // PlaybackException.
        result.await()
    }

    private var progressHandler: Handler? = null

    // Reports the position every second until the duration known at start is reached
    private fun startProgressTimer(player: Player, onProgress: (Long) -> Unit) {
        // Captured once, so later duration changes do not move the stop point; with 15000 ms,
        // ticks continue until a reading reaches 15000.
        val duration = player.duration
        // Gives an immediate zero report before the first delayed tick one second later.
        onProgress(0)
        progressHandler = Handler(Looper.getMainLooper())
        val progressRunnable = object : Runnable {
            override fun run() {
                val currentPosition = player.currentPosition
                onProgress(currentPosition)
                if (currentPosition < duration) {
                    progressHandler?.postDelayed(this, 1000)
                }
            }
        }
        progressHandler?.postDelayed(progressRunnable, 1000)
    }

    private fun stopProgressTimer() {
        progressHandler?.removeCallbacksAndMessages(null)
        // Clearing the field makes the safe call on the next line of a still-running tick a no-op.
        progressHandler = null
    }

    override fun updatePlayer(
        vastVideoView: VastVideoView,
        clickUrl: String?,
        onVideoStarted: () -> Unit,
        onVideoError: (String) -> Unit,
        onVideoEnded: () -> Unit,
        onVideoProgress: (Long, Long) -> Unit
    ) {
        vastVideoView.prepare(player, clickUrl)
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The position check means resuming after a pause at, say, 4000 ms does not report
                // a second start.
                if (isPlaying && player.currentPosition == 0L) {
                    onVideoStarted()
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> onVideoEnded()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                onVideoError(error.localizedMessage ?: "Error message was null.")
            }
        })
        startProgressTimer(
            player = player,
            onProgress = { currentPosition ->
                onVideoProgress(currentPosition, player.duration - currentPosition)
            }
        )
    }

    override fun updateBitmap(vastCompanionView: VastCompanionView, clickUrl: String?) {
        companionBitmap?.let { bitmap ->
            vastCompanionView.prepare(bitmap, clickUrl)
        } ?: vastCompanionView.close()
    }

    override fun presetView(renderer: VastRenderer) {
        // Registers the renderer under its id, which both intents carry as the "id" extra.
        RendererLocator.put(renderer.viewModel.id, renderer)
        val videoIntent = Intent(context, VastVideoPlayerActivity::class.java)
            .putExtra("id", renderer.viewModel.id)
        val companionIntent =
            renderer.viewModel.companionCreative?.let {
                Intent(context, CompanionPlayerActivity::class.java)
            }?.putExtra("id", renderer.viewModel.id)
        // startActivities puts the last intent on top, so the video activity shows in front and
        // the optional companion activity sits beneath it.
        arrayOf(companionIntent, videoIntent)
            .filterNotNull()
            .toTypedArray()
            .also { context.startActivities(it) }
    }

    override fun pausePlayer() {
        player.pause()
    }

    override fun resumePlayer() {
        player.play()
    }

    override fun releasePlayer() {
        // The timer is stopped first so no pending tick reads the position of a released player.
        stopProgressTimer()
        player.release()
    }
}
