/*
 * Holds the settings for banner ads: activation states for all users, paying users and the first
 * session, whether stop-rotation is ignored, three timings in milliseconds and an SDK mode, and
 * the companion supplies a fallback with everything switched off.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants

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
         * A getter rather than a stored value, so each read builds a new instance with every
         * status INACTIVE, timings taken from Constants and mode MEDIATION.
         */
        val defaultConfig: BannersConfig
            get() = BannersConfig(
                    status = AdsStatus.INACTIVE,
                    statusForPayingUsers = AdsStatus.INACTIVE,
                    statusForFirstSession = AdsStatus.INACTIVE,
                    ignoreStopRotation = AdsStatus.INACTIVE,
                    cacheTimeoutInMilliseconds = Constants.DEFAULT_TIMEOUT_IN_MILLIS,
                    timeBetweenReloadsInMilliseconds = Constants.DEFAULT_BANNER_RELOAD_TIME_IN_MILLIS,
                    auctionWaitTimeoutInMilliseconds = Constants.BANNER_AUCTION_WAIT_TIMEOUT_IN_MILLIS,
                    sdkMode = SdkMode.MEDIATION
            )
    }
}
