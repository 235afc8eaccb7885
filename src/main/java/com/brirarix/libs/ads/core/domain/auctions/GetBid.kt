package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.repository.BidRepository

class GetBid(private val bidRepository: BidRepository) {
    /** The bid kept for this ad type, or null. */
    operator fun invoke(adType: AdType): Bid? = bidRepository[adType]
}
