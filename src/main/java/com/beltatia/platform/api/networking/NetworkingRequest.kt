package com.beltatia.platform.api.networking

/**
 * Description of an HTTP(s) request to be executed by the Platform's network stack.
 *
 * @property method The HTTP method to use.
 * @property url The remote endpoint to query for data.
 * @property queryParameters Optional query parameters to be appended to the URL.
 * @property headers Optional HTTP headers to be sent with the request.
 * @property body Optional body data to be included in the request.
 * @property options Optional settings to configure the request behavior.
 */
public data class NetworkingRequest @JvmOverloads constructor (
    val method: HttpMethod,
    val url: String,
    val queryParameters: List<NetworkingQueryParameter> = emptyList(),
    val headers: List<NetworkingRequestHeader> = emptyList(),
    val body: ByteArray? = null,
    val options: NetworkingRequestOptions? = null
)
