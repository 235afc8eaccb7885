/*
 * Contract each waterfall entry implements: it reports its identity and cache status, caches ads,
 * shows through an AdShowHandler and stops native ads.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import io.reactivex.Observable
import io.reactivex.Single

interface WaterfallDefinition {
    val placementId: String
    val adType: AdType
    val providerId: String
    /**
     * Entries that do not override this use Constants.DEFAULT_TIMEOUT_IN_MILLIS.
     */
    val timeoutInMilliseconds: Int
        get() = Constants.DEFAULT_TIMEOUT_IN_MILLIS
    val isRealTimeBidding: Boolean

    fun hasRegulationSupport(regulation: String): Boolean

    fun cacheStatus(): AdsCacheStatus

    fun cache(numberOfAds: Int): Single<AdCacheResult>

    fun show(
        location: String,
        showHandler: AdShowHandler
    ): Observable<AdShowEvent>

    fun stopNativeAd(adView: NativeAdView)
}
