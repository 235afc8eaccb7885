package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

/**
 * Options for native media player behavior and rendering.
 *
 * Use this to configure audio behavior, the visibility threshold for playback,
 * scaling mode (fit vs. zoom), and the player engine to use.
 *
 * - muteState: Audio via [AdnMediaMute].
 * - playbackVisibilityThreshold: 0.0-1.0; the share of the media view that must be visible for playback.
 * - scaleMode: Video fill strategy via [AdnMediaScaleMode].
 * - playerEngine: Default or Exo engine via [AdnNativePlayerEngine].
 *
 * @see AdnNativeMediaView
 * @see AdnNativePlayerEngine
 */
@Immutable
public data class AdnNativeMediaOptions(
    val muteState: AdnMediaMute = AdnMediaMute.Default,
    val playbackVisibilityThreshold: Float? = null,
    val scaleMode: AdnMediaScaleMode = AdnMediaScaleMode.Zoom,
    val playerEngine: AdnNativePlayerEngine = AdnNativePlayerEngine.Default,
)
