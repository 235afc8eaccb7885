/*
 * Adds a header lookup that ignores case and returns the last match, and a suspending send that
 * resumes with the outcome from the callback.
 */
package com.beltatia.platform.api.networking

import com.beltatia.platform.api.Outcome

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

fun NetworkingResponse.header(name: String): String? {
    return headers?.
        findLast { it.name.equals(name, ignoreCase = true) }?.
        value
}

suspend fun Networking.send(
    request: NetworkingRequest
): Outcome<NetworkingResponse, NetworkingError> {
    return suspendCancellableCoroutine { continuation ->
        send(request) { outcome ->
            continuation.resume(outcome)
        }
    }
}
