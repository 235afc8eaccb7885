/*
 * Declares the media side of VAST playback. The suspending loads fetch an image or a video by URL,
 * and the update methods hand the player or bitmap to a view with its click URL and callbacks.
 * Pause, resume and release control the player.
 */
package com.brirarix.renderer.domain.vast

import com.brirarix.renderer.domain.vast.views.VastCompanionView
import com.brirarix.renderer.domain.vast.views.VastVideoView

/** Loads a VAST ad's media and drives the player and the companion screen. */
interface VastSourceAdapter {
    suspend fun loadImage(url: String)
    suspend fun loadVideo(url: String)
    fun updatePlayer(
        vastVideoView: VastVideoView,
        clickUrl: String?,
        onVideoStarted: () -> Unit,
        onVideoError: (String) -> Unit,
        onVideoEnded: () -> Unit,
        onVideoProgress: (Long, Long) -> Unit
    )
    fun updateBitmap(vastCompanionView: VastCompanionView, clickUrl: String?)
    fun presetView(renderer: VastRenderer)
    fun pausePlayer()
    fun resumePlayer()
    fun releasePlayer()
}
