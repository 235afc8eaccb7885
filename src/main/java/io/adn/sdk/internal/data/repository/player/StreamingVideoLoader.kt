package io.adn.sdk.internal.data.repository.player

import android.net.Uri
import androidx.core.net.toUri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.repository.FirstChunkSizeCalculator
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Streaming limit of 120 seconds, kept as a Duration.
 */
internal val streamingTimeout = 120.seconds

/**
 * Streams video using progressive download with background preloading.
 */
internal class StreamingVideoLoader(
    private val cacheDataSourceFactory: PlayerCacheDataSourceFactory,
    private val firstChunkSizeCalculator: FirstChunkSizeCalculator,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    private val loadingVideos = ConcurrentHashMap<String, Deferred<Result<FileResource.Streaming>>>()

    /**
     * Preloads video in chunks.
     *
     * @param uri Video URI to cache
     * @param isCritical Whether to throw exceptions or stop silently
     * @param dataSourceFactory Factory for creating data sources
     * @param bytesPerChunk Size of each chunk to cache
     * @param maxBytes Total number of bytes to cache (null = unlimited)
     */
    private suspend fun preloadInChunks(
        uri: Uri,
        isCritical: Boolean,
        dataSourceFactory: CacheDataSource.Factory,
        bytesPerChunk: Long = 500_000,
        maxBytes: Long? = null,
    ) {
        val dataSource = dataSourceFactory.createDataSource()

        var totalBytesCached = 0L

        while (true) {
            // With no limit the remainder is always one full chunk, so an unlimited loop ends only
            // through the catch below, when a chunk fails.
            val remainingBytes = if (maxBytes != null) maxBytes - totalBytesCached else bytesPerChunk
            val currentChunkSize = minOf(bytesPerChunk, remainingBytes)

            if (currentChunkSize <= 0) break

            try {
                // Background passes yield while any initial load is in flight, polling every 2 s;
                // the offset is not advanced, so the same chunk is retried afterwards.
                if (!isCritical && loadingVideos.isNotEmpty()) {
                    delay(2000)
                    continue
                }

                val dataSpec =
                    DataSpec(
                        uri,
                        /* absoluteStreamPosition = */ totalBytesCached,
                        /* length = */ currentChunkSize,
                    )

                val cacheWriter = CacheWriter(dataSource, dataSpec, null, null)
                cacheWriter.cache() // This blocks until chunk is downloaded

                // Adds the requested size, not the bytes actually written.
                totalBytesCached += currentChunkSize

                // If we have a limit and reached it, stop
                if (maxBytes != null && totalBytesCached >= maxBytes) {
                    break
                }
            } catch (e: Throwable) {
                // If it's the chunk requested by the caller, propagate error
                // If it's in the background, stop
                if (isCritical) throw AdException(AdError.HttpRequestError, e.message)

                break
            }
        }
    }

    private suspend fun preloadInitial(
        uri: Uri,
        dataSourceFactory: CacheDataSource.Factory,
        videoMetadata: VideoMetadata?,
    ): Result<FileResource.Streaming> =
        try {
            val chunkSize = firstChunkSizeCalculator.calculate(videoMetadata)
            // Checked before this download, so isCached reflects the cache state prior to this
            // call.
            val cachedFully =
                cacheDataSourceFactory.isFullyCached(
                    url = uri.toString(),
                    expectedLength = videoMetadata?.fileSize,
                )
            // One chunk of exactly chunkSize from offset 0, e.g. 800_000 gives bytes 0..799_999
            // and then stops.
            preloadInChunks(
                uri = uri,
                isCritical = true,
                dataSourceFactory = dataSourceFactory,
                bytesPerChunk = chunkSize,
                maxBytes = chunkSize,
            )
            Result.success(
                FileResource.Streaming(
                    url = uri.toString(),
                    contentType = FileContentType.Video,
                    fromCache = cachedFully,
                ),
            )
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

    private fun preloadRemainingInBackground(
        uri: Uri,
        factory: CacheDataSource.Factory,
    ) {
        scope.launch {
            runCatching {
                preloadInChunks(
                    uri = uri,
                    isCritical = false,
                    dataSourceFactory = factory,
                    maxBytes = null,
                )
            }
        }
    }

    // Preload video  just the first  chunk it size is calculated Based on  videoMetadata
    private suspend fun preloadVideo(
        videoUrl: String,
        videoMetadata: VideoMetadata?,
    ): Result<FileResource.Streaming> {
        val uri = parseVideoUrl(videoUrl)
        val factory = cacheDataSourceFactory.create()

        // A caller for a URL already loading joins that load instead of starting another.
        loadingVideos[videoUrl]?.let { return it.await() }
        // create a deferred task that can be shared even before it starts
        val deferred =
            scope.async(
                start = CoroutineStart.LAZY,
            ) {
                preloadInitial(uri, factory, videoMetadata).also {
                    // Removed inside the task, so a later call for the same URL starts a fresh
                    // load.
                    loadingVideos.remove(videoUrl) // cleanup after completion of the task
                }
            }
        // If another caller registered first, our lazy deferred is never started and so never
        // runs.
        val activeDeferred =
            loadingVideos.putIfAbsent(videoUrl, deferred) ?: deferred

        val result = activeDeferred.await()

        // Kick background preload only when initial succeeded
        if (result.isSuccess) {
            // Every successful caller, joiners included, launches its own background pass,
            // starting again at offset 0 with 500_000-byte chunks.
            preloadRemainingInBackground(uri, factory)
        }
        return result
    }

    private fun parseVideoUrl(videoUrl: String): Uri =
        videoUrl.toUri().also {
            // Thrown outside any Result, so an empty or blank URL makes loadVideo throw rather
            // than return a failure.
            require(it != Uri.EMPTY && videoUrl.isNotBlank()) { "Invalid video URL: $videoUrl" }
        }

    suspend fun loadVideo(
        videoUrl: String,
        videoMetadata: VideoMetadata?,
    ): Result<FileResource.Streaming> =
        withContext(Dispatchers.IO) {
            // The timeout spans joining and waiting; the shared load started in scope keeps
            // running after it expires.
            val result = withTimeoutOrNull(streamingTimeout) { preloadVideo(videoUrl, videoMetadata) }
            result ?: Result.failure(AdException(AdError.AssetPreloadError))
        }
}
