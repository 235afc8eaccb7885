/*
 * Holds window settings for the fullscreen activity; orientation may be null.
 */
package io.adn.sdk.internal.ui.fullscreen.model

data class FullscreenActivityConfig(
    val orientation: Int?,
    val keepScreenOn: Boolean,
    val adRestoreEnabled: Boolean
)
