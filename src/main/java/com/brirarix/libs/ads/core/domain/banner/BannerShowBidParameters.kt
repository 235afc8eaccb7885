/*
 * Bundles a banner bid's placement, payload, media type, bid id and target banner for showing,
 * tagged with the BANNER ad type.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.ShowBidParameters

class BannerShowBidParameters(
        location: String,
        val placementId: String,
        val payload: String,
        val mediaType: String,
        val bidId: String,
        val banner: Banner
) : ShowBidParameters(AdType.BANNER, location)
