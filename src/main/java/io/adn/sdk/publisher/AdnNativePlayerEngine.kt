package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

/**
 * Selector for the native media player engine implementation.
 *
 * @see AdnNativeMediaOptions
 */
@Immutable
public sealed interface AdnNativePlayerEngine {
    /**
     * Selects the platform's default player; it takes no further options, unlike Exo.
     */
    public data object Default : AdnNativePlayerEngine

    /**
     * Both Exo flags default to false, so Exo() enables neither.
     */
    public data class Exo(val useSharedPlayer: Boolean = false, val useTextureSurface: Boolean = false) :
        AdnNativePlayerEngine
}
