/*
 * Pairs a tracking id with the auction part of a bid request.
 */
package com.brirarix.libs.ads.core.domain.auctions

class BidRequest(
    val trackingId: String,
    val auction: BidRequestAuction
)
