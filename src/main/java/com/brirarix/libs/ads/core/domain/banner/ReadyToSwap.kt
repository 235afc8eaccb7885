/*
 * Rotation state holding a cached banner that waits for the next reload tick. Cache requests
 * change nothing, and a reload tick among them logs a warning. On a reload tick the swap runs if
 * an ad is still cached. Otherwise a display failure is logged and the state becomes SwapFailed.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_FAILED
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.CACHE_SUCCESS
import com.brirarix.libs.ads.core.domain.banner.BannerRotationEvent.TIME_TO_RELOAD

object ReadyToSwap : RefreshBannerStatus() {

    override fun toString() = "ReadyToSwap"

    override fun tryToPerformCache(
            rotatingBannerStrategy: RotatingBannerStrategy,
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerEvent: BannerRotationEvent,
            count: Int
    ): RefreshBannerStatus {
        // Only TIME_TO_RELOAD is logged, and both cache outcomes return the state silently.
        if (bannerEvent == TIME_TO_RELOAD) {
            log.warning("tryToPerformCache should not be called in ReadyToSwap state and" +
                " TIME_TO_RELOAD event")
        }
        return this
    }

    override fun tryToPerformSwap(
            rotatingBannerStrategy: RotatingBannerStrategy,
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus {
        return when (bannerEvent) {
            TIME_TO_RELOAD -> {
                // The cached ad is checked again at swap time, so an ad lost since caching leads
                // to SwapFailed rather than a swap.
                if (banner.hasAdCached()) {
                    rotatingBannerStrategy.doSwap(banner, bannerPreloadTransaction, this)
                } else {
                    rotatingBannerStrategy.doLogDisplayFailed(bannerPreloadTransaction)
                    SwapFailed
                }
            }
            CACHE_SUCCESS, CACHE_FAILED -> this
        }
    }
}
