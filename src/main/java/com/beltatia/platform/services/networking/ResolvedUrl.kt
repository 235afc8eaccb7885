package com.beltatia.platform.services.networking

/**
 * The result of appending Networking query parameters and applying URL normalization rules.
 */
internal data class ResolvedUrl(
    val url: String,
    val host: String
)
