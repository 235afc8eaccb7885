/*
 * Contract for a real-time bidding provider. It may supply extra bid request data per ad type,
 * caches a bid asynchronously as a Single and reports cache status synchronously. It also shows a
 * bid as an Observable stream of show events and stops a given native ad view.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import io.reactivex.Observable
import io.reactivex.Single

interface RealTimeBiddingProviderService {
    /*
    Extra provider data for a bid request; none by default
     */
    fun getProviderData(adType: AdType): BidRequestProviderData? = null
    /**
     * The returned Single emits a single AdCacheResult or an error.
     */
    fun cacheBid(cacheBidParams: CacheBidParams): Single<AdCacheResult>
    fun cacheBidStatus(adType: AdType): AdsCacheStatus
    fun showBid(parameters: ShowBidParameters): Observable<AdShowEvent>
    fun stopNativeAdBid(adView: NativeAdView)
}
