/*
 * A GetBidResponse outcome for when no bid is available, keeping only the auction identifier.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

internal class GetBidResponseWithNoBidAvailable(val auctionId: String): GetBidResponse
