/*
 * Keeps downloaded notification images as files in one directory, each named by the uppercase hex
 * SHA-256 of its full URL plus the URL's file extension. Storing and lookup both derive the name
 * through getFileNameForUrl, so a URL stored once is later found at the same path. initialize is
 * the only code that creates the directory, and it also deletes files whose last write is older
 * than 30 days. clearCachedImages removes every listed file. Listing, writing and deleting all go
 * through the injected FileSystem, and their failures come back as Outcome values or are only
 * logged.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind
import com.beltatia.platform.api.notifications.NotificationsPreloadFailure
import com.beltatia.platform.api.notifications.NotificationsPreloadFailureKind
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.filesystem.FileSystem
import com.beltatia.platform.utilities.filesystem.FileSystemFailure
import com.beltatia.platform.utilities.hashing.Sha256

/** Filesystem cache of preloaded image bytes. Names are uppercase-hex(SHA-256(url)) + original extension. Files expire 30 days after last write. */
public class NotificationsImageCache(
    private val directory: String,
    private val fileSystem: FileSystem,
    private val dateProvider: DateProvider,
    private val streamingAssetsPath: String?,
) {

    /**
     * Result for one file during pruning; Failed carries the filesystem error so the caller can
     * log it and move on.
     */
    private sealed class Expiry {
        object Kept : Expiry()
        class Failed(val failure: FileSystemFailure) : Expiry()
        object Deleted : Expiry()
    }

    /** Apply the age limit to one cached file; files without a known write time are deleted. */
    private fun expire(file: String, now: Long, maxAgeMillis: Long): Expiry =
        when (val age = fileSystem.lastWriteEpochMillis(file)) {
            is Outcome.Failure -> Expiry.Failed(age.error)
            is Outcome.Success -> {
                // Despite its name, this holds the file's last-write timestamp; the age is now
                // minus it.
                val ageMillis = age.value
                // With a 30-day limit, a file written 31 days ago gives a difference above the
                // limit and is deleted, while one written exactly 30 days ago is kept because the
                // test is <=; a null timestamp also falls through to deletion.
                if (ageMillis != null && now - ageMillis <= maxAgeMillis) {
                    Expiry.Kept
                } else {
                    // A failed delete is reported as Failed rather than Deleted, so it is not
                    // counted as expired.
                    when (val deleted = fileSystem.delete(file)) {
                        is Outcome.Failure -> Expiry.Failed(deleted.error)
                        is Outcome.Success -> Expiry.Deleted
                    }
                }
            }
        }

    /**
     * Only a failure to list the directory fails the result; per-file failures are logged and the
     * loop continues.
     */
    private fun expireCache(maxAgeMillis: Long): Outcome<Unit, NotificationsFailure> {
        // One timestamp is read up front so every file is measured against the same moment.
        val now = dateProvider.nowEpochMillis
        return when (val files = fileSystem.listFiles(directory)) {
            is Outcome.Failure -> Outcome.Failure(
                general(files.error.message),
            )
            is Outcome.Success -> {
                // Counts deletions only, for the summary log.
                var expired = 0
                files.value.forEach { file ->
                    when (val e = expire(file, now, maxAgeMillis)) {
                        is Expiry.Deleted -> expired++
                        is Expiry.Failed -> // log only, continue to next file
                            NotificationsLog.e("Failed to expire cached image '$file'. ${e.failure.message}", e.failure.cause)
                        is Expiry.Kept -> Unit
                    }
                }
                if (expired > 0) NotificationsLog.d("Expired $expired cached image(s).")
                Outcome.Success(Unit)
            }
        }
    }

    private fun general(message: String) =
        NotificationsFailure(NotificationsFailureKind.GENERAL, message)

    private fun preloadGeneral(message: String) =
        NotificationsPreloadFailure(NotificationsPreloadFailureKind.GENERAL, message)

    /** Best-effort delete every cached image; failures are only logged. */
    public fun clearCachedImages() {
        NotificationsLog.i("Clearing image cache")
        // If listing fails, nothing is deleted and the caller is not told.
        when (val files = fileSystem.listFiles(directory)) {
            is Outcome.Failure -> NotificationsLog.e("Error fetching cache files for deletion; cached images will not be cleared. ${files.error.message}", files.error.cause)
            is Outcome.Success -> {
                files.value.forEach { file ->
                    val deleted = fileSystem.delete(file)
                    // A failed delete is logged and the loop goes on to the remaining files.
                    if (deleted is Outcome.Failure) NotificationsLog.e("Error deleting cached image file '$file'. ${deleted.error.message}", deleted.error.cause)
                }
                NotificationsLog.i("Image cache cleared")
            }
        }
    }

    /** Cache file name for [url] (hash + extension). */
    public fun getFileNameForUrl(url: String): Outcome<String, NotificationsPreloadFailure> {
        // Stays null when HttpUrlPath yields no absolute path, which is then rejected below as
        // invalid.
        var extension = HttpUrlPath.absolutePath(url)?.let { extensionOf(it) }
        // Streaming-assets URLs take the extension straight from the URL.
        if (streamingAssetsPath != null && url.startsWith(streamingAssetsPath, ignoreCase = true)) {
            // Overrides the HTTP-derived extension; the prefix test ignores case.
            extension = extensionOf(url)
        }
        if (extension.isNullOrBlank()) {
            return Outcome.Failure(preloadGeneral("Invalid URL $url"))
        }
        // The whole URL string is hashed, giving 64 hex characters, e.g. the hash followed by
        // ".png".
        return Outcome.Success(Sha256.uppercaseHex(url) + extension)
    }

    /** Create the cache directory if absent and prune files older than 30 days. */
    public fun initialize(): Outcome<Unit, NotificationsFailure> {
        if (!fileSystem.directoryExists(directory)) {
            val created = fileSystem.createDirectory(directory)
            if (created is Outcome.Failure) return Outcome.Failure(general(created.error.message))
        }
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, above Int's maximum of 2,147,483,647, so
        // the 30L keeps the arithmetic in Long.
        val thirtyDaysMs = 30L * 24 * 60 * 60 * 1000
        return expireCache(thirtyDaysMs)
    }

    /** Write [image] to the cache, keyed by the hashed [url], returning the cached file path. */
    public fun storeImageForUrl(url: String, image: ByteArray?): Outcome<String, NotificationsPreloadFailure> {
        val fileName = getFileNameForUrl(url)
        if (fileName is Outcome.Failure) return fileName
        // The Failure case has already returned, so the value is a Success here.
        val cachedFilePath = combine(directory, (fileName as Outcome.Success).value)
        // The URL is validated before the null check, so an invalid URL reports "Invalid URL" even
        // when the bytes are also null.
        if (image == null) {
            NotificationsLog.e("Failed to store image cache for URL '$url'.")
            return Outcome.Failure(preloadGeneral(NULL_BYTES_MESSAGE))
        }
        return when (val wrote = fileSystem.writeBytes(cachedFilePath, image)) {
            is Outcome.Failure -> {
                NotificationsLog.e("Failed to store image cache for URL '$url'.", wrote.error.cause)
                val cause = wrote.error.cause
                // Prefers the underlying exception's message, falling back to the filesystem
                // failure's own message.
                Outcome.Failure(preloadGeneral(cause?.message ?: wrote.error.message))
            }
            is Outcome.Success -> {
                NotificationsLog.d("Stored cache for URL '$url' on path '$cachedFilePath'.")
                Outcome.Success(cachedFilePath)
            }
        }
    }

    /** The cached file path for [url] if the file exists. */
    public fun tryGetCachedImagePath(url: String): String? {
        val fileName = getFileNameForUrl(url)
        // An unusable URL is reported the same way as a missing file: null.
        if (fileName !is Outcome.Success) return null
        val cachedFilePath = combine(directory, fileName.value)
        // Only existence is checked; file age is enforced only when initialize prunes.
        return if (fileSystem.fileExists(cachedFilePath)) cachedFilePath else null
    }

    companion object {
        const val NULL_BYTES_MESSAGE = "Value cannot be null.\nParameter name: bytes"

        /**
         * Joins with exactly one slash: ("cache", "a.png") and ("cache/", "a.png") both give
         * "cache/a.png", and an empty directory gives "a.png".
         */
        fun combine(directory: String, name: String): String =
            StringBuilder()
                .apply {
                    append(directory)
                    if (directory.isNotEmpty() && !directory.endsWith('/')) append('/')
                    append(name)
                }
                .toString()

        /** Extension including the leading '.', or "" if the last segment has none. */
        fun extensionOf(path: String): String {
            // Scans backwards from the end and stops at the first '/', so dots in earlier path
            // segments are ignored.
            var index = path.lastIndex
            while (index >= 0) {
                val character = path[index]
                // "a/b.png" gives ".png", while "file." gives "" because the dot is the last
                // character.
                if (character == '.') return if (index == path.lastIndex) "" else path.substring(index)
                if (character == '/') return ""
                index -= 1
            }
            return ""
        }
    }
}
