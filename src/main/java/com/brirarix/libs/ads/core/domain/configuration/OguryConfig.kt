/*
 * Ogury provider settings; id, test mode, status and reasons have defaults, so assetKey is the
 * only required argument.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class OguryConfig(
    override val id: AdsProvider = AdsProvider.OGURY,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val assetKey: String
) : AdsProviderConfig
