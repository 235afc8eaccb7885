/*
 * Holds the MAIO provider settings as an AdsProviderConfig; appId and mediaId must be given, while
 * id, testMode, status and reasons fall back to defaults.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class MaioConfig(
    override val id: AdsProvider = AdsProvider.MAIO,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String,
    val mediaId: String
) : AdsProviderConfig
