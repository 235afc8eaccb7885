/*
 * Turns ad asset URLs into local files, reusing a non-empty cached copy and otherwise downloading
 * it. loadAdFile bounds the lookup with a timeout and goes through getOrDownloadAdFile, which
 * shares one lazily started download per URL among concurrent callers. Each such download goes to
 * a temp file, is checked for its content type, is renamed onto the cache path and is recorded in
 * the download metrics. downloadFile skips the validation, and getAdFile only looks at the cache.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.durationSecond
import io.adn.sdk.internal.common.utils.existsAndNotEmpty
import io.adn.sdk.internal.common.utils.hasValidContent
import io.adn.sdk.internal.common.utils.retryOperation
import io.adn.sdk.internal.common.utils.toMegabytes
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.analytics.AssetDownloadInfo
import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Upper bound of 120 seconds on one loadAdFile call, including time spent waiting on a download
 * that another caller started.
 */
private val timeout = 120.toDuration(DurationUnit.SECONDS)

internal class AdFileLoaderImpl(
    remote: RemoteDataSource,
    storageRepository: StorageRepository,
    assetDownloadMetricsRepository: AssetDownloadMetricsRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : AdFileLoader {
    private val remoteDataSource = remote

    private val storageRepository = storageRepository

    private val downloadMetricsRepository = assetDownloadMetricsRepository

    // Maps each URL to the download running for it. The download removes its own entry once
    // downloadAndCacheFile returns, so a call made after a failed attempt starts a fresh one.
    private val inFlightDownloads = ConcurrentHashMap<String, Deferred<Result<FileResource.Local>>>()

    private fun resolveCacheFile(url: String): File? {
        return storageRepository.createFileFromUrl(url)
    }

    private fun createTempFile(): File? {
        return storageRepository.createTempFile()
    }

    private suspend fun downloadAndCacheFile(
        url: String,
        destinationFile: File,
        contentType: FileContentType,
    ): Result<FileResource.Local> {
        // Without a temp file nothing is downloaded or tracked, and the caller gets
        // AssetCacheError instead of AssetDownloadError.
        val tempFile = createTempFile()

        if (tempFile == null) {
            return Result.failure(AdException(AdError.AssetCacheError))
        }

        val startTime = System.currentTimeMillis()
        val startDate = utcNow()

        return runCatching {
            // Download to a temporary file first
            retryOperation(2) {
                // Written to the temp file, so a partial or rejected download never appears at the
                // cache path that getAdFile and getOrDownloadAdFile treat as ready.
                downloadToFile(url, tempFile)
            }

            // Verify the downloaded content is valid for the content type
            if (!tempFile.hasValidContent(contentType)) {
                throw IOException("Downloaded file is not valid for type: $contentType")
            }

            // Move to the final destination
            if (!tempFile.renameTo(destinationFile)) {
                // renameTo returns false instead of throwing, so the failure is raised here to
                // reach the AssetDownloadError mapping below.
                throw IOException("Failed to move downloaded file to: ${destinationFile.absolutePath}")
            }

            FileResource.Local(
                filePath = destinationFile.absolutePath,
                url = url,
                contentType = contentType,
                fromCache = false,
            )
        }.onFailure {
            Logger.e("AdFileLoader", it.message)
        }.also { result ->
            val finalFile =
                if (result.isSuccess && destinationFile.exists()) {
                    destinationFile
                } else {
                    tempFile
                }

            trackDownloadMetrics(
                downloadStartDate = startDate,
                downloadStartTime = startTime,
                downloadedFile = finalFile,
                downloadSuccess = result.isSuccess,
            )

            // Runs after the metrics have read the file size. After a successful rename the temp
            // path no longer holds the file, so this only cleans up failed attempts.
            tempFile.delete()
        }.fold(

            onSuccess = {
                Result.success(it)
            },
            onFailure = { e ->
                Result.failure(
                    AdException(
                        AdError.AssetDownloadError,
                        "url: $url, ${e.message}",
                    ),
                )
            },
        )
    }

    private suspend fun downloadToFile(
        url: String,
        destinationFile: File,
    ) {
        val channel = remoteDataSource.loadAdFile(url)

        channel.copyAndClose(destinationFile.writeChannel())

        delay(100)
    }

    private suspend fun getOrDownloadAdFile(
        url: String,
        contentType: FileContentType,
    ): Result<FileResource.Local> {
        val cacheFile = resolveCacheFile(url) ?: return Result.failure(AdException(AdError.AssetCacheError))

        // Check if file already exists in cache
        if (cacheFile.existsAndNotEmpty()) {
            return Result.success(
                FileResource.Local(
                    filePath = cacheFile.absolutePath,
                    url = url,
                    contentType = contentType,
                    fromCache = true,
                ),
            )
        }

        var deferred = inFlightDownloads[url]

        if (deferred == null) {
            deferred =
                scope.async(start = CoroutineStart.LAZY) {
                    val result = downloadAndCacheFile(url, cacheFile, contentType)
                    inFlightDownloads.remove(url)
                    result
                }

            val existing = inFlightDownloads.putIfAbsent(url, deferred)
            // Example: two callers miss the cache for the same URL at once. Both build a Deferred,
            // one putIfAbsent wins, and both await the winner, which downloads once.
            deferred = existing ?: deferred
        }

        // The Deferred lives in scope, not in the caller's job, so a caller that times out or is
        // cancelled ends only its own wait.
        return deferred.await()
    }

    private fun trackDownloadMetrics(
        downloadStartDate: String,
        downloadStartTime: Long,
        downloadedFile: File,
        downloadSuccess: Boolean,
    ) {
        // Wrapped so that a metrics failure is only logged and never changes the download result.
        runCatching {
            val downloadDuration = downloadStartTime.durationSecond()
            val fileSizeMb = (if (downloadedFile.exists()) downloadedFile.length() else 0L).toMegabytes()

            val adFileDownloadInfo =
                AssetDownloadInfo(
                    date = downloadStartDate,
                    downloadSuccess = downloadSuccess,
                    downloadedSize = fileSizeMb,
                    downloadDuration = downloadDuration,
                )

            downloadMetricsRepository.addDownloadInfo(adFileDownloadInfo)
        }.onFailure { e ->
            Logger.e("AdFileLoader", "Failed to track download metrics: ${e.message}")
        }
    }

    // Downloads straight to the cache path with no temp file, validation, retry or metrics. It
    // deletes the partial file before rethrowing any error, including cancellation.
    override suspend fun downloadFile(url: String): File =
        withContext(Dispatchers.IO) {
            val file =
                resolveCacheFile(url) ?: throw AdException(AdError.AssetCacheError)
            try {
                downloadToFile(url, file)
            } catch (e: Throwable) {
                file.delete()
                throw e
            }
            file
        }

    override fun getAdFile(
        url: String,
        contentType: FileContentType,
    ): FileResource.Local? {
        // Only a non-empty cache file counts. Null means the file is not cached or no cache path
        // could be made, and no download is started.
        return resolveCacheFile(url)?.takeIf { it.existsAndNotEmpty() }?.let { file ->
            FileResource.Local(
                filePath = file.absolutePath,
                url = url,
                contentType = contentType,
                fromCache = true,
            )
        }
    }

    override suspend fun loadAdFile(
        url: String,
        contentType: FileContentType,
    ): Result<FileResource.Local> =
        withContext(Dispatchers.IO) {
            // withTimeoutOrNull yields null only on timeout, which becomes AssetDownloadError.
            // Other failures arrive already wrapped in the Result.
            withTimeoutOrNull(timeout) {
                getOrDownloadAdFile(url, contentType)
            } ?: Result.failure(AdException(AdError.AssetDownloadError))
        }
}
