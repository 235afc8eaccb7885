/*
 * Holds what a native video view plays from: a local path or URL, mute and autoplay flags, engine,
 * scale mode and a mutable playback position. Derived getters pick the player source and whether
 * disposal releases the player.
 */
package io.adn.sdk.internal.ui.nativead.state

import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativePlayerEngine

internal data class NativeAdVideoUiState(
    val uuid: String,
    val filePath: String?,
    val videoUrl: String? = null,
    val showMute: Boolean = true,
    val isMuted: Boolean,
    val playAutomatically: Boolean = false,
    val playerEngine: AdnNativePlayerEngine = AdnNativePlayerEngine.Default,
    val scaleMode: AdnMediaScaleMode = AdnMediaScaleMode.Zoom,
    val useExoPlayer: Boolean = false,
    var playbackPosition: Long = 0L,
) {
    /**
     * Built again on each read from filePath and videoUrl, and may be null.
     */
    val playerSource: PlayerSource? get() = PlayerSource.build(filePath, videoUrl)

    /**
     * Always true for the default engine. For Exo, it is true only when the shared player is not
     * used.
     */
    val releaseOnDispose: Boolean
        get() = when (playerEngine) {
            AdnNativePlayerEngine.Default -> true
            is AdnNativePlayerEngine.Exo -> playerEngine.useSharedPlayer.not()
        }
}
