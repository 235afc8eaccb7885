/*
 * Same shape and defaults as AppLovinConfig but identified as APPLOVIN_MEDIATION, so the mediation
 * provider keeps its own separate key.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class AppLovinMediationConfig(
        override val id: AdsProvider = AdsProvider.APPLOVIN_MEDIATION,
        override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
        override val status: AdsStatus = AdsStatus.ACTIVE,
        override val reasons: List<String> = listOf(),
        val key: String) : AdsProviderConfig
