/*
 * Keeps the current auction for each ad type in a concurrent map. Setting an ad type again
 * replaces its auction.
 */
package com.brirarix.libs.ads.core.domain.auctions.repository

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.Auction
import java.util.concurrent.ConcurrentHashMap

/** Holds one auction per ad type. */
class AuctionRepository {
    private val auctions = ConcurrentHashMap<AdType, Auction>()

    operator fun get(adType: AdType): Auction? = auctions[adType]

    operator fun set(adType: AdType, auction: Auction) {
        auctions[adType] = auction
    }

    /**
     * Returns a new array of the auctions present at call time; later sets don't change it.
     */
    fun all(): Array<Auction> = auctions.values.toTypedArray()
}
