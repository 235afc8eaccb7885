/*
 * Immutable bundle of identifiers and waterfall positions that describes one ad view; only
 * auctionRoutineId and adView may be null, so any reader must handle their absence.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.Waterfall

data class ViewEventContext(
    val waterfall: Waterfall,
    val opportunityId: String,
    val providerId: String,
    val providerType: ProviderType,
    val placementId: String,
    val positionOnOriginalWaterfall: Int,
    val auctionId: String,
    val lastVisitedPosition: Int,
    val location: String,
    val cacheId: String,
    val auctionRoutineId: String?,
    val adView: NativeAdView?
)
