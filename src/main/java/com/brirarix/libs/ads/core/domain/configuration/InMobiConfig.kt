/*
 * Holds settings for one ad provider behind the AdsProviderConfig interface; callers must supply
 * accountId and interstitialPlacement.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdsProvider.INMOBI
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode.INVALID
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus.ACTIVE

/**
 * The other fields default to an active status, INVALID test mode and an empty reasons list.
 */
data class InMobiConfig(
    override val id: AdsProvider = INMOBI,
    override val testMode: AdsProviderTestMode = INVALID,
    override val status: AdsStatus = ACTIVE,
    override val reasons: List<String> = emptyList(),
    val accountId: String,
    val interstitialPlacement: String
) : AdsProviderConfig
