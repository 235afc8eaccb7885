package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.RealTimeBiddingWaterfallDefinition
import com.brirarix.libs.ads.core.domain.RendererType

/**
 * A bid won at the exchange and kept until it is shown or its time to live runs out. timestamp
 * and ttlInMillis are in the auction timer's milliseconds.
 */
data class Bid(
    val auctionId: String,
    val adType: AdType,
    val payload: String,
    val mediaType: String,
    val providerId: String,
    val placementId: String,
    val waterfallPosition: Int,
    val timestamp: Long,
    val impressionPayload: String,
    val ttlInMillis: Long,
    val rendererType: RendererType,
    val bidId: String
) {
    /** Set once the bid's ad was shown; a shown bid is no longer valid. */
    @Volatile
    var isShown: Boolean = false

    /** Valid while not shown and before timestamp + ttlInMillis. */
    fun isValid(currentTimeMillis: Long): Boolean =
        !isShown && currentTimeMillis < timestamp + ttlInMillis

    fun hasProviderIn(providers: Map<String, RealTimeBiddingProviderService>): Boolean =
        providers.containsKey(providerId)

    fun getRtbProviderFrom(providers: Map<String, RealTimeBiddingProviderService>): RealTimeBiddingProviderService? =
        providers[providerId]

    internal fun toWaterfallDefinition(
        realTimeBiddingProviderService: RealTimeBiddingProviderService
    ): RealTimeBiddingWaterfallDefinition = RealTimeBiddingWaterfallDefinition(
        auctionId = auctionId,
        providerId = providerId,
        adType = adType,
        placementId = placementId,
        waterfallPosition = waterfallPosition,
        payload = payload,
        mediaType = mediaType,
        realTimeBiddingProviderService = realTimeBiddingProviderService,
        impressionPayload = impressionPayload,
        bidId = bidId
    )
}
