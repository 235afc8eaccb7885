/*
 * Amazon provider settings holding an app id and slot ids, defaulting to AMAZON id, ACTIVE status,
 * INVALID test mode and no reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class AmazonConfig(
    override val id: AdsProvider = AdsProvider.AMAZON,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String,
    val slots: AmazonSlotsConfig
) : AdsProviderConfig
