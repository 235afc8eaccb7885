/*
 * Carries what is needed to cache one bid's payload for a placement and ad type.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType

data class CacheBidParams(
    val adType: AdType,
    val placementId: String,
    val payload: String,
    val mediaType: String,
    val bidId: String
)
