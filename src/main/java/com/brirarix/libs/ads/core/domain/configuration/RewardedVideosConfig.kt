/*
 * Holds rewarded video settings: separate statuses for everyone, paying users and first sessions,
 * cache timeout and retries, close-wait limit and SDK mode.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants

data class RewardedVideosConfig(
    val status: AdsStatus,
    val statusForPayingUsers: AdsStatus,
    val statusForFirstSession: AdsStatus,
    val cacheTimeoutInMilliseconds: Int,
    val cacheMaxRetries: Int,
    val maxWaitForViewCloseInMilliseconds: Long,
    val sdkMode: SdkMode
) {
    companion object {
        /**
         * Computed in a getter, so each access builds a new instance: all statuses inactive,
         * constant timing defaults, and mediation mode.
         */
        val defaultConfig: RewardedVideosConfig
            get() = RewardedVideosConfig(
                AdsStatus.INACTIVE,
                AdsStatus.INACTIVE,
                AdsStatus.INACTIVE,
                Constants.DEFAULT_TIMEOUT_IN_MILLIS,
                Constants.DEFAULT_CACHE_MAX_RETRIES,
                Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_VIDEO_IN_MILLIS,
                SdkMode.MEDIATION
            )
    }
}
