/*
 * Groups the settings for interstitial ads: on/off states for general, paying and first-session
 * users, cache timeout and retries, the minimum gap between impressions, the per-session cap, and
 * how long to wait for a view to close.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants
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
         * This is a custom getter, so every read builds a fresh instance. The defaults turn
         * interstitials off for all three user groups, use mediation mode and set the minimum
         * interval to 5,000 ms, which is five seconds.
         */
        val defaultConfig: InterstitialsConfig
            get() = InterstitialsConfig(
                status = INACTIVE,
                statusForPayingUsers = INACTIVE,
                statusForFirstSession = INACTIVE,
                cacheTimeoutInMilliseconds = Constants.DEFAULT_TIMEOUT_IN_MILLIS,
                minIntervalInMilliseconds = 5_000,
                maxImpressionsPerSession = Constants.DEFAULT_MAX_INTERSTITIALS_IMPRESSIONS_PER_SESSION,
                cacheMaxRetries = Constants.DEFAULT_CACHE_MAX_RETRIES,
                maxWaitForViewCloseInMilliseconds = Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_INTERSTITIAL_IN_MILLIS,
                sdkMode = MEDIATION
            )
    }
}
