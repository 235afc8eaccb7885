package io.adn.sdk.internal.data.dto

/**
 * A VAST Wrapper: points to the next VAST document (vastAdTagUrl) and adds its own impressions,
 * error URLs and creatives to the chain.
 */
internal data class VastWrapperDto(
    val vastAdTagUrl: String,
    val followAdditionalWrappers: Boolean?,
    val adSystem: VastAdSystemDto?,
    val impressions: List<VastImpressionDto>,
    val errorUrls: List<String>,
    val creatives: List<VastCreativeDto>,
    val extensions: List<VastExtensionDto>,
)
