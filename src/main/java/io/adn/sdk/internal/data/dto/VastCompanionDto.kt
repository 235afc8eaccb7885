package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.model.ad.VastResource
import io.adn.sdk.internal.domain.model.ad.VastTracking

/**
 * A single `<Companion>` entry inside a `<CompanionAds>` block.
 *
 * @property id Optional ID of the companion.
 * @property widthPx Pixel width, or null when absent.
 * @property heightPx Pixel height, or null when absent.
 * @property type Optional type of the companion.
 * @property altText VAST `AltText` element content, if any.
 * @property apiFramework Optional `apiFramework` value.
 * @property clicks The companion's `<CompanionClicks>` block, if any.
 * @property adParameters The companion's ad parameters, if any.
 * @property creativeViewTrackingList The companion's `creativeView` tracking entries.
 * @property resources The companion's resources.
 */
internal data class VastCompanionDto(
    val id: String?,
    val widthPx: Int?,
    val heightPx: Int?,
    val type: String?,
    val altText: String?,
    val apiFramework: String?,
    val clicks: VastCompanionClicksDto?,
    val adParameters: VastAdParametersDto?,
    val creativeViewTrackingList: List<VastTracking>,
    val resources: List<VastResource>,
)
