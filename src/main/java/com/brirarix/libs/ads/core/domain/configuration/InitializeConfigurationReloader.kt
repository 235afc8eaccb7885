/*
 * Wraps the start of the configuration reloader in a deferred Completable, so nothing runs until
 * something subscribes.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.delivery.AdsBuilder

import io.reactivex.Completable

class InitializeConfigurationReloader(
    private val configurationReloaderService: ConfigurationReloaderService?,
    private val adsBuilder: AdsBuilder
) {

    operator fun invoke(): Completable {
        return Completable.fromCallable {
            // When the service is null, this completes without doing anything.
            configurationReloaderService?.start(adsBuilder)
        }
    }

}
