package com.brirarix.libs.ads.core.domain.configuration

/**
 * AdMob specific information for the runtime.
 */
data class AdMobConfig(
    override val id: AdsProvider = AdsProvider.ADMOB,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList()
) : AdsProviderConfig
