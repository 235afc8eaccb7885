/*
 * Builds the ordered list of waterfall entries that may be shown for an ad type at a location.
 * mergeEntries numbers the repository waterfall's definitions and may insert one entry from the
 * auction's bid. It then runs the list through filterByPolicy, which asks the compliance service
 * about each entry. For ad types that cache, it keeps only entries whose ad is ready.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.WaterfallsRepo
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicySuccess

class MergeWaterfallService(
    private val waterfalls: WaterfallsRepo,
    private val policyComplianceService: PolicyComplianceService,
    private val adsConfig: AdsConfig,
    private val getAuction: GetAuction
) {
    private fun filterByPolicy(
        entries: List<MergedEntry>,
        adType: AdType,
        location: String
    ): Pair<List<MergedEntry>, DisplayFailedReason?> {
        val filteredEntries = mutableListOf<MergedEntry>()
        val reasonsForEmpty = mutableListOf<DisplayFailedReason>()

        // An empty input returns at once without any policy check. The reason then depends only on
        // whether RTB is enabled.
        if (entries.isEmpty()) {
            val displayFailedReason = if (adsConfig.isRtbEnabled()) {
                DisplayFailedReason.NO_AD_AVAILABLE
            } else {
                DisplayFailedReason.EMPTY_WATERFALL
            }
            return filteredEntries to displayFailedReason
        }

        entries.forEach { entry ->
            when (val showAdPolicy = policyComplianceService.shouldShowAd(
                adType,
                entry.originalWaterfallEntry.isRealTimeBidding,
                location
            )) {
                is ShowAdPolicySuccess -> filteredEntries.add(entry)
                is ShowAdPolicyReject -> reasonsForEmpty.add(showAdPolicy.displayFailedReason)
            }
        }

        // A reason is reported only when every entry was rejected. For example, rejections R1 and
        // R2 plus one accepted entry give no reason, while rejecting all three entries gives R1.
        val firstReason = reasonsForEmpty.takeIf { filteredEntries.isEmpty() }?.firstOrNull()
        return filteredEntries to firstReason
    }

    /**
     * Returns the smaller value, and uses rhs when lhs is null.
     */
    private fun minPosition(lhs: Int?, rhs: Int) =
        if (lhs == null || rhs < lhs) {
            rhs
        } else {
            lhs
        }

    fun mergeEntries(adType: AdType, location: String): MergedCachedEntries {
        val waterfallFromRepo = waterfalls.getWaterfallFor(adType)
        val auction = getAuction(adType)
        val waterfallEntries = waterfallFromRepo.definitions
            .mapIndexed { index, w -> MergedEntry(index, w) }
            .toMutableList()

        // Banners take the auction's current bid and banner definition; other types take the
        // cached ones. A null auction leaves both values null, so nothing is inserted.
        val cachedBid = when (waterfallFromRepo.adType) {
            AdType.BANNER -> auction?.getBid()
            else -> auction?.getCachedBid()
        }
        val cacheWaterfallDefinition = when (waterfallFromRepo.adType) {
            AdType.BANNER -> auction?.getBannerRtbWaterfallDefinition()
            else -> auction?.getCacheWaterfallDefinition()
        }
        if (cachedBid != null && cacheWaterfallDefinition != null) {
            val newEntry =
                MergedEntry(cachedBid.waterfallPosition, cacheWaterfallDefinition)
            // Clamps the insert index to the definition count, so add never goes past the list
            // end. For example, bid position 7 with 5 definitions inserts at index 5 (appended),
            // and position 2 inserts before the third definition.
            val where = minPosition(cachedBid.waterfallPosition, waterfallFromRepo.definitions.size)
            waterfallEntries.add(where, newEntry)
        }

        val filtered = filterByPolicy(
            waterfallEntries,
            waterfallFromRepo.adType,
            location
        )
        return MergedCachedEntries(
            entries = buildList {
                // The cache filter runs after the empty reason was computed. So entries can end up
                // empty while reasonForEmpty is null, if every approved entry is simply not ready
                // yet.
                filtered.first.map { it to it.isCached }.forEach { (entry, isCached) ->
                    if (isCached || !waterfallFromRepo.adType.shouldCache()) {
                        add(entry)
                    }
                }
            },
            originalWaterfall = waterfallFromRepo,
            hasBid = cachedBid != null && cacheWaterfallDefinition != null,
            reasonForEmpty = filtered.second
        )
    }
}
