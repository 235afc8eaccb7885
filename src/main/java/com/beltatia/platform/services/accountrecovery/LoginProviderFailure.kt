package com.beltatia.platform.services.accountrecovery

/**
 * A per-provider login failure with an optional [reason].
 */
data class LoginProviderFailure(
    val reason: String?
)
