/*
 * Models video playback as playing, paused or finished; a pause records its playback position in
 * milliseconds.
 */
package io.adn.sdk.internal.domain.model.ui

internal sealed class VideoState {
    data object Playing : VideoState()
    data class Paused(val positionMs: Long) : VideoState()
    data object Finished : VideoState()
}
