/*
 * Holds configuration tuning values: which sources are enabled, a request timeout, device memory
 * and GPU details, and how long config URL results stay cached.
 */
package com.beltatia.platform.services.configuration

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.configuration.ConfigSource

/**
 * Configuration tuning values.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class ConfigurationConfig(
    val enabledSources: List<ConfigSource> = ConfigSource.defaultPrecedence,
    val defaultTimeoutSeconds: Double = DEFAULT_TIMEOUT_SECONDS,
    val systemMemorySize: Int = 0,
    val gpuName: String = "",
    val configUrlCacheTtlSeconds: Long = DEFAULT_CONFIG_URL_CACHE_TTL_SECONDS,
) {
    companion object {
        const val DEFAULT_TIMEOUT_SECONDS: Double = 3.0
        /**
         * The cache time-to-live is 5 * 60 = 300 seconds.
         */
        const val DEFAULT_CONFIG_URL_CACHE_TTL_SECONDS: Long = 5 * 60L
    }
}
