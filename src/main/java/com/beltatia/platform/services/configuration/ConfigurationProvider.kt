package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments

/** One configuration source. */
internal interface ConfigurationProvider {
    /** Identifies this provider. */
    val source: ConfigSource

    /** Resolves [scopes] for [arguments], reporting back through [completion]. */
    fun getScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit
    )
}
