/*
 * Wraps a platform VideoView in a FrameLayout and drives it through AdVideoPlayer. The constructor
 * wires the prepared, completion and error listeners, sets the path and starts a main-looper
 * progress ticker. The MediaPlayer captured on preparation carries volume, zoom scaling and
 * first-frame detection. The destroyed flag, set by release, is checked by the ticker and by play
 * and pause.
 */
package io.adn.sdk.internal.ui.common.design.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.publisher.AdnMediaScaleMode

/**
 * A player on the platform [VideoView] for local files, used when no player engine is asked for.
 * Zoom fills the frame (cropping), Fit letterboxes. Progress is reported every [PROGRESS_INTERVAL_MS]
 * while playing.
 */
internal class SimplifiedVideoView(
    context: Context,
    videoPath: String,
    initialPlaybackPosition: Long,
    initialMuteState: Boolean,
    initialPlaybackState: Boolean,
    showController: Boolean,
    private val scaleMode: AdnMediaScaleMode,
    private val onFirstFrameRendered: () -> Unit,
    private val onPlayerStateChanged: (VideoState) -> Unit,
    private val onProgressChanged: (PlaybackProgress) -> Unit,
    private val onError: (String) -> Unit,
) : AdVideoPlayer {
    /**
     * getPlayerView returns this container. In Zoom mode the video view inside it is made larger
     * than the container, so the overflow falls outside the container's bounds.
     */
    private val container = FrameLayout(context)
    private val videoView = VideoView(context)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only in the prepared callback and cleared by release. applyZoom and applyVolume do
     * nothing while it is null, and a mute set earlier is applied when preparation calls
     * applyVolume.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var muted = initialMuteState
    private var destroyed = false
    /**
     * Makes onFirstFrameRendered fire at most once, even if the rendering-start info arrives
     * again.
     */
    private var firstFrameReported = false

    /**
     * Reposts itself every PROGRESS_INTERVAL_MS until destroyed. It reports position and duration
     * in milliseconds only while playing, so paused time keeps the loop alive but reports nothing.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            if (destroyed) return
            if (videoView.isPlaying) {
                onProgressChanged(PlaybackProgress(videoView.currentPosition.toLong(), videoView.duration.toLong()))
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    init {
        container.addView(videoView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        ))
        // Posts instead of calling applyZoom directly, because applyZoom changes layout params and
        // so triggers another layout. The equal-size check in applyZoom ends that cycle.
        if (scaleMode == AdnMediaScaleMode.Zoom) {
            container.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> handler.post { applyZoom() } }
        }
        if (showController) videoView.setMediaController(MediaController(context).also { it.setAnchorView(videoView) })
        videoView.setOnPreparedListener { player ->
            mediaPlayer = player
            applyVolume()
            if (scaleMode == AdnMediaScaleMode.Zoom) {
                player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                applyZoom()
            }
            player.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && !firstFrameReported) {
                    firstFrameReported = true
                    onFirstFrameRendered()
                }
                false
            }
            // Positions of zero or less start from the beginning. The seek comes before the
            // autoplay so playback starts at the restored point.
            if (initialPlaybackPosition > 0) videoView.seekTo(initialPlaybackPosition.toInt())
            if (initialPlaybackState) play()
        }
        videoView.setOnCompletionListener { onPlayerStateChanged(VideoState.Finished) }
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not go on to call the completion listener.
        videoView.setOnErrorListener { _, what, extra ->
            onError("VideoView error $what/$extra")
            true
        }
        videoView.setVideoPath(videoPath)
        // Started before preparation; it idles until isPlaying turns true.
        handler.post(progressTicker)
    }

    /**
     * Picks the larger ratio so the video covers the container. Example: a 1080x1920 container and
     * a 1280x720 video give ratios 0.84375 and 2.667, so the scale is 2.667 and the view becomes
     * 3413x1920, with the width cropped.
     */
    private fun applyZoom() {
        val player = mediaPlayer ?: return
        val containerWidth = container.width
        val containerHeight = container.height
        val videoWidth = player.videoWidth
        val videoHeight = player.videoHeight
        // A zero size means layout or video metadata is not known yet. The layout listener or the
        // prepared callback calls this again later.
        if (containerWidth == 0 || containerHeight == 0 || videoWidth == 0 || videoHeight == 0) return
        val scale = maxOf(containerWidth.toFloat() / videoWidth, containerHeight.toFloat() / videoHeight)
        val params = videoView.layoutParams as FrameLayout.LayoutParams
        val width = (videoWidth * scale).toInt()
        val height = (videoHeight * scale).toInt()
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        videoView.layoutParams = params
    }

    private fun applyVolume() {
        val volume = if (muted) 0f else 1f
        // Any exception from setVolume is swallowed.
        runCatching { mediaPlayer?.setVolume(volume, volume) }
    }

    override fun getPlayerView(): View = container

    override fun play() {
        if (destroyed) return
        videoView.start()
        onPlayerStateChanged(VideoState.Playing)
    }

    override fun pause() {
        if (destroyed) return
        videoView.pause()
        onPlayerStateChanged(VideoState.Paused(videoView.currentPosition.toLong()))
    }

    /**
     * A second call does nothing. After release, play and pause are ignored, and setMute only
     * records the flag because mediaPlayer is null.
     */
    override fun release() {
        if (destroyed) return
        destroyed = true
        handler.removeCallbacks(progressTicker)
        videoView.stopPlayback()
        mediaPlayer = null
    }

    override fun setMute(isMute: Boolean) {
        muted = isMute
        applyVolume()
    }

    override fun getPlaybackPosition(): Long = videoView.currentPosition.toLong()

    override fun isDestroyed(): Boolean = destroyed

    private companion object {
        const val PROGRESS_INTERVAL_MS = 250L
    }
}
