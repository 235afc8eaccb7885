/*
 * Bid details in which price is required and every other field defaults to null.
 */
package io.adn.sdk.internal.domain.model.ad

data class BidExtra internal constructor(
    val id: String? = null,
    val bidId: String? = null,
    val price: Double,
    val creativeId: String? = null,
    val campaignId: String? = null
)
