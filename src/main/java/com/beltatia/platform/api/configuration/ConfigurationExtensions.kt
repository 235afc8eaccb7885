/*
 * Bridges Configuration's callback APIs into suspend functions. Each call suspends until its
 * callback fires, then resumes with that Outcome, so errors come back as values rather than being
 * thrown.
 */
package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.Outcome
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The trailing lambda makes the inner call resolve to the callback-taking fetchScopes, not to this
 * extension, so it does not recurse.
 */
suspend fun Configuration.fetchScopes(
    scopes: List<String>,
    arguments: ConfigurationFetchArguments = ConfigurationFetchArguments()
): Outcome<ConfigurationScopes, ConfigurationFetchError> = suspendCancellableCoroutine { continuation ->
    fetchScopes(scopes, arguments) { continuation.resumeWith(Result.success(it)) }
}

/**
 * Same bridge, with the source passed through.
 */
suspend fun Configuration.fetchScopes(
    scopes: List<String>,
    source: ConfigSource,
    arguments: ConfigurationFetchArguments = ConfigurationFetchArguments()
): Outcome<ConfigurationScopes, ConfigurationFetchError> = suspendCancellableCoroutine { continuation ->
    fetchScopes(scopes, source, arguments) { continuation.resumeWith(Result.success(it)) }
}

suspend fun Configuration.cleanDiskCache(): Outcome<Unit, ConfigurationCacheError> = suspendCancellableCoroutine { continuation ->
    cleanDiskCache { continuation.resumeWith(Result.success(it)) }
}
