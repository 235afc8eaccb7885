package com.beltatia.platform.services.notifications

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.NotificationsPreloadFailure
import com.beltatia.platform.api.notifications.NotificationsPreloadFailureKind

/**
 * Reads the preloaded images that live in `StreamingAssets`.
 *
 * The class only discriminates if a URL belongs to `StreamingAssets` and opens the entry.
 *
 * @param readAsset Opens an entry of the bundle by its relative path.
 */
internal class StreamingAssetImageSource(private val readAsset: (String) -> ByteArray) {

    /** Builds the production source, which lookups in the `assets` of the application. */
    constructor(context: Context) : this({ path ->
        context.applicationContext.assets.open(path).use { it.readBytes() }
    })

    /** Indicates whether the URL points to `StreamingAssets` and has to be resolved locally. */
    fun matches(url: String, streamingAssetsPath: String?): Boolean =
        streamingAssetsPath != null && url.startsWith(streamingAssetsPath, ignoreCase = true)

    /** Reads the image bytes pointed by the URL, without downloading anything. */
    fun read(url: String, streamingAssetsPath: String): Outcome<ByteArray, NotificationsPreloadFailure> {
        // Asset paths are relative, so leading slashes are dropped.
        val relativePath = url.substring(streamingAssetsPath.length).trimStart('/')
        // Any exception from readAsset, such as a missing entry, becomes a GENERAL failure instead
        // of propagating. The prefix cut above assumes `matches` was true for the same path, so a
        // URL such as "base/img/a.png" under "base" reads "img/a.png".
        return try {
            val bytes = readAsset(relativePath)
            NotificationsLog.d("Streaming asset loaded successfully: $url, ${bytes.size} bytes")
            Outcome.Success(bytes)
        } catch (failure: Exception) {
            // A general failure whose detail falls back to the exception text when it has no message.
            NotificationsLog.e("Error loading streaming asset: $url", failure)
            Outcome.Failure(
                NotificationsPreloadFailure(
                    kind = NotificationsPreloadFailureKind.GENERAL,
                    message = failure.message ?: failure.toString()
                )
            )
        }
    }
}
