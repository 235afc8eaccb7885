package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.analytics.AssetDownloadInfo

/**
 * Repository interface for asset download metrics.
 */
interface AssetDownloadMetricsRepository {
    /**
     * Adds asset download info.
     * @param info The asset download info to be added
     */
    fun addDownloadInfo(info: AssetDownloadInfo)

    /**
     * Gets all asset download info metrics.
     * @return List of all asset download info
     */
    fun getAllDownloadInfo(): List<AssetDownloadInfo>
}
