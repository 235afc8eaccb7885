package com.beltatia.platform.services.accountrecovery

/**
 * A server-call failure carrying its [statusCode] and [message].
 */
internal data class PlatformAccountFailure(
    val statusCode: Int,
    val message: String
)
