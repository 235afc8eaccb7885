/*
 * Defines the states of a banner's refresh cycle. On each rotation a state handles a swap step and
 * then a cache step, and each step returns the state that follows, calling back into
 * RotatingBannerStrategy to do the work.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

sealed class RefreshBannerStatus {
    protected var log = Logger(RefreshBannerStatus::class, LoggingPackage.DISPLAY)

    /**
     * count is the rotation counter, already raised for this cycle when the event is
     * TIME_TO_RELOAD.
     */
    abstract fun tryToPerformCache(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent,
        count: Int
    ): RefreshBannerStatus

    abstract fun tryToPerformSwap(
        rotatingBannerStrategy: RotatingBannerStrategy,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ): RefreshBannerStatus
}
