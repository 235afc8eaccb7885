package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

/**
 * Audio state of native media: the SDK's default behaviour, or a fixed state chosen by the publisher.
 */
@Immutable
sealed interface AdnMediaMute {
    data object Default : AdnMediaMute

    data class Custom(val isMuted: Boolean) : AdnMediaMute
}
