/*
 * Filter helpers over a string-keyed provider map that keep the original keys: one keeps providers
 * whose configured status is ACTIVE, the other keeps only real-time-bidding providers.
 */
package com.brirarix.libs.ads.core

import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.providers.ProviderService

internal fun Map<String, ProviderService>.getActiveProviders(adsConfig: AdsConfig): Map<String, ProviderService> {
    return this.filter { (_, provider) ->
        adsConfig.getProviderStatus(provider).first == AdsStatus.ACTIVE
    }
}

internal fun Map<String, ProviderService>.getRealTimeBiddingProviders(): Map<String, RealTimeBiddingProviderService> {
    // The cast cannot fail, because the filter has already checked the type.
    return this.filter { it.value is RealTimeBiddingProviderService }.map { it.key to it.value as RealTimeBiddingProviderService }.toMap()
}
