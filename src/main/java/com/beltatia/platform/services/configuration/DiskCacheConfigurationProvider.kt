/*
 * Answers scope requests from a file cache. An empty request fails at once; otherwise the store is
 * read on the scheduler's background thread, and the completion gets every found scope and every
 * per-scope error. Each cached text must be a JSON object. An object holding both rawScope and
 * version is unwrapped, or deleted when its parsed version differs from the running game's. Any
 * other object is served whole.
 */
package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.configuration.ConfigScope
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationCacheError
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds

/**
 * Serves scopes from the local on-disk cache.
 * Each file is expected to be an object carrying a `rawScope` and a `version`; entries whose
 * version no longer matches the running game are dropped and deleted.
 */
internal class DiskCacheConfigurationProvider(
    private val store: ConfigurationCacheStore,
    private val gameVersion: () -> String,
    private val dateProvider: DateProvider,
    private val scheduler: ConfigurationScheduler,
) : ConfigurationProvider {

    override val source = ConfigSource.DISK_CACHE

    override fun getScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // An empty list fails the whole request on the caller's thread and names no scope. A list
        // holding only blank names passes this check and yields an empty answer.
        if (scopes.isEmpty()) {
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        "InvalidScopeArgument",
                        "Scopes cannot be null or empty",
                        "UnspecifiedScope",
                        source.wireName,
                    ),
                ),
            )
            return
        }
        // The completion runs on the scheduler's thread, not on the caller's.
        scheduler.runInBackground { completion(read(scopes)) }
    }

    private fun read(scopes: List<String>): ConfigurationFetchAnswer {
        // A missing directory fails the whole answer with one error instead of one error per
        // scope.
        if (!store.directoryExists) {
            return ConfigurationFetchAnswer.failed(
                ConfigurationError(
                    "DirectoryNotFound",
                    "Directory not found",
                    "UnspecifiedScope",
                    source.wireName,
                ),
            )
        }

        val resolved = mutableListOf<ConfigScope>()
        val errors = mutableListOf<ConfigurationError>()

        // Blank names are skipped with no error. A duplicate name is read again and appears twice
        // in the answer.
        for (scope in scopes.filter { it.isNotBlank() }) {
            append(scope, into = resolved, errors = errors)
        }
        return ConfigurationFetchAnswer(resolved, errors)
    }

    private fun append(scope: String, into: MutableList<ConfigScope>, errors: MutableList<ConfigurationError>) {
        when (val read = store.read(scope)) {
            is Outcome.Failure -> errors.add(failure(scope, read.error))
            is Outcome.Success -> {
                val content = read.value
                // A successful read with null content means the scope has no entry, so it is
                // reported as not found rather than as a store failure.
                if (content == null) {
                    errors.add(error(scope, "ScopeNotFoundOnDiskCache", "Scope not found:'$scope'"))
                    return
                }
                append(scope, content, into, errors)
            }
        }
    }

    private fun append(
        scope: String,
        content: String,
        into: MutableList<ConfigScope>,
        errors: MutableList<ConfigurationError>,
    ) {
        val root = ConfigurationJson.objectFrom(content)
        if (root == null) {
            errors.add(decodeFailure(scope, "the cached value is not an object."))
            return
        }

        val now = dateProvider.nowUnixSeconds
        val rawScope = root[RAW_SCOPE_KEY]
        val version = root[VERSION_KEY]

        if (rawScope != null && version != null) {
            // A version that does not parse, or is not a primitive, leaves savedVersion null, and
            // the entry is served as current. For example, "1.2.x" skips the check.
            val savedVersion = version.takeIf { it.isJsonPrimitive }?.asString?.let(ConfigurationVersion::parse)
            // Data-class equality counts missing parts, so saved "1.2" differs from game "1.2.0"
            // (build -1 against 0). If the game version itself does not parse, any parsed saved
            // version counts as a mismatch.
            if (savedVersion != null && savedVersion != currentVersion) {
                errors.add(
                    error(
                        scope,
                        "GameVersionDoesNotMatch",
                        "Scope '$scope' found but the game version does not match. To be deleted.",
                    ),
                )
                // A failed delete is only logged. The mismatch error is recorded either way, so a
                // stale file that could not be deleted is met again on the next read.
                store.delete(scope).onFailure { err ->
                    ConfigurationLog.e("Could not delete the outdated cache of scope '$scope': $err")
                }
                return
            }

            // Only the rawScope value is serialised again and served, without its wrapper.
            val text = ConfigurationJson.text(rawScope)
            if (text == null) {
                errors.add(decodeFailure(scope, "the cached scope could not be read back."))
                return
            }
            ConfigurationLog.d("Found scope '$scope' in source ${source.wireName}.")
            into.add(
                ConfigScope(
                    scopeName = scope,
                    rawScopeJson = text,
                    source = source,
                    lastUpdateMillis = epochMillisFromUnixSeconds(now),
                ),
            )
            return
        }

        // Without the rawScope/version pair, the whole object is taken as the scope.
        val text = ConfigurationJson.text(root)
        if (text == null) {
            errors.add(decodeFailure(scope, "the cached value could not be read back."))
            return
        }
        ConfigurationLog.d("Found scope '$scope' in source ${source.wireName}")
        into.add(
            ConfigScope(
                scopeName = scope,
                rawScopeJson = text,
                source = source,
                lastUpdateMillis = epochMillisFromUnixSeconds(now),
            ),
        )
    }

    private fun error(scope: String, type: String, message: String) =
        ConfigurationError(type, message, scope, source.wireName)

    private fun decodeFailure(scope: String, reason: String) = error(
        scope,
        "DeserializationFailedOnDiskCache",
        "Scope '$scope' deserialization Failed. Exception: $reason",
    )

    /**
     * Store failures become per-scope errors. Unreadable reuses the decode error type, with the
     * store's reason as the message.
     */
    private fun failure(scope: String, failure: ConfigurationCacheError) = when (failure) {
        is ConfigurationCacheError.DirectoryNotFound -> error(scope, "DirectoryNotFound", "Directory not found")
        is ConfigurationCacheError.FileNotFound -> error(scope, "FileNotFound", "File not found. FileName:$scope")
        is ConfigurationCacheError.Unreadable -> decodeFailure(scope, failure.reason)
    }

    /**
     * The game version is parsed again on each access, so a changed supplier takes effect on the
     * next read.
     */
    private val currentVersion: ConfigurationVersion?
        get() = ConfigurationVersion.parse(gameVersion())

    internal companion object {
        const val RAW_SCOPE_KEY = "rawScope"
        const val VERSION_KEY = "version"
    }
}
