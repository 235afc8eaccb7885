/*
 * Implements AdsProviderConfig for VUNGLE; only appId lacks a default, while status defaults to
 * ACTIVE, test mode to INVALID and reasons to empty.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class VungleConfig(
    override val id: AdsProvider = AdsProvider.VUNGLE,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String
) : AdsProviderConfig
