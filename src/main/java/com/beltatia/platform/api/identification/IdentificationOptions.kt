package com.beltatia.platform.api.identification

/**
 * Optional configuration for identification. For example,
 * `IdentificationOptions(accountIdOverride = "debug-account-id")` to identify as a
 * specific account.
 *
 * A null `accountIdOverride` means no override is applied.
 */
data class IdentificationOptions @JvmOverloads constructor(
    val accountIdOverride: String? = null
)
