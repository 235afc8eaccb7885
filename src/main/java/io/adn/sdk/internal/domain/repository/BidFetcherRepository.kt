/*
 * Fetches a placement's raw bid payload, which may be null, then parses that possibly null payload
 * into a BidResponse.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.publisher.AdnAdPlacement

internal interface BidFetcherRepository {
    suspend fun fetchBidFromNetwork(
        placement: AdnAdPlacement,
    ): String?

    suspend fun parseBidPayload(
        placement: AdnAdPlacement,
        bidPayload: String?,
    ): BidResponse
}
