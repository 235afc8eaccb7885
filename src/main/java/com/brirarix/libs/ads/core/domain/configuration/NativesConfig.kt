/*
 * Native ad settings: an on/off status for normal sessions and for the first session, how long
 * cached ads stay valid, how long to wait for a view to close, and how many ads to keep cached.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants

data class NativesConfig(
    val status: AdsStatus,
    val statusForFirstSession: AdsStatus,
    val cacheTimeoutInMilliseconds: Int,
    val maxWaitForViewCloseInMilliseconds: Long,
    val adsToCache: Int,
    val sdkMode: SdkMode
) {

    /**
     * defaultConfig turns natives off for every session, uses mediation mode and takes its
     * timeouts and cache size from Constants; copy() can change single fields.
     */
    companion object {
        // A fresh instance is built on every access
        val defaultConfig: NativesConfig
            get() = NativesConfig(
                status = AdsStatus.INACTIVE,
                statusForFirstSession = AdsStatus.INACTIVE,
                cacheTimeoutInMilliseconds = Constants.DEFAULT_TIMEOUT_IN_MILLIS,
                maxWaitForViewCloseInMilliseconds = Constants.DEFAULT_MAX_VIEW_CLOSE_WAIT_NATIVE_IN_MILLIS,
                adsToCache = Constants.DEFAULT_ADS_TO_CACHE,
                sdkMode = SdkMode.MEDIATION
            )
    }

}
