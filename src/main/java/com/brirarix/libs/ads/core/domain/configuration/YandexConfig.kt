/*
 * Yandex provider configuration whose defaults are active status, INVALID test mode and no
 * reasons.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class YandexConfig(
        override val id: AdsProvider = AdsProvider.YANDEX,
        override val testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID,
        override val status: AdsStatus = AdsStatus.ACTIVE,
        override val reasons: List<String> = listOf()
) : AdsProviderConfig
