/*
 * Holds the click-through URL of a VAST icon and its click-tracking URLs.
 */
package io.adn.sdk.internal.data.dto

internal data class VastIconClicksDto(
    val clickThroughUrl: String,
    val clickTrackingUrlList: List<String>,
)
