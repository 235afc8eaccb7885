package com.brirarix.libs.ads.core.domain.configuration

data class BannersConfig(
        val status: AdsStatus,
        val statusForPayingUsers: AdsStatus,
        val statusForFirstSession: AdsStatus,
        val ignoreStopRotation: AdsStatus,
        val cacheTimeoutInMilliseconds: Int,
        val timeBetweenReloadsInMilliseconds: Int,
        val auctionWaitTimeoutInMilliseconds: Int,
        val sdkMode: SdkMode
) {
    companion object {
        /**
         * A getter, not a stored value, so every read builds a new instance. Banners start
         * inactive in every case until a loaded config says otherwise.
         */
        val defaultConfig: BannersConfig
            get() = BannersConfig(
                    status = AdsStatus.INACTIVE,
                    statusForPayingUsers = AdsStatus.INACTIVE,
                    statusForFirstSession = AdsStatus.INACTIVE,
                    ignoreStopRotation = AdsStatus.INACTIVE,
                    cacheTimeoutInMilliseconds = 60_000,
                    timeBetweenReloadsInMilliseconds = 30_000,
                    auctionWaitTimeoutInMilliseconds = 5_000,
                    sdkMode = SdkMode.MEDIATION
            )
    }
}
