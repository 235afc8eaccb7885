/*
 * Groups the parsed contents of a VAST InLine ad: metadata, pricing, impression and error URLs,
 * creatives and extensions.
 */
package io.adn.sdk.internal.data.dto

/**
 * Descriptive fields may be null, while each collection is a non-null list that may be empty.
 */
internal data class VastInLineDto(
    val adSystem: VastAdSystemDto?,
    val adTitle: String?,
    val description: String?,
    val advertiser: String?,
    val pricing: VastPricingDto?,
    val impressions: List<VastImpressionDto>,
    val errorUrls: List<String>,
    val creatives: List<VastCreativeDto>,
    val extensions: List<VastExtensionDto>,
)
