/*
 * Plain holder for everything one ad auction bid request carries: ad type, app, user and device
 * details, per-provider data, session, test flag, segment, tags and experiment values.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.session.SessionInfo

/**
 * Not a data class, so two instances are equal only if they are the same object; failingProviders
 * is the only parameter with a default, an empty set.
 */
class BidRequestAuction(
    val adType: AdType,

    val appConfig: BidRequestAppConfig,
    val userData: BidRequestUserData,
    val deviceInfo: BidRequestDeviceInfo,
    val providersData: List<BidRequestProviderData>,
    val session: SessionInfo,
    val testModeActive: Boolean,
    val segmentId: String,
    val failingProviders: Set<String> = emptySet(),
    val customSegmentationTags: Set<String>,
    val experiments: Map<String, Any>
)
