/*
 * Finds provider services in a map keyed by string, either all of them or only the configured
 * ones.
 */
package com.brirarix.libs.ads.core.domain.providers

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.getActiveProviders

class ProviderServiceLocatorImplementation(
    private val providers: Map<String, ProviderService>,
    private val adsConfig: AdsConfig
) : ProviderServiceLocator {

    override fun getAll(): List<ProviderService> {
        return providers.values.toList()
    }

    /**
     * Keeps the providers that getActiveProviders returns for this config and that the config has
     * placements for. getAll applies neither filter.
     */
    override fun getConfiguredProviders(): List<ProviderService> {
        return providers.getActiveProviders(adsConfig)
            .filter { adsConfig.hasPlacements(it.key) }
            .values
            .toList()
    }
}
