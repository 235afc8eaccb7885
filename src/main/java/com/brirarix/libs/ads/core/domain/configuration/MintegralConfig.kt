/*
 * Mintegral provider settings whose defaults give an active status, an invalid test mode and no
 * reasons, so callers must supply only appKey and appId.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class MintegralConfig(
    override val id: AdsProvider = AdsProvider.MINTEGRAL,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appKey: String,
    val appId: String
) : AdsProviderConfig
