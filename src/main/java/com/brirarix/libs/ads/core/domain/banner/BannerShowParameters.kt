/*
 * Show parameters for a classic banner request. Equality and hashing extend the base parameters
 * with the banner, so two requests match only when their banners also match.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.providers.ShowParameters

class BannerShowParameters(
        placementId: String,
        location: String,
        val banner: Banner
) : ShowParameters(AdType.BANNER, placementId, location) {
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is BannerShowParameters && banner.equals(other.banner)
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + banner.hashCode()
    }
}
