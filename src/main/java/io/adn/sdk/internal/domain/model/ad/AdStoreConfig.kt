package io.adn.sdk.internal.domain.model.ad

/**
 * Disabled by default: enabled follows delay >= 0.0, and delay defaults to -1.0.
 */
data class AdStoreConfig internal constructor(
    val delay: Double = -1.0,
    val dismissable: Boolean = true,
    val enabled: Boolean = delay >= 0.0
)
