package com.beltatia.platform.services.accountrecovery

/**
 * A per-provider login failure with an optional [reason].
 */
internal data class LoginProviderFailure(
    val reason: String?
)
