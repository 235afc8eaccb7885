/*
 * Rotation state while a new banner is being cached. Cache requests are ignored with a warning,
 * and swap events move the state on.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_FAILED
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_SUCCESS
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.TIME_TO_RELOAD

object Caching : RefreshBannerStatus() {

    override fun toString() = "Caching"

    override fun tryToPerformCache(
            rotatingBannerStrategy: RotatingBannerStrategy,
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerEvent: BannerRotationEvent,
            count: Int
    ): RefreshBannerStatus {
        // The state is returned unchanged, so the call has no effect beyond the log entry.
        log.warning("tryToPerformCache should not be called in Caching state")
        return this
    }

    override fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus {
        return when (bannerEvent) {
            // A reload tick that arrives mid-cache is remembered by moving to CachingMissedReload.
            // Both cache outcomes lead to ReadyToSwap, so a failed cache still becomes ready.
            TIME_TO_RELOAD -> CachingMissedReload
            CACHE_SUCCESS -> ReadyToSwap
            CACHE_FAILED -> ReadyToSwap
        }
    }
}
