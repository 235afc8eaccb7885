/*
 * Reports a transport call's result as optional raw bytes and a status code, with error and
 * timeout flags kept separate from that code. Headers default to null when none are given.
 * Equality compares the data array by reference.
 */
package com.beltatia.platform.services.networking

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.networking.NetworkingHeader

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class NetworkingTransportResponse(
    val data: ByteArray?,
    val statusCode: Int,
    val errorMessage: String?,
    val isError: Boolean,
    val isTimeout: Boolean,
    val headers: List<NetworkingHeader>? = null,
)
