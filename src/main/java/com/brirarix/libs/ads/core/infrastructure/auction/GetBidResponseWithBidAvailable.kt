/*
 * A GetBidResponse outcome that holds the domain BidResponse when a bid exists.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

import com.brirarix.libs.ads.core.domain.auctions.BidResponse

internal class GetBidResponseWithBidAvailable(
        val bidResponse: BidResponse
) : GetBidResponse
