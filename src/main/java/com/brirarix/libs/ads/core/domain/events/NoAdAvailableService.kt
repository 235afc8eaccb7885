/*
 * Throttles no-ad reporting per ad type by comparing the timer against the last stored no-ad
 * timestamp and the configured minimum gap. Callers check shouldBeMarkedAsNoAdAvailable, then call
 * markNoAdAvailableOccurred to restart the window.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer

import java.util.concurrent.TimeUnit

class NoAdAvailableService(
    private val noAdAvailableRepository: NoAdAvailableRepository,
    private val timer: Timer,
    private val adsConfig: AdsConfig
) {
    fun getMinTimeBetweenOpportunities(): Long =
        adsConfig.minTimeBetweenOpportunitiesInMilliseconds

    fun getTimeSinceLastOpportunity(adType: AdType): Long {
        val information = noAdAvailableRepository.get(adType)

        // Returns 0 when the type was never marked, which is the same value a mark made this
        // instant would give.
        return information?.let {
            timer.elapsedTimeSince(
                it.timestamp,
                TimeUnit.MILLISECONDS
            )
        } ?: 0L
    }

    fun markNoAdAvailableOccurred(adType: AdType) {
        noAdAvailableRepository.put(adType, timer.currentTimeMillis())
    }

    fun shouldBeMarkedAsNoAdAvailable(adType: AdType): Boolean {
        val information = noAdAvailableRepository.get(adType)
        // With a 30000 ms minimum, a check 29999 ms after the mark returns false and a check at
        // 30000 ms returns true.
        return information == null ||
            timer.elapsedTimeSince(information.timestamp, TimeUnit.MILLISECONDS) >=
            adsConfig.minTimeBetweenOpportunitiesInMilliseconds
    }
}
