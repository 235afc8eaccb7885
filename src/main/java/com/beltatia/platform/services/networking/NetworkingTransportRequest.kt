/*
 * Describes one outgoing call as a method string, a URL, a header list, an optional raw body and a
 * timeout in milliseconds. Data-class equality compares the body array by reference, not by
 * content.
 */
package com.beltatia.platform.services.networking

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.networking.NetworkingHeader

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class NetworkingTransportRequest(
    val method: String,
    val url: String,
    val headers: List<NetworkingHeader>,
    val body: ByteArray?,
    val timeoutMillis: Long,
)
