package io.adn.sdk.publisher

/**
 * Information about the ad
 */
data class AdnAdInfo(
    val creativeId: String? = null, val creativeType: String? = null,
    val campaignId: String? = null, val price: Double, val id: String? = null
)
