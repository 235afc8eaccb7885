/*
 * Declares how an ad's revenue is weighed by network and creative multipliers. Every query accepts
 * a null adInfo, and each new WildAdsConfig arrives through IConfigObserver.
 */
package adsmanager.core.internal

import adsmanager.core.analytics.AdScoreMultipliers
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.mediation.WildAdInfo

/** Weighs an ad's revenue by its network's and creative's configured multipliers. */
interface IEcpmMultiplierCalculator : IConfigObserver {
    fun adNetworkMultiplier(adInfo: WildAdInfo?): Double
    fun creativeMultiplier(adInfo: WildAdInfo?): Double
    fun ecpmMultiplier(adInfo: WildAdInfo?): Double
    fun getEffectiveScore(adInfo: WildAdInfo?): Double
    fun multipliersFor(adInfo: WildAdInfo?): AdScoreMultipliers
    fun setCreativeIds(ids: List<String>)
}
