package io.adn.sdk.internal.data.dto

/**
 * VideoClicks of a linear creative: the click-through and the click-tracking and custom-click URLs.
 */
internal data class VastVideoClicksDto(
    val clickThrough: VastVideoClickDto?,
    val clickTrackingList: List<VastVideoClickDto>,
    val customClickList: List<VastVideoClickDto>,
)

internal data class VastVideoClickDto(
    val id: String?,
    val url: String,
)
