package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.Outcome

/** Fetches configuration scopes from the remote service, the disk cache or the bundled assets. */
interface Configuration {
    /** Fetches [scopes], trying the sources in their default precedence. */
    fun fetchScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (Outcome<ConfigurationScopes, ConfigurationFetchError>) -> Unit,
    )

    /** Fetches [scopes] from [source] only. */
    fun fetchScopes(
        scopes: List<String>,
        source: ConfigSource,
        arguments: ConfigurationFetchArguments,
        completion: (Outcome<ConfigurationScopes, ConfigurationFetchError>) -> Unit,
    )

    /** Deletes the disk cache. */
    fun cleanDiskCache(completion: (Outcome<Unit, ConfigurationCacheError>) -> Unit)
}
