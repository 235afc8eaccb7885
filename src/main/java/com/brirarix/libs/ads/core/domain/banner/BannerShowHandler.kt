/*
 * Turns a banner show request into an Observable of show events, either through a classic provider
 * or through a real-time bidding provider. The banner and a COPPA flag are fixed at construction
 * and reused for every request, and each call builds a fresh parameter object that carries that
 * banner.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.AdShowHandler
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.ProviderService

import io.reactivex.Observable

class BannerShowHandler(
        private val banner: Banner,
        private val hasCoppaSupport: Boolean
) : AdShowHandler {

    override fun showClassicAd(
            placementId: String,
            location: String,
            providerService: ProviderService
    ): Observable<AdShowEvent> {
        // defer postpones the COPPA check and the provider call until subscription, so nothing is
        // shown if no one subscribes.
        return Observable.defer {
            if (hasCoppaSupport) {
                providerService.show(BannerShowParameters(
                        placementId = placementId,
                        location = location,
                        banner = banner)
                )
            } else {
                // Without COPPA support the stream emits a single view error event, and the
                // provider is never contacted.
                Observable.fromCallable { AdShowEvent.viewError("User does not support COPPA") }
            }
        }
    }

    override fun showRealTimeBiddingAd(
            placementId: String,
            location: String,
            payload: String,
            mediaType: String,
            bidId: String,
            providerService: RealTimeBiddingProviderService
    ): Observable<AdShowEvent> {
        // Unlike the classic path, no COPPA check is made here, and showBid is invoked at once
        // rather than deferred.
        return providerService.showBid(
                BannerShowBidParameters(
                        location = location,
                        placementId = placementId,
                        payload = payload,
                        mediaType = mediaType,
                        bidId = bidId,
                        banner = banner
                )
        )
    }
}
