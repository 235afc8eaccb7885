package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.AttributionSource

/**
 * Interface for retrieving install referrer data.
 */
internal interface InstallReferrerRepository {
    /**
     * Retrieves the attribution source of the install,
     * or null if no referrer data is available.
     */
    suspend fun getInstallReferrer(): AttributionSource?
}
