/*
 * Publishes an AuctionExpiredEvent for one auction once its cached lifetime runs out, unless the
 * auction is shown first. auctionFinishedCaching records an absolute deadline, starts an Rx timer
 * on the injected scheduler and subscribes to the event bus for lifecycle events. Going to the
 * background disposes the timer but keeps the deadline. Returning to the foreground either expires
 * the auction at once, if the deadline has passed, or schedules a timer for the remaining time.
 * Expiry and auctionWasShown both dispose the two subscriptions and clear the deadline.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.events.AuctionExpiredEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class AuctionExpirationManager(private val auction: Auction,
                               private val eventBus: EventBus,
                               private val scheduler: Scheduler,
                               private val timer: Timer) {

  private var timerSubscription: Disposable? = null
  private var lifecycleSubscription: Disposable? = null

  /**
   * Absolute deadline in timer milliseconds; while it is null, foreground events do nothing.
   */
  private var expirationTimestamp: Long? = null

  private val logger = Logger(AuctionExpirationManagerFactory::class, LoggingPackage.DOMAIN)

  private fun isExpired(auctionExpirationTimestamp: Long) = timer.currentTimeMillis() >= auctionExpirationTimestamp

  private fun cancelExpiration() {
    timerSubscription?.dispose()
    lifecycleSubscription?.dispose()
    expirationTimestamp = null
  }

  private fun publishExpiredEvent() {
    eventBus.onNext(AuctionExpiredEvent(auction))
  }

  /**
   * The previous timer is disposed first so that only one countdown is live, for example after
   * repeated foreground events.
   */
  private fun scheduleExpiration(auctionExpirationInMillis: Long) {
    timerSubscription?.dispose()
    timerSubscription = Observable.timer(auctionExpirationInMillis, TimeUnit.MILLISECONDS, scheduler)
        .subscribe(
            {
              publishExpiredEvent()
              cancelExpiration()
            },
            { e ->
              logger.error(
                  "error managing auction expiration",
                  mapOf("type" to LogType.AUCTION),
                  e
              )
            },
            Action {
              logger.warning(
                  "auction expiration manager process has stopped, this should never happen",
                  mapOf("type" to LogType.AUCTION_ERROR)
              )
            }
        )
        .also { subscription -> subscription?.let { RxUtils.addToSubscriptions(it) } }
  }

  private fun observeLifeCycle() {
    lifecycleSubscription = eventBus.asObservable().subscribe {
      if (it is LifeCycleEvent) {
        if (it.state == LifeCycleState.willEnterForeground) {
          expirationTimestamp?.let {
            if (isExpired(it)) {
              publishExpiredEvent()
              cancelExpiration()
            } else {
              // Example: deadline 10_000 and now 7_000 gives a new timer of 3_000 ms; with now
              // 12_000, the branch above publishes at once instead.
              scheduleExpiration(it - timer.currentTimeMillis())
            }
          }
        }
        if (it.state == LifeCycleState.willEnterBackground) {
          timerSubscription?.dispose()
        }
      }
    }.also { subscription -> subscription?.let { RxUtils.addToSubscriptions(it) } }
  }

  fun auctionFinishedCaching(auctionExpirationInMillis: Long) {
    // Stored as an absolute time so the remaining delay can be recomputed after a background
    // pause.
    expirationTimestamp = timer.currentTimeMillis() + auctionExpirationInMillis
    scheduleExpiration(auctionExpirationInMillis)
    observeLifeCycle()
  }

  fun auctionWasShown() {
    cancelExpiration()
  }
}
