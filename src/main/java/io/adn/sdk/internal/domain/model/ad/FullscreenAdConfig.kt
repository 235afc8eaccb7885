/*
 * Settings for fullscreen ads: keep the screen on, allow ad restore, and an orientation that
 * defaults to null.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class FullscreenAdConfig(
    val keepScreenOn: Boolean,
    val adRestoreEnabled: Boolean,
    val orientation: AdOrientation? = null,
)
