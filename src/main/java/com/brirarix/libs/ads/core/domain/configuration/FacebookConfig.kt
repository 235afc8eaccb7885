/*
 * Provider settings for AdsProvider.FACEBOOK; every field has a default, so FacebookConfig() is an
 * ACTIVE provider in INVALID test mode with an empty reasons list.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class FacebookConfig(
    override val id: AdsProvider = AdsProvider.FACEBOOK,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList()
) : AdsProviderConfig
