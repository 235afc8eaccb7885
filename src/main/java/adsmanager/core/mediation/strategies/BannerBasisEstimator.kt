/*
 * Turns banner revenue stamps, ordered oldest to newest, into a basis on the eligible clock.
 * Stamps past the TTL are dropped, but the newest always stays; the stamps that remain give a mean
 * revenue, a clamped refresh interval and their ages as offsets.
 */
package adsmanager.core.mediation.strategies

import kotlin.math.max
import kotlin.math.min

internal object BannerBasisEstimator {
    fun estimate(
        stamps: List<BannerStamp>,
        timeline: EligibleTimeline,
        rawNow: Double,
        settings: BannerBasisSettings,
    ): BannerBasis {
        if (stamps.isEmpty()) return BannerBasis()

        val eligibleAges = stamps.map { timeline.eligibleBetween(it.rawSeconds, rawNow) }
        // Banner buffer entry TTL on the eligible clock (newest is always kept).
        val keepFrom =
            eligibleAges
                .dropLast(1)
                .indexOfLast { it > settings.bannerBufferEntryTtlSeconds }
                .plus(1)
        val kept = stamps.subList(keepFrom, stamps.size)
        val count = kept.size
        val youngest = eligibleAges.last()
        val oldest = eligibleAges[keepFrom]
        val openGapSeconds = youngest
        // Ages 40, 12 and 4 with a 25 s TTL keep the last two: depth is (12-4)/1 = 8, spread is
        // 12/2 = 6, so the refresh is 8 before clamping.
        val depth = if (count >= 2) (oldest - youngest) / (count - 1) else 0.0
        val spread = if (count >= 2) oldest / count else youngest
        val rawRefresh = if (count >= 2) maxOf(depth, spread) else youngest
        // The floor is applied last, so it wins over a lower ceiling.
        val refreshSeconds =
            max(
                min(rawRefresh, settings.bannerDurationCeilSeconds),
                max(settings.bannerDurationFloorSeconds, 0.001),
            )
        return BannerBasis(
            meanRevenue = kept.sumOf { it.revenue } / count,
            refreshSeconds = refreshSeconds,
            sampleCount = count,
            usable = true,
            openGapSeconds = openGapSeconds,
            closedRefreshSeconds = depth,
            offsets = eligibleAges.subList(keepFrom, eligibleAges.size),
        )
    }
}
