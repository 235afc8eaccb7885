package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Initialization configuration for the Ads Manager SDK.
 *
 * @param configTimeoutMs Maximum time (in milliseconds) to wait for the config fetch
 *   during initialization. `null` means no timeout (default: null).
 */
@Serializable
data class InitConfig(
    val configTimeoutMs: Long? = null
)
