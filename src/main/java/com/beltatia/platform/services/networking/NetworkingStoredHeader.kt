/*
 * An immutable header record that pairs a key with a header name and value; data-class equality
 * compares all three fields.
 */
package com.beltatia.platform.services.networking

data class NetworkingStoredHeader(
    val key: String,
    val name: String,
    val value: String,
)
