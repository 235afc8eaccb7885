/*
 * Shapes the exchange's JSON answers for Gson. SerializedName ties each field to its JSON key, and
 * @Keep keeps those classes intact under code shrinking.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeRealTimeBiddingResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("winning_bid")
    internal val winningBid: ExchangeWinningBidResponse
)

@Keep
data class ExchangePayloadResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String
)

/** The exchange's error body; a no-bid answer names its auction as "[auctionID: <id>]". */
@Keep
data class ExchangeResponseError(
    @SerializedName("message")
    val message: String
)

/**
 * Carries the same type and content as ExchangePayloadResponse but has no Gson or Keep
 * annotations.
 */
class MergeResponsePayload(
    val type: String,
    val content: String
)
