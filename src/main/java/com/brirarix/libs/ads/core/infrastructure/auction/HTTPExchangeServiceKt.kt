/*
 * Holds the top-level conversion that HTTPExchangeService.requestBid applies to a Success
 * response. JvmName fixes the Java facade class name to HTTPExchangeServiceKt.
 */
@file:JvmName("HTTPExchangeServiceKt")

package com.brirarix.libs.ads.core.infrastructure.auction

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.RendererType
import com.brirarix.libs.ads.core.domain.auctions.BidResponse

// Maps the exchange's winning bid to a domain BidResponse via an intermediate MergeResponse.
internal fun toBidResponse(
    adType: AdType,
    exchangeAuctionResponse: ExchangeAuctionResponse
): BidResponse {
    // Carries the winning bid's payload type and content unchanged; they become
    // BidResponse.mediaType and payload.
    val payload = MergeResponsePayload(
        exchangeAuctionResponse.realTimeBidding.winningBid.payload.type,
        exchangeAuctionResponse.realTimeBidding.winningBid.payload.content
    )
    // The first id is the realTimeBidding id, which later becomes auctionId; the last is the
    // winning bid's own id. Keywords are copied here but never reach BidResponse.
    val bid = MergeResponseBid(
        exchangeAuctionResponse.realTimeBidding.id,
        exchangeAuctionResponse.realTimeBidding.winningBid.providerId,
        exchangeAuctionResponse.realTimeBidding.winningBid.impressionPayload,
        exchangeAuctionResponse.realTimeBidding.winningBid.keywords,
        payload,
        exchangeAuctionResponse.realTimeBidding.winningBid.ttlInMillis,
        RendererType.from(exchangeAuctionResponse.realTimeBidding.winningBid.rendererType),
        exchangeAuctionResponse.realTimeBidding.winningBid.id
    )
    // The waterfall merge position is taken from the top level of the exchange response, not from
    // the bid.
    val response = MergeResponse(exchangeAuctionResponse.waterfallMergePosition, bid)
    // Fields are read back from the intermediate objects one to one; adType comes from the caller,
    // not from the response.
    return BidResponse(
        auctionId = response.bidResponse.id,
        waterfallPosition = response.mergePosition,
        adType = adType,
        payload = response.bidResponse.payload.content,
        mediaType = response.bidResponse.payload.type,
        providerId = response.bidResponse.providerId,
        impressionPayload = response.bidResponse.impressionPayload,
        ttlInMillis = response.bidResponse.ttlInMillis,
        rendererType = response.bidResponse.rendererType,
        bidId = response.bidResponse.bidId
    )
}
