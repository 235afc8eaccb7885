/*
 * Declares callbacks that report a video ad's playback progress, play state changes, mute changes
 * and clicks.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.PlaybackProgress

internal interface VideoAdTracking {
    fun trackPlaybackProgress(progress: PlaybackProgress)
    fun trackPlaybackStateChange(isPlaying: Boolean)
    fun trackMute(isMuted: Boolean)
    fun trackAdClick()
}
