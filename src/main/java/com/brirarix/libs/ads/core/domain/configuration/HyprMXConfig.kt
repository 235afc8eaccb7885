/*
 * Holds settings for one ad provider behind the AdsProviderConfig interface, with distributorId as
 * the only required value.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdsProvider.HYPRMX
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode.INVALID
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus.ACTIVE

/**
 * Defaults: active status, INVALID test mode, no reasons.
 */
data class HyprMXConfig(
    override val id: AdsProvider = HYPRMX,
    override val testMode: AdsProviderTestMode = INVALID,
    override val status: AdsStatus = ACTIVE,
    override val reasons: List<String> = emptyList(),
    val distributorId: String
) : AdsProviderConfig
