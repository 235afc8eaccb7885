package io.adn.sdk.internal.domain.model.ad

/**
 * The industry icon of a linear creative, with its click and view tracking.
 */
internal data class VastIcon(
    val resourceUrl: VastResource,
    val widthPx: Int,
    val heightPx: Int,
    val clickThroughUrl: String?,
    val clickTrackingUrlList: List<String>,
    val impressionUrlList: List<String>,
    val duration: Long?,
    val offset: VastOffset?,
)
