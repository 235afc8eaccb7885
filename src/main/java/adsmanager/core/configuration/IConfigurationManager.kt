package adsmanager.core.configuration

import adsmanager.core.api.IWildAdsMetadata

/**
 * Interface for configuration managers.
 */
public interface IConfigurationManager {
    /**
     * Initialize the configuration manager with the provided parameters
     */
    public suspend fun initialize(
        projectId: String,
        environment: String,
        playerId: String,
        preCacheConfigs: List<Class<*>> = emptyList(),
    )

    /**
     * Update the current player ID
     */
    public fun updatePlayerId(playerId: String)

    /**
     * Set configuration parameters
     */
    public fun setConfigParams(params: Map<String, String>)

    /**
     * Set metadata
     */
    public fun setMetadata(metadata: IWildAdsMetadata)

    /**
     * Fetch configuration
     */
    public suspend fun <T : Any> fetchConfig(configClass: Class<T>): T

    /**
     * Get cached configuration
     */
    public suspend fun <T : Any> getCachedConfig(configClass: Class<T>): T?
}
