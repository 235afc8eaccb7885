package adsmanager.core.mediation.headless

import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.WildAdUnitConfig
import kotlinx.coroutines.CoroutineScope

/** Headless interstitial ad unit. */
class HeadlessInterstitialAdapter(
    adUnitConfig: AdUnitConfig,
    config: WildAdUnitConfig,
    scope: CoroutineScope,
) : HeadlessFullScreenAdAdapter(adUnitConfig, AdType.INTERSTITIAL, config, scope)

/** Headless rewarded ad unit. */
class HeadlessRewardedAdapter(
    adUnitConfig: AdUnitConfig,
    config: WildAdUnitConfig,
    scope: CoroutineScope,
) : HeadlessFullScreenAdAdapter(adUnitConfig, AdType.REWARDED, config, scope)
