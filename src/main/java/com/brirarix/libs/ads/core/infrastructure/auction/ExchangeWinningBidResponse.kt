/*
 * Gson maps a winning bid's JSON object onto these properties, and each @SerializedName gives the
 * snake_case key that is read for its property.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.google.gson.annotations.SerializedName

/**
 * ttlInMillis keeps the JSON value as a String, so any numeric use has to parse it first.
 */
data class ExchangeWinningBidResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("provider_id")
        val providerId: String,
        @SerializedName("payload")
        val payload: ExchangePayloadResponse,
        @SerializedName("impression_payload")
        val impressionPayload: String,
        @SerializedName("keywords")
        val keywords: String,
        @SerializedName("renderer_type")
        val rendererType: String,
        @SerializedName("ttl_in_milliseconds")
        val ttlInMillis: String
)
