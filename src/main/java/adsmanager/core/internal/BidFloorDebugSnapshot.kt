/*
 * Holds bid floor debug data: region, previous-session eCPM and per-ad-type details.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType

data class BidFloorDebugSnapshot(
    val region: String?,
    val previousSessionAnyTypeEcpm: Double,
    val perAdType: Map<AdType, BidFloorAdTypeDebug>,
)
