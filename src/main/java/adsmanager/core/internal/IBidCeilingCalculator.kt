/*
 * Declares per-ad-unit bid-ceiling calculation. It gets each new WildAdsConfig as an
 * IConfigObserver, and its record methods pass it eCPMs cached and paid for each ad type.
 */
package adsmanager.core.internal

import adsmanager.core.analytics.BidCeilingParams
import adsmanager.core.api.AdType
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.MediationId

/** Per-ad-unit bid ceilings, from config and the eCPMs observed this session. */
interface IBidCeilingCalculator : IConfigObserver {
    fun calculateBidCeiling(adType: AdType, adUnitId: String): Double?
    fun getParams(adUnitId: String): BidCeilingParams?
    fun onMediationResolved(mediationId: MediationId)
    fun recordCeilingEcpmCached(adType: AdType, ecpm: Double)
    fun recordLatestECPMPaid(adType: AdType, ecpm: Double)
}
