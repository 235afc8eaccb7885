/*
 * AdsProvider.SMAATO settings needing only publisherId; the shared fields default to ACTIVE
 * status, INVALID test mode and no reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class SmaatoConfig(
    override val id: AdsProvider = AdsProvider.SMAATO,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val publisherId: String
) : AdsProviderConfig
