/*
 * Contract for computing per-ad-type bid floors with a retry count, recording impression and
 * cached eCPMs, reacting to config and the resolved load strategy, and exposing a debug snapshot.
 */
package adsmanager.core.internal

import adsmanager.core.analytics.BidFloorParams
import adsmanager.core.api.AdType
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.IConfigObserver

interface IBidFloorCalculator : IConfigObserver {
    fun calculateBidFloor(adType: AdType, retryCount: Int): Pair<Double, Double>?
    fun getParams(adType: AdType): BidFloorParams
    fun recordLatestECPMImpression(adType: AdType, ecpm: Double)
    fun recordLatestECPMCached(adType: AdType, ecpm: Double)
    fun onLoadStrategyResolved(strategy: CacheStrategy)
    val debugSnapshot: BidFloorDebugSnapshot
}
