/*
 * Fetches image bytes for notification URLs and hands each result to every caller waiting on that
 * URL. downloadImage records the caller's callback in inFlight under a lock, and only the first
 * caller for a URL starts fetch. fetch reads streaming-asset URLs through
 * StreamingAssetImageSource on the executor and sends all other URLs as HTTP GET requests. Its
 * result goes to finish, which removes the URL's entry and calls every waiting callback, so a
 * request for the same URL after that starts a new fetch.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.networking.HttpMethod
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.networking.NetworkingRequest
import com.beltatia.platform.api.notifications.NotificationsPreloadFailure
import com.beltatia.platform.api.notifications.NotificationsPreloadFailureKind
import java.util.concurrent.Executor

/** HTTP GET downloads for preloaded notification images. In-flight requests are deduplicated by URL, and streaming-assets URLs are read through [streamingAssets] on [executor] instead of over HTTP. */
internal class NotificationsImageDownloader(
    private val networking: Networking,
    private val streamingAssets: StreamingAssetImageSource?,
    private val streamingAssetsPath: String?,
    private val executor: Executor,
) {
    /**
     * Guards inFlight; every read and write of the map happens inside synchronized(lock).
     */
    private val lock = Any()
    /**
     * URL to the callbacks awaiting it; an entry exists from the first request until finish
     * removes it.
     */
    private val inFlight: HashMap<String, MutableList<(Outcome<ByteArray?, NotificationsPreloadFailure>) -> Unit>> =
        HashMap()

    /** Download [url] and deliver the bytes to [completion] (null bytes = empty body). */
    public fun downloadImage(url: String, completion: (Outcome<ByteArray?, NotificationsPreloadFailure>) -> Unit) {
        NotificationsLog.i("Fetching image: $url")
        // The check and insert happen in one locked block, so two concurrent calls for one URL
        // cannot both start a fetch.
        val isFirst = synchronized(lock) {
            val waiters = inFlight[url]
            if (waiters != null) {
                NotificationsLog.d("Reusing existing download task: $url")
                waiters.add(completion)
                false
            } else {
                NotificationsLog.d("Starting new download: $url")
                inFlight[url] = mutableListOf(completion)
                true
            }
        }
        // fetch runs outside the lock, so a slow or synchronous send does not block other URLs.
        if (isFirst) fetch(url) { result -> finish(url, result) }
    }

    private fun fetch(url: String, completion: (Outcome<ByteArray?, NotificationsPreloadFailure>) -> Unit) {
        NotificationsLog.d("Sending network request: $url")

        // The streaming-asset path is taken only when both the source and the path are set and the
        // source accepts the URL.
        if (streamingAssets != null && streamingAssetsPath != null && streamingAssets.matches(url, streamingAssetsPath)) {
            // The read runs on the executor, so completion arrives asynchronously on this path.
            executor.execute { completion(streamingAssets.read(url, streamingAssetsPath)) }
            return
        }

        val request = NetworkingRequest(
            method = HttpMethod.GET,
            url = url,
            options = NotificationsConstants.imageRequestOptions(),
        )
        try {
            networking.send(request) { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        // The body may be null; it is logged as 0 bytes and passed on as a
                        // successful null.
                        val bytes = outcome.value.body
                        NotificationsLog.d("Download successful: $url, ${bytes?.size ?: 0} bytes")
                        completion(Outcome.Success(bytes))
                    }
                    is Outcome.Failure -> {
                        NotificationsLog.e("Download failed: $url, ${outcome.error.message}")
                        completion(Outcome.Failure(
                            NotificationsPreloadFailure(kind = NotificationsPreloadFailureKind.GENERAL, message = outcome.error.message),
                        ))
                    }
                }
            }
        } catch (t: RuntimeException) {
            // A throwing send surfaces as a failed result for the URL.
            NotificationsLog.e("Download failed: $url, ${t.message}", t)
            // Turns an exception thrown by send into a GENERAL failure, using toString when the
            // message is null.
            completion(Outcome.Failure(
                NotificationsPreloadFailure(kind = NotificationsPreloadFailureKind.GENERAL, message = t.message ?: t.toString()),
            ))
        }
    }

    private fun finish(url: String, result: Outcome<ByteArray?, NotificationsPreloadFailure>) {
        val waiters = synchronized(lock) {
            // The entry is removed before callbacks run, so a callback that requests the same URL
            // again starts a fresh fetch.
            val list = inFlight.remove(url).orEmpty()
            if (result is Outcome.Success) NotificationsLog.i("Download successful: $url") else NotificationsLog.w("Download failed: $url")
            list
        }
        // Callbacks run after the lock is released, and each receives the same result object.
        waiters.forEach { it(result) }
    }
}
