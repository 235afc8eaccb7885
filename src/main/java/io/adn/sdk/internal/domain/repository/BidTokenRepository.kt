package io.adn.sdk.internal.domain.repository

import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Builds the bid token for a placement.
 */
internal interface BidTokenRepository {
    /**
     * Null means no token was built for the placement.
     */
    suspend fun buildBidToken(placement: AdnAdPlacement): String
}
