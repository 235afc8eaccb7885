/*
 * Holds one ad placement's configuration and its changeable daily impression count, alongside
 * eligibility rule flags that only code in the same library group may read or set.
 */
package adsmanager.core.api

import androidx.annotation.RestrictTo

/**
 * The generated equals, hashCode and copy include the mutable count and rule flags, so changing
 * any of them changes equality and the hash.
 */
data class PlacementState(
    val enabled: Boolean,
    val id: String,
    var dailyImpressionCount: Int,
    val maxImpressionsPerDay: Int,
    val maxImpressionsPerDayEnabled: Boolean,
    val adType: AdType,

    // Eligibility rule results; every rule passes until told otherwise
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @set:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var passesPayingUserRule: Boolean = true,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @set:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var passesFirstSessionRule: Boolean = true,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @set:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var passesShowedAdRecentlyRule: Boolean = true,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @set:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var passesDailyLimitRule: Boolean = true
)
