package com.brirarix.libs.ads.core.domain.auctions.repository

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.Bid
import java.util.concurrent.ConcurrentHashMap

/** Holds the last bid per ad type; a new bid replaces the old one. */
class BidRepository {
    private val bids = ConcurrentHashMap<AdType, Bid>()

    operator fun get(adType: AdType): Bid? = bids[adType]

    operator fun set(adType: AdType, bid: Bid) {
        bids[adType] = bid
    }

    fun containsForAdType(adType: AdType): Boolean = bids.containsKey(adType)
}
