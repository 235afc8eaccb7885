/*
 * Distinguishes a touch from a swipe, which also records its duration in seconds.
 */
package io.adn.sdk.internal.ui.fullscreen.model

sealed interface UserInteractionType {

    data object Touch : UserInteractionType

    data class Swipe(val durationSeconds: Double) : UserInteractionType
}
