/*
 * Domain event that carries the Auction it reports as expired.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.auctions.Auction

data class AuctionExpiredEvent(val auction: Auction) : DomainEvent
