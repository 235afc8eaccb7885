/*
 * Immutable snapshot tying a bid response, which may be null, to its ad type, tracking id and
 * timestamp.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType

data class BidCacheContext(
    val id: String,
    val timestamp: Long,
    val bidResponse: BidResponse?,
    val adType: AdType,
    val trackingId: String
)
