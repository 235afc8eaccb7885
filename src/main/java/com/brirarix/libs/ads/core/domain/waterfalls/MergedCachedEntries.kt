/*
 * Carries a merge outcome: the entries left to try, the waterfall they came from, whether a bid
 * was merged, and why the list is empty. Its helpers classify that reason, decide emptiness and
 * map entries to CachedProvider values for tracking.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.events.ProviderType

class MergedCachedEntries(
    val entries: List<MergedEntry>,
    val originalWaterfall: Waterfall,
    val hasBid: Boolean,
    val reasonForEmpty: DisplayFailedReason?
) {
    /**
     * True for a null reason or any reason except the two empty-waterfall ones.
     */
    fun hasHigherPriorityThanNoInternetConnection(): Boolean =
        DisplayFailedReason.EMPTY_WATERFALL != reasonForEmpty && DisplayFailedReason.NO_AD_AVAILABLE != reasonForEmpty

    fun isEmpty(): Boolean {
        // Entries removed by filtering do not make this true. The source waterfall itself must
        // have no definitions and no bid may have been merged.
        return entries.isEmpty() && originalWaterfall.definitions.isEmpty() && !hasBid
    }

    fun toEventAttribute(): List<CachedProvider> =
        entries.map { cached ->
            CachedProvider(
                providerId = cached.originalWaterfallEntry.providerId,
                placementId = cached.originalWaterfallEntry.placementId,
                providerType = ProviderType.from(cached.originalWaterfallEntry.isRealTimeBidding)
            )
        }
}
