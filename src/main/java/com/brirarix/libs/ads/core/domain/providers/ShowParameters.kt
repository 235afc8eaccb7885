/*
 * Bundles the ad type, placement and location of a show request, compared by value.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.AdType

open class ShowParameters(
    val adType: AdType,
    val placementId: String,
    val location: String
) {
    override fun equals(other: Any?): Boolean {
        // The runtime classes must match exactly, so a subclass instance never equals a base
        // ShowParameters with the same fields.
        if (javaClass != other?.javaClass) return false

        other as ShowParameters

        if (adType != other.adType) return false
        if (placementId != other.placementId) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same three fields that equals compares with multiplier 31, so equal objects
        // hash equally.
        var result = adType.hashCode()
        result = 31 * result + placementId.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }
}
