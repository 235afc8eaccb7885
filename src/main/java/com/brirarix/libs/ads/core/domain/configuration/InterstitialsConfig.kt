package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdsStatus.INACTIVE
import com.brirarix.libs.ads.core.domain.configuration.SdkMode.MEDIATION

/**
 * Configuration related to interstitial ads.
 */
data class InterstitialsConfig(
    val status: AdsStatus,
    val statusForPayingUsers: AdsStatus,
    val statusForFirstSession: AdsStatus,
    val cacheTimeoutInMilliseconds: Int,
    val minIntervalInMilliseconds: Int,
    val maxImpressionsPerSession: Int,
    val cacheMaxRetries: Int,
    val maxWaitForViewCloseInMilliseconds: Long,
    val sdkMode: SdkMode
) {
    companion object {
        /**
         * A getter, so each access builds a new instance. Every status is INACTIVE; the cache
         * times out after 60000 ms (one minute), shows are 5_000 ms apart, and cache retries are
         * zero.
         */
        val defaultConfig: InterstitialsConfig
            get() = InterstitialsConfig(
                status = INACTIVE,
                statusForPayingUsers = INACTIVE,
                statusForFirstSession = INACTIVE,
                cacheTimeoutInMilliseconds = 60000,
                minIntervalInMilliseconds = 5_000,
                maxImpressionsPerSession = 100,
                cacheMaxRetries = 0,
                maxWaitForViewCloseInMilliseconds = 60000,
                sdkMode = MEDIATION
            )
    }
}
