/*
 * Pairs the winning bid with its waterfall merge position before it becomes a BidResponse.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

class MergeResponse(
    val mergePosition: Int,
    val bidResponse: MergeResponseBid
)
