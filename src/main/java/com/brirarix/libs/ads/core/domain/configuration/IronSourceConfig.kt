/*
 * Holds the settings for the IRONSOURCE ad provider as an AdsProviderConfig; only appKey must be
 * given, the other fields have defaults.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class IronSourceConfig(
    override val id: AdsProvider = AdsProvider.IRONSOURCE,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appKey: String
) : AdsProviderConfig
