package io.adn.sdk.internal.domain.model.ad

/**
 * Progress tracking with specific time offsets.
 */
class VastProgressTracking(
    val url: String,
    val offset: VastOffset
)
