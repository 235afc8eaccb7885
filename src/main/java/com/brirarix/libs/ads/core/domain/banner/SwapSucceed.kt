/*
 * State after a swap. The rotation event decides whether it starts loading the next ad, keeps
 * waiting, or reports a missed reload.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.waterfallHasMAX

object SwapSucceed : RefreshBannerStatus() {
    override fun toString(): String = "SwapSucceed"

    override fun tryToPerformCache(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent,
        count: Int
    ) =
        when (bannerEvent) {
            // A reload reaching this step starts a new cache.
            BannerRotationEvent.TIME_TO_RELOAD -> rotatingBannerStrategy.doCache(this, banner, bannerPreloadTransaction, count)
            // After a cache success, a MAX waterfall keeps this state. If the banner still has no
            // ad cached, it caches again; otherwise it becomes ReadyToSwap.
            BannerRotationEvent.CACHE_SUCCESS -> when {
                bannerPreloadTransaction.waterfallHasMAX() -> this
                banner.hasAdCached().not() -> rotatingBannerStrategy.doCache(this, banner, bannerPreloadTransaction, count)
                else -> ReadyToSwap
            }
            // A failed cache keeps the state until the next reload timer.
            BannerRotationEvent.CACHE_FAILED -> this
        }

    override fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ) =
        when (bannerEvent) {
            // A reload timer firing in this state reports a failed display and moves to
            // SwapFailed, whose cache step then runs in the same rotation.
            BannerRotationEvent.TIME_TO_RELOAD -> {
                rotatingBannerStrategy.doLogDisplayFailed(bannerPreloadTransaction)
                SwapFailed
            }
            else -> this
        }
}
