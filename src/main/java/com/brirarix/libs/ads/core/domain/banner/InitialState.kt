/*
 * Starting rotation state. A reload tick starts caching and keeps the state, a successful cache
 * moves to ReadyToSwap, and a failed cache is logged and the refresh is restarted. On the swap
 * side only a successful cache acts: it swaps if the banner holds a cached ad, and otherwise it
 * logs a display failure and moves to SwapFailed.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_FAILED
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_SUCCESS
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.TIME_TO_RELOAD

object InitialState : RefreshBannerStatus() {

    override fun toString() = "InitialState"

    override fun tryToPerformCache(
            rotatingBannerStrategy: RotatingBannerStrategy,
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerEvent: BannerRotationEvent,
            count: Int
    ): RefreshBannerStatus {
        return when (bannerEvent) {
            TIME_TO_RELOAD -> {
                // The status returned by doCache is discarded, so the state stays InitialState
                // until a cache event arrives.
                rotatingBannerStrategy.doCache(this, banner, bannerPreloadTransaction, count)
                this
            }
            CACHE_SUCCESS -> ReadyToSwap
            CACHE_FAILED -> {
                rotatingBannerStrategy.doLogDisplayFailed(bannerPreloadTransaction)
                rotatingBannerStrategy.doRestartRefresh(banner, bannerPreloadTransaction, count)
                this
            }
        }
    }

    override fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus {
        return when (bannerEvent) {
            CACHE_SUCCESS -> {
                // The swap also requires hasAdCached to be true, so a success event with nothing
                // cached ends in SwapFailed.
                if (banner.hasAdCached()) {
                    rotatingBannerStrategy.doSwap(banner, bannerPreloadTransaction, this)
                } else {
                    rotatingBannerStrategy.doLogDisplayFailed(bannerPreloadTransaction)
                    SwapFailed
                }
            }
            else -> this
        }
    }
}
