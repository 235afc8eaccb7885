/*
 * Serializable native ad content grouping assets, a link and impression trackers.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

/**
 * Only eventtrackers and ext accept null, while assets, link and imptrackers have no defaults and
 * are required.
 */
@Serializable
internal data class NativeAdContentDto(
    val assets: List<NativeAdAssetDto>,
    val link: NativeAdLinkDto,
    val imptrackers: List<String>,
    val eventtrackers: List<EventTrackerDto>?,
    val ext: NativeAdExtDto?,
)
