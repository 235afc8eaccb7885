/*
 * Wraps one auction bid as a waterfall entry, so it can be cached and shown through the same
 * WaterfallDefinition calls as any other entry. Caching, status, showing and native-ad stopping
 * all go to the bidding provider service. The stored payload, media type and bid id travel with
 * each request.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.auctions.CacheBidParams
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.Single

class RealTimeBiddingWaterfallDefinition constructor(
    val auctionId: String,
    override val providerId: String,
    override val adType: AdType,
    override val placementId: String,
    val waterfallPosition: Int,
    private val payload: String,
    private val mediaType: String,
    private val realTimeBiddingProviderService: RealTimeBiddingProviderService,
    val impressionPayload: String,
    val bidId: String
) : WaterfallDefinition {

    override val isRealTimeBidding: Boolean = true

    override fun cache(numberOfAds: Int): Single<AdCacheResult> {
        // Starts the bid cache on the main thread and delivers its result on IO. numberOfAds is
        // ignored, and a single CacheBidParams built from this entry's fields is sent.
        return RxUtils.runOnMainThreadReturnsOnIO(
            realTimeBiddingProviderService
                .cacheBid(CacheBidParams(adType, placementId, payload, mediaType, bidId))
        )
    }

    override fun cacheStatus(): AdsCacheStatus {
        // Status is looked up by ad type alone, not by this bid or placement.
        return realTimeBiddingProviderService.cacheBidStatus(adType)
    }

    /**
     * Reports support for every regulation string.
     */
    override fun hasRegulationSupport(regulation: String): Boolean = true

    override fun show(
        location: String,
        showHandler: AdShowHandler
    ): Observable<AdShowEvent> {
        // The handler's real-time-bidding path gets the bid's payload, media type, bid id and the
        // provider service.
        return showHandler.showRealTimeBiddingAd(
            placementId,
            location,
            payload,
            mediaType,
            bidId,
            realTimeBiddingProviderService
        )
    }

    override fun stopNativeAd(adView: NativeAdView) {
        realTimeBiddingProviderService.stopNativeAdBid(adView)
    }

}
