/*
 * Rotation state entered when a reload tick arrives while caching is still in progress. A failed
 * cache is logged, a further rotation is queued with the state Caching and the same count, and
 * caching is retried. A successful cache goes straight to a swap. Other events only log a warning
 * or leave the state unchanged.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_FAILED
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_SUCCESS
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.TIME_TO_RELOAD
import com.brirarix.libs.ads.core.domain.banner.repository.RefreshBannerState

object CachingMissedReload : RefreshBannerStatus() {

    override fun toString() = "CachingMissedReload"

    override fun tryToPerformCache(
            rotatingBannerStrategy: RotatingBannerStrategy,
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerEvent: BannerRotationEvent,
            count: Int
    ): RefreshBannerStatus {
        // The rotation is queued with RefreshBannerState(Caching, count) before doCache is called,
        // and whatever status doCache returns becomes the new state.
        if (bannerEvent == CACHE_FAILED) {
            rotatingBannerStrategy.doLogDisplayFailed(bannerPreloadTransaction)
            rotatingBannerStrategy.enqueueRotation(
                banner,
                bannerPreloadTransaction,
                RefreshBannerState(Caching, count)
            )
            return rotatingBannerStrategy.doCache(
                refreshBannerStatus = this,
                banner = banner,
                bannerPreloadTransaction = bannerPreloadTransaction,
                count = count
            )
        }
        log.warning("tryToPerformCache should not be called in CachingMissedReload state and not" +
            " CACHE_FAILED event. Event: $bannerEvent")

        return this
    }

    override fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus {
        when (bannerEvent) {
            TIME_TO_RELOAD -> log.warning(
                "tryToPerformSwap should not be called in CachingMissedReload state and " +
                    "TIME_TO_RELOAD event"
            )
            // A successful cache skips ReadyToSwap and swaps at once, because the reload tick has
            // already passed.
            CACHE_SUCCESS -> return rotatingBannerStrategy.doSwap(
                banner, bannerPreloadTransaction, status = this
            )
            // A failed cache needs no swap work here, so the state is returned unchanged.
            CACHE_FAILED -> Unit
        }
        return this
    }
}
