/*
 * Converts a WildAdUnitConfig into the WildAdInfo reported with ad callbacks, taking network name
 * and revenue from the config's fallback accessors.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdNetwork
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.WildAdInfo

/**
 * Holds the same config values as strings, with revenue and the playable flag turned to text by
 * toString.
 */
fun WildAdUnitConfig.getInternalParams(): Map<String, String> {
  return mapOf(
    "test_ad_unit_id" to this.adUnitId,
    "test_network" to this.networkNameWithFallback(),
    "test_revenue" to this.revenueWithFallback().toString(),
    "test_isPlayable" to this.isPlayableWithFallback.toString(),
    "test_ad_type" to this.adType.stringValue
  )
}

/**
 * The network name is read twice, once as text and once parsed by AdNetwork.fromString.
 */
fun WildAdUnitConfig.getWildAdInfo(): WildAdInfo {
  val adInfo = WildAdInfo(
    precision = "test",
    mediationId = MediationId.HEADLESS,
    adUnitId = this.adUnitId,
    adNetworkName = this.networkNameWithFallback(),
    adNetwork = AdNetwork.fromString(this.networkNameWithFallback()),
    revenue = this.revenueWithFallback(),
    internalParams = this.getInternalParams(),
    adType = this.adType
  )

  return adInfo
}
