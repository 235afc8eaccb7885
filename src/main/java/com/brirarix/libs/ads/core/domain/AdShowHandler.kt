/*
 * Contract for showing an ad and streaming its show events. One entry point serves real-time
 * bidding ads, which also carry the bid's payload, media type and bid id, and the other serves
 * classic placements.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.ProviderService

import io.reactivex.Observable

interface AdShowHandler {
  fun showRealTimeBiddingAd(
    placementId: String,
    location: String,
    payload: String,
    mediaType: String,
    bidId: String,
    providerService: RealTimeBiddingProviderService
  ): Observable<AdShowEvent>

  fun showClassicAd(
    placementId: String,
    location: String,
    providerService: ProviderService
  ): Observable<AdShowEvent>
}
