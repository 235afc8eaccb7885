/*
 * Stands in for the SDK before initialization. It passes DisplayFailedReason.NOT_INITIALIZED to
 * AdsOffController and overrides stop with an empty body. SdkProxy.initialize treats an instance
 * of this class as not yet initialized.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository

class NotInitializedController constructor(
    adListenersRepository: AdListenersRepository,
    analyticsRepository: AnalyticsRepository,
    displayTracker: DisplayTracker,
    getAdsConfig: GetAdsConfig,
    uuidGenerator: UUIDGenerator
) :
    AdsOffController(
        adListenersRepository,
        analyticsRepository,
        displayTracker,
        getAdsConfig,
        uuidGenerator,
        DisplayFailedReason.NOT_INITIALIZED
    ) {
    /**
     * Stopping this controller has no effect, whatever AdsOffController's own stop would do.
     */
    override fun stop() {
        // Do nothing
    }
}
