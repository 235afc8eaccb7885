/*
 * Decorates the manager's mediation controller and configuration manager before use, so the debug
 * hooks can inject failures without changing the real implementations. Each wrapper is built
 * around one delegate and forwards calls to it.
 */
package adsmanager.core

import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.configuration.IConfigurationManager
import adsmanager.core.debug.DebugMediationController
import adsmanager.core.debug.SdkDebugHooks
import adsmanager.core.mediation.IMediationController

/**
 * Wraps the manager's subsystems in their debug-hook delegates, so the debug toggles in
 * [SdkDebugHooks] can force configuration and mediation failures.
 */
internal object SdkSubsystems {
    /**
     * Each overload returns a new wrapper around the given instance, so wrapping twice adds a
     * second hook layer.
     */
    fun wrap(mediation: IMediationController): IMediationController = DebugMediationController(mediation)

    fun wrap(configurationManager: IConfigurationManager): IConfigurationManager =
        DebugConfigurationManager(configurationManager)

    /** Throws the forced config error before each fetch; everything else forwards unchanged. */
    private class DebugConfigurationManager(
        private val delegate: IConfigurationManager,
    ) : IConfigurationManager {
        override suspend fun initialize(
            projectId: String,
            environment: String,
            playerId: String,
            preCacheConfigs: List<Class<*>>,
        ) = delegate.initialize(projectId, environment, playerId, preCacheConfigs)

        override fun updatePlayerId(playerId: String) = delegate.updatePlayerId(playerId)

        override fun setConfigParams(params: Map<String, String>) = delegate.setConfigParams(params)

        override fun setMetadata(metadata: IWildAdsMetadata) = delegate.setMetadata(metadata)

        // The hook runs before the delegate, so a forced error stops the real fetch from starting.
        override suspend fun <T : Any> fetchConfig(configClass: Class<T>): T {
            SdkDebugHooks.maybeThrowForcedConfigError()
            return delegate.fetchConfig(configClass)
        }

        // Cached reads bypass the hook, so a forced config error still lets getCachedConfig return
        // stored configs.
        override suspend fun <T : Any> getCachedConfig(configClass: Class<T>): T? =
            delegate.getCachedConfig(configClass)
    }
}
