/*
 * Receives video playback progress, mute state and playing state for tracking.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.PlaybackProgress

internal interface AdVideoTracker {
    fun trackProgress(progress: PlaybackProgress)
    fun trackMuteState(isMuted: Boolean)
    fun trackPlaybackState(isPlaying: Boolean)
}
