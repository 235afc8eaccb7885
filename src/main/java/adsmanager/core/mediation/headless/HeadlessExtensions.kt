/*
 * Builds the metadata a headless test ad reports: a random ad ID, and a WildAdInfo filled from the
 * config's fallback-resolved network, revenue and ad type, with those values also flattened into a
 * string map.
 */
package adsmanager.core.mediation.headless

import adsmanager.core.api.AdNetwork
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.WildAdInfo
import java.util.UUID

/**
 * Each call yields a new random UUID behind the fixed prefix.
 */
fun generateMockAdId(): String {
    return "test-ad-${UUID.randomUUID()}"
}

fun WildAdUnitConfig.getInternalParams(): Map<String, String> {
    return mapOf(
        "test_ad_unit_id" to adUnitId,
        "test_network" to networkNameWithFallback(),
        "test_revenue" to revenueWithFallback().toString(),
        "test_isPlayable" to isPlayableWithFallback.toString(),
        "test_ad_type" to adType.stringValue
    )
}

/**
 * The network name feeds both the text field and AdNetwork.fromString.
 */
fun WildAdUnitConfig.getWildAdInfo() =
    WildAdInfo(
        mediationId = MediationId.HEADLESS,
        adNetworkName = networkNameWithFallback(),
        adNetwork = AdNetwork.fromString(networkNameWithFallback()),
        revenue = revenueWithFallback(),
        precision = "test",
        adUnitId = adUnitId,
        internalParams = getInternalParams(),
        adType = adType
    )
