package com.brirarix.libs.ads.core.domain.configuration

/** The runtime settings every ad network's configuration carries. */
interface AdsProviderConfig {
    val id: AdsProvider
    val testMode: AdsProviderTestMode
    val status: AdsStatus
    val reasons: List<String>
}
