package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Constants

/**
 * Bidding setup for the exchange. auctionMaxRetryAttempts defaults to 2 when omitted. An empty
 * rtbProviders list makes both hasPlacements overloads return false, and so does a listed provider
 * with no placements.
 */
data class RealTimeBiddingConfiguration(
    val status: AdsStatus,
    val exchangeHost: String,
    val auctionExpirationInMilliseconds: Int,
    val tls: String,
    val render: RenderConfiguration,
    val rtbProviders: List<RtbAdProvider>,
    val auctionMaxRetryAttempts: Long = Constants.DEFAULT_AUCTION_MAX_RETRY_ATTEMPTS
) {

    /**
     * Returns true if there is at least one placement for ad type passed in any bidder.
     */
    fun hasPlacements(adType: AdType): Boolean =
        rtbProviders.any { rtbAdProvider ->
            rtbAdProvider.adPlacements.any { adPlacement ->
                adPlacement.mediaType == adType
            }
        }

    /**
     * Returns true if there is at least one placement for providerId passed.
     */
    fun hasPlacements(providerId: String): Boolean =
        rtbProviders.any { rtbAdProvider ->
            rtbAdProvider.id == providerId && rtbAdProvider.adPlacements.isNotEmpty()
        }
}
