/*
 * Sends one transport request and hands back its response through a callback rather than a return
 * value, so an implementation can report the result after send returns.
 */
package com.beltatia.platform.services.networking

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
interface NetworkingTransport {
    fun send(
        request: NetworkingTransportRequest,
        completion: (NetworkingTransportResponse) -> Unit,
    )
}
