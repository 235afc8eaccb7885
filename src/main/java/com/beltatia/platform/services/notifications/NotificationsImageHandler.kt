package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind
import com.beltatia.platform.api.notifications.NotificationsPreloadFailure
import com.beltatia.platform.utilities.filesystem.FileSystem

/**
 * Decides whether a notification's image is remote, a local file on disk or
 * absent, and owns the image cache. Downloads go through
 * [NotificationsImageDownloader] and the on-disk storage through
 * [NotificationsImageCache]. Urls under the streaming assets path count as remote.
 */
internal class NotificationsImageHandler(
    private val cache: NotificationsImageCache,
    private val downloader: NotificationsImageDownloader,
    private val fileSystem: FileSystem,
    private val streamingAssetsPath: String?,
) {
    /**
     * How evaluateImageUrl classifies a url: missing, a file path on disk, or something to
     * download.
     */
    enum class ImageType { NO_IMAGE, LOCAL_IMAGE, REMOTE_IMAGE }

    internal companion object {
        /**
         * Failure message returned by fetchCachedImage when the url has no cached entry.
         */
        const val IMAGE_CACHE_NOT_FOUND = "Image cache not found"
    }

    fun initialize() {
        val outcome = cache.initialize()
        // A failed cache setup is only logged; initialize never throws or reports it to the
        // caller.
        if (outcome is Outcome.Failure) {
            NotificationsLog.e("Failed to initialize the image cache. ${outcome.error.message}")
        }
    }

    fun clearCachedImages() = cache.clearCachedImages()

    fun evaluateImageUrl(imageUrl: String?): ImageType = when {
        // Null and blank both mean no image; past this branch imageUrl is smart-cast to non-null.
        imageUrl.isNullOrBlank() -> ImageType.NO_IMAGE
        imageUrl.startsWith("http://", ignoreCase = true) ||
            imageUrl.startsWith("https://", ignoreCase = true) ||
            isStreamingAsset(imageUrl) -> ImageType.REMOTE_IMAGE
        else -> ImageType.LOCAL_IMAGE
    }

    /**
     * Local files count as present when they exist on disk; streaming assets
     * never do.
     */
    fun existsLocally(imageUrl: String?): Boolean =
        !imageUrl.isNullOrBlank() && !isStreamingAsset(imageUrl) && fileSystem.fileExists(imageUrl)

    /**
     * Downloads the image at [url] and stores it in the cache; an
     * already-cached url completes instantly. [completion] delivers
     * `Outcome.Success(localPath)` once the image is on disk, or the typed
     * failure otherwise.
     */
    fun downloadAndCacheImage(url: String, completion: (Outcome<String, NotificationsPreloadFailure>) -> Unit) {
        // A cache hit skips the network entirely and completes synchronously on the caller's
        // thread.
        val cached = cache.tryGetCachedImagePath(url)
        if (cached != null) {
            completion(Outcome.Success(cached))
            return
        }
        // A download failure is passed on unchanged; on success the completion gets the storage
        // outcome, so a failed store also reaches the caller.
        downloader.downloadImage(url) { downloaded ->
            when (downloaded) {
                is Outcome.Failure -> completion(downloaded)
                is Outcome.Success -> completion(cache.storeImageForUrl(url, downloaded.value))
            }
        }
    }

    /** Path of a previously cached url, failing with [IMAGE_CACHE_NOT_FOUND] otherwise. */
    fun fetchCachedImage(url: String): Outcome<String, NotificationsFailure> =
        cache.tryGetCachedImagePath(url)?.let { Outcome.Success(it) }
            ?: Outcome.Failure(NotificationsFailure(NotificationsFailureKind.GENERAL, IMAGE_CACHE_NOT_FOUND))

    /**
     * With no streaming assets path configured, no url counts as a streaming asset. The prefix
     * match ignores case: with "/Assets", "/assets/a.png" matches.
     */
    private fun isStreamingAsset(imageUrl: String): Boolean =
        streamingAssetsPath != null &&
            imageUrl.startsWith(streamingAssetsPath, ignoreCase = true)
}
