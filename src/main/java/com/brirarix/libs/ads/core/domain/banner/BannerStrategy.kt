/*
 * Contract for starting and stopping a banner's rotation. Start receives the banner's preload
 * transaction and a CompositeDisposable, to which the strategy adds its subscriptions.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposable

import io.reactivex.disposables.CompositeDisposable

interface BannerStrategy {
    fun startBannerRotation(
            banner: Banner,
            bannerPreloadTransaction: BannerPreloadTransaction,
            bannerDisposables: CompositeDisposable
    )

    fun stopBannerRotation(bannerDisposable: BannerDisposable)
}
