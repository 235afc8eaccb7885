/*
 * AdsProvider.TAPJOY settings needing appKey and appId; the shared AdsProviderConfig fields
 * default to ACTIVE status, INVALID test mode and no reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class TapjoyConfig(
    override val id: AdsProvider = AdsProvider.TAPJOY,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appKey: String,
    val appId: String
) : AdsProviderConfig
