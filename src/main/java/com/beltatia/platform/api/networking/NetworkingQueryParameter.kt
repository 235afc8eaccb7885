/*
 * Holds one query parameter name and its list of values.
 */
package com.beltatia.platform.api.networking

data class NetworkingQueryParameter(
    val name: String,
    val values: List<String>
)
