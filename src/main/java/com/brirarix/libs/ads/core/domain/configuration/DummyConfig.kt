/*
 * Provider settings for AdsProvider.DUMMY; every field has a default, so DummyConfig() gives an
 * ACTIVE provider in INVALID test mode with no reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class DummyConfig(
    override val id: AdsProvider = AdsProvider.DUMMY,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList()
) : AdsProviderConfig
