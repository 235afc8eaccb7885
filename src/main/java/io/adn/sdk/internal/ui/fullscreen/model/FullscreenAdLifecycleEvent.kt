/*
 * Names the lifecycle stages a fullscreen ad reports, from shown to destroyed.
 */
package io.adn.sdk.internal.ui.fullscreen.model

internal enum class FullscreenAdLifecycleEvent {
    Shown,
    Displayed,
    Clicked,
    Dismissed,
    Destroyed
}
