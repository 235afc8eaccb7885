/*
 * Groups a banner with its preload transaction and an RxJava CompositeDisposable, so one banner id
 * can hold all three together.
 */
package com.brirarix.libs.ads.core.domain.banner.repository

import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.banner.Banner
import io.reactivex.disposables.CompositeDisposable

data class BannerDisposable(
    val banner: Banner,
    val bannerPreloadTransaction: BannerPreloadTransaction,
    val compositeDisposable: CompositeDisposable
)
