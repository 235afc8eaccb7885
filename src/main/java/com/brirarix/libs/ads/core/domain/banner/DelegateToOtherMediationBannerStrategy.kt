/*
 * Banner strategy that does no rotation of its own. It switches the banner to proxy mode and runs
 * a single display through DisplayBannerAd, starting from InitialState with rotation count 1. The
 * subscription is scheduled by runOnComputationReturnsOnComputation and added to the caller's
 * CompositeDisposable, so disposing that container cancels it.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.actions.DisplayBannerAd
import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposable
import com.brirarix.libs.ads.core.domain.configuration.SdkMode
import com.brirarix.libs.ads.core.utils.RxUtils.runOnComputationReturnsOnComputation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DelegateToOtherMediationBannerStrategy(
    private val displayBanner: DisplayBannerAd
) : BannerStrategy {
    override fun startBannerRotation(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerDisposables: CompositeDisposable
    ) {
        banner.mode = SdkMode.PROXY

        displayBanner(
            refreshBannerStatus = InitialState,
            bannerPreloadTransaction = bannerPreloadTransaction,
            banner = banner,
            rotationCount = 1
        )
            .runOnComputationReturnsOnComputation()
            .subscribe()
            .addTo(bannerDisposables)
    }

    /**
     * There is nothing to stop, because no rotation was scheduled.
     */
    override fun stopBannerRotation(bannerDisposable: BannerDisposable) = Unit

    companion object
}
