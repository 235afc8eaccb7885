package com.beltatia.platform.api.networking

/**
 * HTTP header to be included in a request.
 *
 * @property name The header's name.
 * @property values The header's values.
 */
public data class NetworkingRequestHeader(
    val name: String,
    val values: List<String>
)
