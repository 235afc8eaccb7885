/*
 * Parameters for showing a bid, compared by ad type and location.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.AdType

open class ShowBidParameters(
    val adType: AdType,
    val location: String
) {
    override fun equals(other: Any?): Boolean {
        // The class is open, and this exact class check means a subclass instance never equals a
        // base instance.
        if (javaClass != other?.javaClass) return false
        if (other is ShowBidParameters) {
            return adType == other.adType && location == other.location
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the two hashes as adType hash times 31 plus location hash, which keeps it
        // consistent with equals.
        return adType.hashCode() * 31 + location.hashCode()
    }

}
