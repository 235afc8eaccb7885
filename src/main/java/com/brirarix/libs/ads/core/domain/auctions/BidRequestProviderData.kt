package com.brirarix.libs.ads.core.domain.auctions

/** Extra data one ad network adds to a bid request, keyed as the exchange reads it. */
interface BidRequestProviderData {
    fun toProviderData(): Map<String, Any?>
}
