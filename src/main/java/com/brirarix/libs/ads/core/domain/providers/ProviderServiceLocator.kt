package com.brirarix.libs.ads.core.domain.providers

/** Finds the loaded providers, all of them or only those the configuration enables. */
interface ProviderServiceLocator {
    fun getAll(): List<ProviderService>
    fun getConfiguredProviders(): List<ProviderService>
}
