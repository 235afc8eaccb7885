/*
 * Remembers, for each ad type, the last real-time-bidding provider whose ad failed to display.
 * start subscribes to the domain event stream. A ViewError DisplayEvent from a real-time-bidding
 * provider records that provider, and an AuctionRequestEvent for the same ad type removes the
 * entry. getExcludedProviderIfExists reads the map and returns null when nothing is recorded.
 * Nothing is recorded until start has been called.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.events.AuctionRequestEvent
import com.brirarix.libs.ads.core.domain.events.DisplayEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.ProviderType
import com.brirarix.libs.ads.core.domain.providers.AdShowEventName
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Observable

class AuctionProvidersExclusionService(
    private val domainEventsObservable: Observable<DomainEvent>
) {

    /**
     * Holds one entry per ad type, so a newer view error replaces the earlier provider instead of
     * adding to it.
     */
    private val excludedProviders = mutableMapOf<AdType, ProviderId>()

    private fun recordExclusion(adType: AdType, providerId: ProviderId) {
        excludedProviders[adType] = providerId
    }

    private fun isViewError(event: DisplayEvent) =
        event.type == AdShowEventName.ViewError && event.providerType == ProviderType.realTimeBidding

    private fun clearExclusion(adType: AdType) {
        excludedProviders.remove(adType)
    }

    fun getExcludedProviderIfExists(adType: AdType) = excludedProviders[adType]

    fun start() {
        domainEventsObservable.subscribe {
            when (it) {
                is DisplayEvent -> {
                    if (isViewError(it)) {
                        recordExclusion(it.adType, it.provider)
                    }
                }
                is AuctionRequestEvent -> clearExclusion(it.adType)
            }
        }.also { RxUtils.addToSubscriptions(it) }
    }
}
