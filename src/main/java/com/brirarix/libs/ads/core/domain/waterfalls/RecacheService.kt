/*
 * Listens to domain events once start() is called and re-caches auctions or waterfalls depending
 * on the event kind and ad type. Banner ads only ever get their auction re-cached. Native ads
 * re-cache their full waterfall when a view starts, other types when it closes, and any non-banner
 * display failure re-caches its waterfall. An expired auction is re-cached on its own. A waterfall
 * re-cache first re-caches the ad type's auction, then passes the repository's waterfall to
 * WaterfallRoutineExecutor.startCache.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.WaterfallRoutineExecutor
import com.brirarix.libs.ads.core.domain.WaterfallsRepo
import com.brirarix.libs.ads.core.domain.auctions.Auction
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.events.AuctionExpiredEvent
import com.brirarix.libs.ads.core.domain.events.DisplayEvent
import com.brirarix.libs.ads.core.domain.events.DisplayFailedEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource.afterShow
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource.bidExpired
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 *  Service to re-cache waterfalls and auctions when:
 *   - The ad has been shown or has failed and we need to re-cache.
 *   - The auction has expired.
 */
class RecacheService(
    private val domainEventObservable: Observable<DomainEvent>,
    private val waterfallsRepo: WaterfallsRepo,
    private val getAuction: GetAuction,
    private val waterfallRoutineExecutor: WaterfallRoutineExecutor
) {
    /**
     * Logs under the RE_CACHE package; every debug call below passes the logInfo map built for the
     * current event.
     */
    private val logger = Logger(RecacheService::class, LoggingPackage.RE_CACHE)

    /**
     * Each call subscribes again, so calling start twice would handle every event twice; events of
     * other types fall through the when and are ignored.
     */
    fun start() {
        val disposable = domainEventObservable
            .subscribe {
                // Built for every event, even ones no branch logs, and tags the entry with
                // LogType.CACHE and the event itself.
                val logInfo = mapOf("type" to LogType.CACHE, "event" to it)
                when (it) {
                    is DisplayEvent -> {
                        // If it was neither Banner nor Native, cache again once the view is closed
                        if (!listOf(AdType.BANNER, AdType.NATIVE).contains(it.adType)) {
                            // For any type other than banner and native, only ViewClosed triggers
                            // a full waterfall re-cache, with the default afterShow source.
                            if (it.type == AdShowEventName.ViewClosed) {
                                logger.debug("ViewClosed re-caching", logInfo)
                                reCacheWaterfall(it.adType)
                            }
                        }
                        // Checked apart from the block above but acts only for native and banner,
                        // which that block skips, so one event never triggers both.
                        if (it.type == AdShowEventName.ViewStarted) {
                            if (it.adType == AdType.NATIVE) {
                                logger.debug("ViewStarted re-caching", logInfo)
                                reCacheWaterfall(it.adType)
                            } else if (it.adType == AdType.BANNER) {
                                logger.debug("ViewStarted re-caching", logInfo)
                                // Banners re-cache just their current auction, never the
                                // waterfall; the Completable is subscribed here and its disposable
                                // kept.
                                val reCacheDisposable = reCacheAuctionByAdType(it.adType).subscribe()
                                RxUtils.addToSubscriptions(reCacheDisposable)
                            }
                        }
                    }
                    is AuctionExpiredEvent -> {
                        logger.debug("AuctionExpiredEvent re-caching", logInfo)
                        // An expired auction is re-cached directly with source bidExpired, without
                        // looking it up by ad type.
                        val reCacheDisposable = reCacheAuction(it.auction, bidExpired).subscribe()
                        RxUtils.addToSubscriptions(reCacheDisposable)
                    }
                    is DisplayFailedEvent -> {
                        logger.debug("DisplayFailedEvent re-caching", logInfo)
                        // Failures use the same split: a banner refreshes its auction, any other
                        // type its whole waterfall.
                        if (it.adType == AdType.BANNER) {
                            val reCacheDisposable = reCacheAuctionByAdType(it.adType).subscribe()
                            RxUtils.addToSubscriptions(reCacheDisposable)
                        } else {
                            reCacheWaterfall(it.adType)
                        }
                    }
                }
            }

        RxUtils.addToSubscriptions(disposable)
    }

    /**
     * The source is forwarded only to the auction step; startCache below is called with afterShow.
     */
    private fun reCacheWaterfall(
        adType: AdType,
        source: CacheExecutionSource = afterShow
    ) {
        val disposable = Maybe.create<Waterfall> {
            // Emits the repository waterfall only when adType.shouldCache() holds; otherwise
            // nothing is emitted and the later steps never run.
            if (adType.shouldCache()) {
                val waterfall = waterfallsRepo.getWaterfallFor(adType)
                // Next the ad type's auction is re-cached; toSingle emits this waterfall only once
                // that Completable completes, including when no auction exists, so startCache runs
                // after the auction step and does not run if that step errors.
                it.onSuccess(waterfall)
            }
        }
            .flatMapSingle { waterfall ->
                reCacheAuctionByAdType(adType, source).toSingle(ConstantWaterfallCallable(waterfall))
            }
            .flatMapCompletable { waterfall ->
                waterfallRoutineExecutor.startCache(afterShow, waterfall)
            }
            .subscribe()
        RxUtils.addToSubscriptions(disposable)
    }

    private fun reCacheAuctionByAdType(
        adType: AdType,
        source: CacheExecutionSource = afterShow
    ): Completable {
        // getAuction runs on subscription, not when this method is called; a null auction
        // completes the Maybe, so the returned Completable finishes without caching anything.
        val completable = Maybe.create<Auction> { emitter ->
            val auction = getAuction(adType)
            if (auction != null) {
                emitter.onSuccess(auction)
            } else {
                emitter.onComplete()
            }
        }.flatMapCompletable { auction -> reCacheAuction(auction, source) }

        return completable
    }

    private fun reCacheAuction(
        auction: Auction,
        source: CacheExecutionSource
    ): Completable {
        // The result of startCache is dropped; callers only learn of completion or error.
        return auction.startCache(source).toCompletable()
    }
}
