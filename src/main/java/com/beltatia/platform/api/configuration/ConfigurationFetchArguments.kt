package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.configuration.ConfigurationAttribution

/**
 * Carries per-fetch settings such as the timeout and filters.
 */
data class ConfigurationFetchArguments @JvmOverloads constructor(
    /** Optional timeout override for a single fetch request. */
    val timeoutMillis: Long? = null,

    /** Filters applied to this fetch. */
    val appFilters: List<ConfigurationFilter> = emptyList()
) {
    /** Switch to disable writing this fetch result to disk cache. */
    @PlatformBindingApi
    var saveToDiskDisabled: Boolean = false

    /** Optional per-fetch attribution override. */
    @PlatformBindingApi
    var attribution: ConfigurationAttribution = ConfigurationAttribution.NONE
}
