/*
 * AppLovin provider settings carrying a single key, defaulting to APPLOVIN id, ACTIVE status,
 * INVALID test mode and no reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class AppLovinConfig(
        override val id: AdsProvider = AdsProvider.APPLOVIN,
        override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
        override val status: AdsStatus = AdsStatus.ACTIVE,
        override val reasons: List<String> = listOf(),
        val key: String) : AdsProviderConfig
