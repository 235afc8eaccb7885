package com.brirarix.libs.ads.core.domain.configuration

/**
 * In the defaults, 60000 ms is a 60 s cache timeout and 300000 ms a 5-minute view-close wait; both
 * statuses start INACTIVE.
 */
data class NativesConfig(
    val status: AdsStatus,
    val statusForFirstSession: AdsStatus,
    val cacheTimeoutInMilliseconds: Int,
    val maxWaitForViewCloseInMilliseconds: Long,
    val adsToCache: Int,
    val sdkMode: SdkMode
) {

    companion object {
        // A fresh instance is built on every access
        val defaultConfig: NativesConfig
            get() = NativesConfig(
                status = AdsStatus.INACTIVE,
                statusForFirstSession = AdsStatus.INACTIVE,
                cacheTimeoutInMilliseconds = 60000,
                maxWaitForViewCloseInMilliseconds = 300000,
                adsToCache = 1,
                sdkMode = SdkMode.MEDIATION
            )
    }

}
