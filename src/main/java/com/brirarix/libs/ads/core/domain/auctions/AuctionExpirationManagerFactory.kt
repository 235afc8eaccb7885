/*
 * Creates an expiration manager for each auction, supplying the shared scheduler and timer so that
 * callers pass only the auction and its event bus.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import io.reactivex.Scheduler

class AuctionExpirationManagerFactory(
    private val scheduler: Scheduler,
    private val timer: Timer
) {

  fun create(auction: Auction, eventBus: EventBus) =
      AuctionExpirationManager(auction, eventBus, scheduler, timer)
}
