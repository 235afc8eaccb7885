/*
 * Provider settings for AdsProvider.FYBER, exposed through AdsProviderConfig.
 */
package com.brirarix.libs.ads.core.domain.configuration

/**
 * appId has no default and comes after defaulted fields, so it is usually passed by name, e.g.
 * FyberConfig(appId = id).
 */
data class FyberConfig(
    override val id: AdsProvider = AdsProvider.FYBER,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String
) : AdsProviderConfig
