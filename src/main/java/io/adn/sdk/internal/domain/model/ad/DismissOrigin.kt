package io.adn.sdk.internal.domain.model.ad

/**
 * Indicates who or what initiated the dismissal of the ad.
 */
internal enum class DismissOrigin { User, System }
