/*
 * AdsProvider.TIKTOK settings needing appId and appName; status, test mode and reasons default to
 * ACTIVE, INVALID and an empty list.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class TikTokConfig(
    override val id: AdsProvider = AdsProvider.TIKTOK,
    override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
    override val status: AdsStatus = AdsStatus.ACTIVE,
    override val reasons: List<String> = emptyList(),
    val appId: String,
    val appName: String
) : AdsProviderConfig
