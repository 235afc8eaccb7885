/*
 * Holds a parsed VAST Linear creative, with its timing in milliseconds, media files, tracking
 * events, video clicks and icons.
 */
package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.model.ad.VastOffset
import io.adn.sdk.internal.domain.model.ad.VastTracking

/**
 * The skip offset, ad parameters, duration and video clicks may be null, but the three lists are
 * always present.
 */
internal data class VastLinearDto(
    val skipOffset: VastOffset?,
    val adParameters: VastAdParametersDto?,
    val durationMillis: Long?,
    val mediaFiles: List<VastMediaFileDto>,
    val trackingList: List<VastTracking>,
    val videoClicks: VastVideoClicksDto?,
    val icons: List<VastIconDto>,
)
