/*
 * Auction reply read from JSON, where @SerializedName maps snake_case keys onto these properties.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.google.gson.annotations.SerializedName

data class ExchangeAuctionResponse(
    @SerializedName("waterfall_merge_position")
    val waterfallMergePosition: Int,
    @SerializedName("real_time_bidding")
    val realTimeBidding: ExchangeRealTimeBiddingResponse
)
