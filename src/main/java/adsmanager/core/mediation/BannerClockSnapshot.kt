/*
 * Immutable view of the banner earnings clock, with its pause sources, visible banner count,
 * buffered revenue stamps, load grace and duration bounds.
 */
package adsmanager.core.mediation

import adsmanager.core.mediation.strategies.BannerBasis

/** Snapshot of the banner earnings clock. */
data class BannerClockSnapshot(
    val pausedBy: List<String>,
    val visibleBanners: Int,
    val stamps: List<Stamp>,
    val secondsSinceLastBannerLoad: Double?,
    val loadGraceActive: Boolean,
    val basis: BannerBasis,
    val bufferSize: Int,
    val bannerBufferEntryTtlSeconds: Double,
    val bannerDurationFloorSeconds: Double,
    val bannerDurationCeilSeconds: Double,
) {
    /**
     * One buffered revenue entry, with its age in seconds and a flag for whether it has expired.
     */
    data class Stamp(val revenue: Double, val ageSeconds: Double, val expired: Boolean)
}
