/*
 * Use case that returns every auction the repository holds, as an array.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRepository

class GetAllAuctions(private val auctionRepository: AuctionRepository) {
    operator fun invoke(): Array<Auction> = auctionRepository.all()
}
