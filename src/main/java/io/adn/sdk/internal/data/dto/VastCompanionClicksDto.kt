package io.adn.sdk.internal.data.dto

/**
 * Companion `<CompanionClicks>` block: the click-through URL and the
 * click-tracking URLs of a companion.
 */
internal data class VastCompanionClicksDto(
    val clickThroughUrl: String,
    val clickTrackingUrls: List<String>,
)
