/*
 * Chartboost provider settings: app id and signature are required, while provider id, test mode,
 * ACTIVE status and an empty reasons list have defaults.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class ChartboostConfig(
        override val id: AdsProvider = AdsProvider.CHARTBOOST,
        override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
        override val status: AdsStatus = AdsStatus.ACTIVE,
        override val reasons: List<String> = listOf(),
        val appId: String,
        val signature: String
) : AdsProviderConfig
