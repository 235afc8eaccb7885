/*
 * Resolves a video ad URL to a FileResource. A file the loader already has is returned first;
 * otherwise the preload strategy decides between a full download and a streaming load, which also
 * receives the optional metadata.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.repository.player.StreamingVideoLoader
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy
import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.repository.AdFileLoader

internal class AdVideoLoader(
    private val fileLoader: AdFileLoader,
    private val streamingVideoLoader: StreamingVideoLoader,
) {
    suspend fun load(
        videoUrl: String,
        strategy: VideoPreloadStrategy,
        videoMetadata: VideoMetadata?,
    ): Result<FileResource> {
        // A previously stored video short-circuits both strategies, so an asset is never fetched
        // twice.
        fileLoader.getAdFile(videoUrl, FileContentType.Video)?.let { file ->
            return Result.success(file)
        }

        // The exhaustive when returns each branch's Result unchanged, including failures.
        return when (strategy) {
            VideoPreloadStrategy.Download ->
                fileLoader.loadAdFile(videoUrl, FileContentType.Video)

            VideoPreloadStrategy.Streaming ->
                streamingVideoLoader.loadVideo(videoUrl, videoMetadata)
        }
    }
}
