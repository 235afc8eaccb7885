package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.infrastructure.auction.GetBidResponse
import io.reactivex.Completable
import io.reactivex.Single

/** The real-time bidding exchange: asks for bids and reports impressions and waterfall wins. */
interface ExchangeService {
    fun requestBid(bidRequest: BidRequest): Single<GetBidResponse>
    fun notifyImpression(notificationRequest: NotificationRequest): Completable
    fun notifyWonOnTheWaterfall(notificationRequest: NotificationRequest): Completable
}
