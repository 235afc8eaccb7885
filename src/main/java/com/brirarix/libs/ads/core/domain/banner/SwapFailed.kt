/*
 * State after a reload timer fired without a swap. Its cache step schedules the next reload and
 * starts loading a new ad.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.repository.RefreshBannerState

object SwapFailed : RefreshBannerStatus() {
    override fun toString(): String = "SwapFailed"

    override fun tryToPerformCache(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent,
        count: Int
    ): RefreshBannerStatus {
        // Storing Caching with the count before the cache starts keeps the reload timer running
        // even if the cache result never arrives.
        rotatingBannerStrategy.enqueueRotation(
            banner = banner,
            bannerPreloadTransaction = bannerPreloadTransaction,
            state = RefreshBannerState(Caching, count)
        )
        return rotatingBannerStrategy.doCache(this, banner, bannerPreloadTransaction, count)
    }

    override fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus {
        // Swapping is a no-op in this state; it logs a warning and keeps the state.
        log.warning("tryToPerformSwap should not be called in SwapFailed state")
        return this
    }
}
