/*
 * Turns the callback form of image preloading into a suspending call that resumes once every URL
 * has reported.
 */
package com.beltatia.platform.api.notifications

import com.beltatia.platform.api.Outcome
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Suspending form of the callback-based [Notifications.preloadRemoteImageUrls]; results keep the order of [urls]. */
suspend fun Notifications.preloadRemoteImageUrls(
    urls: List<String>,
): List<Outcome<String, NotificationsPreloadFailure>> {
    // With no URLs, no callback would arrive and the coroutine would stay suspended.
    if (urls.isEmpty()) return emptyList()
    return suspendCancellableCoroutine { continuation ->
        val outcomes = arrayOfNulls<Outcome<String, NotificationsPreloadFailure>>(urls.size)
        var remaining = urls.size
        val lock = Any()
        preloadRemoteImageUrls(urls) { index, outcome ->
            val done = synchronized(lock) {
                outcomes[index] = outcome
                remaining -= 1
                remaining == 0
            }
            if (done) {
                continuation.resume(outcomes.map { requireNotNull(it) })
            }
        }
    }
}
