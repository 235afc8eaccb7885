package com.brirarix.libs.ads.core.domain.configuration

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
         * This is a getter, so each read builds a new instance: every status is inactive, the
         * cache timeout is 60 s, there are no retries and the close wait is 2 min.
         */
        val defaultConfig: RewardedVideosConfig
            get() = RewardedVideosConfig(
                AdsStatus.INACTIVE,
                AdsStatus.INACTIVE,
                AdsStatus.INACTIVE,
                60000,
                0,
                120_000L,
                SdkMode.MEDIATION
            )
    }
}
