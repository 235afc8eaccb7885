/*
 * Adapts one native view and its binder to the waterfall show flow. invoke asks the waterfall to
 * show the location through this handler. The waterfall then calls back showClassicAd or
 * showRealTimeBiddingAd. Each packs the view and binder into its provider's parameter type. The
 * handler also writes to a map shared with NativeAdDisplayService, keyed by the view's uuid, so
 * the waterfall that got the view running can later be told to stop it.
 */
package com.brirarix.libs.ads.core.domain.native_

import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.AdShowHandler
import com.brirarix.libs.ads.core.domain.ShowWaterfallDefinition
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import io.reactivex.Observable
import java.util.UUID

class NativeAdShowHandler(override val adView: NativeAdView,
                          private val adViewBinder: NativeAdViewBinder,
                          private val waterfallDefinitionRepository: MutableMap<UUID, WaterfallDefinition>
) : ShowWaterfallDefinition, AdShowHandler {

    override fun invoke(waterfallDefinition: WaterfallDefinition,
                        location: String
    ): Observable<AdShowEvent> {
        val uuid = adView.uuid
        return waterfallDefinition.show(location, this)
                .doOnNext {
                    // Remember which waterfall is showing this view so it can be stopped later
                    if (it.adShowEventName == AdShowEventName.ViewStarted)
                        // Only ViewStarted writes an entry, and the events still pass through
                        // unchanged. A repeated ViewStarted overwrites the same key with the same
                        // waterfall, so at most one entry exists per view.
                        waterfallDefinitionRepository[uuid] = waterfallDefinition
                }
    }

    override fun showClassicAd(
            placementId: String,
            location: String,
            providerService: ProviderService
    ): Observable<AdShowEvent> {
        val params = NativeAdShowParameters(
                placementId,
                location,
                adView,
                adViewBinder
        )
        // The provider's event stream is returned as is, and invoke watches it for ViewStarted.
        return providerService.show(params)
    }

    override fun showRealTimeBiddingAd(
            placementId: String,
            location: String,
            payload: String,
            mediaType: String,
            bidId: String,
            providerService: RealTimeBiddingProviderService
    ): Observable<AdShowEvent> {
        val params = NativeAdShowBidParameters(
                location,
                adView,
                adViewBinder
        )
        // The bid provider gets only the location, view and binder in the parameters; the returned
        // stream is watched by invoke the same way as a classic one.
        return providerService.showBid(params)
    }

}
