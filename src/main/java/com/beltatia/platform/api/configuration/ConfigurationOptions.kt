/*
 * Holds Configuration's setup settings: constructor values are fixed and visible only inside the
 * module, while two mutable properties can be set afterwards. The companion constants fill in the
 * timeout and the config-URL cache lifetime when a caller omits them.
 */
package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.configuration.ConfigurationConfig

/**
 * Options used to customize Configuration behavior during initialization.
 */
class ConfigurationOptions @JvmOverloads constructor(
    internal val initialized: ((Outcome<Unit, ConfigurationFetchError>) -> Unit)? = null,
    internal val defaultScope: String? = null,
    internal val disableFetchOnInit: Boolean = false,
    internal val defaultTimeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    internal val configUrlCacheTtlMillis: Long = DEFAULT_CONFIG_URL_CACHE_TTL_MILLIS
) {

    /**
     * Additional config-scope settings.
     */
    @PlatformBindingApi
    var config: ConfigurationConfig = ConfigurationConfig()

    /**
     * Platform-specific root name that contains bundled scope assets.
     */
    @PlatformBindingApi
    var bundledScopesRoot: String? = null

    companion object {
        const val DEFAULT_SCOPE: String = "client-config"
        /**
         * 3000 ms = 3 s, the constructor default for defaultTimeoutMillis.
         */
        const val DEFAULT_TIMEOUT_MILLIS: Long = 3000L
        /**
         * 5 * 60 * 1000 = 300000 ms = 5 minutes; the 1000L makes the product a Long.
         */
        const val DEFAULT_CONFIG_URL_CACHE_TTL_MILLIS: Long = 5 * 60 * 1000L
    }
}
