/*
 * Holds the settings for each creative, plus end-card display, screen-on and restore flags.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class AdConfig(
    val creativesConfig: List<AdCreativeConfig>,
    val endCardDisplayMode: DisplayMode,
    val keepScreenOn: Boolean,
    val adRestoreEnabled: Boolean,
)
