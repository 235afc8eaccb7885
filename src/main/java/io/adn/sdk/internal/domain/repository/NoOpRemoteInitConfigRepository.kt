package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

/**
 * Repository that does nothing on refresh and has no cached init config.
 */
internal object NoOpRemoteInitConfigRepository : RemoteInitConfigRepository {
    /**
     * Always null, so callers never get a cached config from this object.
     */
    override fun getCachedInitConfig(): RemoteInitConfig? = null

    override suspend fun refreshInitConfig() = Unit
}
