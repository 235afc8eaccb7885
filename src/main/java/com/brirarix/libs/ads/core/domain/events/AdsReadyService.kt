/*
 * Answers whether an ad type can be shown at a placement. When it cannot, it posts an
 * AdsNotReadyEvent on the event bus. The answer comes from the entries returned by
 * MergeWaterfallService. The event also carries the cache routine status stored for that ad type.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatusRepository
import com.brirarix.libs.ads.core.domain.waterfalls.MergeWaterfallService

class AdsReadyService(private val mergeWaterfallService: MergeWaterfallService,
                      private val eventBus: EventBus,
                      private val cacheRoutineStatusRepository: CacheRoutineStatusRepository) {

    /**
     * Always marks the event as the primary waterfall with no cached providers. A null reason
     * becomes NO_AD_AVAILABLE.
     */
    private fun emitAdNotReady(adType: AdType, location: String, waterfall: Waterfall, reason: DisplayFailedReason?) {
        val cacheContext = cacheRoutineStatusRepository.get(adType)
        val adsNotReadyEvent = AdsNotReadyEvent(adType = adType,
                waterfallType = WaterfallType.primary,
                trackingId = waterfall.trackingId,
                waterfallSize = waterfall.size(),
                failedReason = reason ?: DisplayFailedReason.NO_AD_AVAILABLE,
                lastVisitedPositionInWaterfall = cacheContext.theLastVisitedPosition,
                cacheId = cacheContext.identifier,
                cachedProviders = emptyList(),
                segment = waterfall.segment,
                location = location)
        eventBus.onNext(adsNotReadyEvent)
    }

    fun isAdReadyToShow(adType: AdType, location: String): Boolean {
        // Banners skip the merge and always report ready, so they never emit a not-ready event.
        return if (adType == AdType.BANNER) {
            true
        } else {
            val mergedWaterfall = mergeWaterfallService.mergeEntries(adType, location)
            val isAdAvailable = mergedWaterfall.entries.isNotEmpty()
            if (!isAdAvailable) {
                // The event describes the original waterfall, so its size and tracking id are the
                // values from before the merge.
                emitAdNotReady(adType, location, mergedWaterfall.originalWaterfall, mergedWaterfall.reasonForEmpty)
            }
            isAdAvailable
        }
    }
}
