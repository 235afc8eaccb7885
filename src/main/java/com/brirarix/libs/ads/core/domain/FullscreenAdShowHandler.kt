/*
 * Shows fullscreen ads for one fixed AdType. It hands itself to the waterfall definition's show
 * call and forwards each request to the matching provider service for classic or real-time bidding
 * ads. It holds no view, so adView is always null.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.auctions.ShowBidParameters
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.providers.ShowParameters
import io.reactivex.Observable

internal class FullscreenAdShowHandler(private val adType: AdType) : ShowWaterfallDefinition,
    AdShowHandler {

    override val adView: NativeAdView? = null

    override operator fun invoke(waterfallDefinition: WaterfallDefinition, location: String): Observable<AdShowEvent> {
        return waterfallDefinition.show(location, this)
    }

    override fun showClassicAd(placementId: String, location: String, providerService: ProviderService): Observable<AdShowEvent> {
        return providerService.show(ShowParameters(adType, placementId, location))
    }

    /**
     * Only adType and location reach ShowBidParameters; placementId, payload, mediaType and bidId
     * are accepted by this override but not forwarded.
     */
    override fun showRealTimeBiddingAd(placementId: String, location: String, payload: String, mediaType: String, bidId: String, providerService: RealTimeBiddingProviderService): Observable<AdShowEvent> {
        return providerService.showBid(ShowBidParameters(adType, location))
    }
}
