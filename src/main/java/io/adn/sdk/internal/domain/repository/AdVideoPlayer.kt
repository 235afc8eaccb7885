/*
 * Wraps a video player behind its view, playback, mute, position and teardown controls, plus a
 * destroyed check.
 */
package io.adn.sdk.internal.domain.repository

import android.view.View

interface AdVideoPlayer {
    fun getPlayerView(): View
    fun play()
    fun pause()
    fun release()
    fun setMute(isMute: Boolean)
    fun getPlaybackPosition(): Long
    fun isDestroyed(): Boolean
}
