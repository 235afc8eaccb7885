package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.delivery.AdsBuilder
import io.reactivex.Completable

/** Reloads the configuration while the SDK runs. */
interface ConfigurationReloaderService {
    fun start(builder: AdsBuilder)
    fun evaluateReloadPolicy(builder: AdsBuilder): Completable
}
