/*
 * Wraps bannerService.start in a Completable, so starting is put off until something subscribes.
 */
package com.brirarix.libs.ads.core.domain.banner

import io.reactivex.Completable

class InitializeBannerService(
        private val bannerService: BannerService
) {
    operator fun invoke(): Completable {
        return Completable.fromCallable {
            bannerService.start()
        }
    }
}
