/*
 * Keeps a bounded, thread-safe history of asset download records. The oldest record is dropped
 * once the cap is exceeded, and reads return a snapshot copy.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.analytics.AssetDownloadInfo
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import java.util.ArrayDeque

internal class AssetDownloadMetricsRepositoryImpl : AssetDownloadMetricsRepository {
    private val downloadInfos = ArrayDeque<AssetDownloadInfo>()

    override fun addDownloadInfo(info: AssetDownloadInfo) {
        synchronized(downloadInfos) {
            downloadInfos.add(info)
            // Adding the eleventh record evicts the first, keeping ten.
            if (downloadInfos.size > MAX_DOWNLOAD_INFOS) {
                downloadInfos.removeFirst()
            }
        }
    }

    override fun getAllDownloadInfo(): List<AssetDownloadInfo> {
        synchronized(downloadInfos) {
            return downloadInfos.toList()
        }
    }
}
