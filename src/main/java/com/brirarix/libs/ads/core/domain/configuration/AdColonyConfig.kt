package com.brirarix.libs.ads.core.domain.configuration

/**
 * AdColony specific information for the runtime.
 */
data class AdColonyConfig(
    override val id: AdsProvider = AdsProvider.ADCOLONY,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String,
    val zoneIds: List<String>,
    val interstitialZoneId: String,
    val rewardedVideoZoneId: String
) : AdsProviderConfig
