package io.adn.sdk.internal.domain.model.ad

/**
 * Individual tracking event.
 */
class VastTracking(
    val event: VastTrackingEvent,
    val url: String,
    val offset: VastOffset? = null
)
