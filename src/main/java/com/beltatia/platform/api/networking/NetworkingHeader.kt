package com.beltatia.platform.api.networking

/** One HTTP header: a name and its value. */
public data class NetworkingHeader(
    val name: String,
    val value: String,
)
