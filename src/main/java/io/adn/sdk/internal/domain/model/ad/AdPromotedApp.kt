package io.adn.sdk.internal.domain.model.ad

/**
 * Information about the promoted app associated with the ad.
 *
 * @property iconUrl URL to the app icon, if available
 * @property name Name of the app, if available
 * @property description Short description of the app, if available
 */
data class AdPromotedApp internal constructor(
    val iconUrl: String?,
    val name: String?,
    val description: String?
)
