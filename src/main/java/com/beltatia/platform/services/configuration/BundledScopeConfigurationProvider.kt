/*
 * Loads configuration scopes from bundled assets and reports them through a single callback.
 * getScopes validates the request, then hands each non-blank scope name to append, which reads the
 * asset and adds either a ConfigScope to the resolved list or a ConfigurationError to the errors
 * list. Both lists are created per call and passed into append, so no state is kept between calls.
 * The completion runs exactly once per getScopes call, synchronously, carrying every success and
 * failure together.
 */
package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.configuration.ConfigScope
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds

/**
 * Reads configuration straight from the bundled per-scope assets. Where the assets live is
 * injected via [ConfigurationBundledScopeSource].
 */
internal class BundledScopeConfigurationProvider(
    private val assets: ConfigurationBundledScopeSource,
    private val dateProvider: DateProvider,
) : ConfigurationProvider {
    /**
     * Fixed for this provider; it is stamped on every resolved ConfigScope and, as its wire name,
     * on every error.
     */
    override val source: ConfigSource = ConfigSource.BUNDLED_ASSETS

    override fun getScopes(
        scopes: List<String>,
        arguments: ConfigurationFetchArguments,
        completion: (ConfigurationFetchAnswer) -> Unit,
    ) {
        // Only a truly empty list is rejected here; a list of only blank names passes and ends
        // with an answer holding no scopes and no errors.
        if (scopes.isEmpty()) {
            completion(
                ConfigurationFetchAnswer.failed(
                    ConfigurationError(
                        errorType = "InvalidScopeArgument",
                        message = "Scopes cannot be null or empty",
                        scopeName = "UnspecifiedScope",
                        source = source.wireName,
                    ),
                ),
            )
            // Without this return the completion would be invoked a second time below.
            return
        }

        val resolved = mutableListOf<ConfigScope>()
        val errors = mutableListOf<ConfigurationError>()
        // Blank names are dropped silently, while duplicates are not: ["a", " ", "a"] reads "a"
        // twice and can resolve it twice.
        scopes
            .filter { it.isNotBlank() }
            .forEach { scope -> append(scope = scope, resolved = resolved, errors = errors) }

        completion(ConfigurationFetchAnswer(scopes = resolved, errors = errors))
    }

    private fun append(
        scope: String,
        resolved: MutableList<ConfigScope>,
        errors: MutableList<ConfigurationError>,
    ) {
        // Used only in the FileNotFound message; the read itself is keyed by the bare scope name.
        val fileName = "$scope.json"
        // A failed read maps each failure kind to its own error type, a successful read with null
        // text means the source has no such scope, and only text that yields a JSON object is
        // resolved.
        when (val outcome = assets.read(scope)) {
            is Outcome.Failure -> when (val failure = outcome.error) {
                is ConfigurationBundledFailure.FileNotFound ->
                    errors.add(
                        error(
                            scope = scope,
                            errorType = "FileNotFound",
                            message = "File not found. FileName:$fileName",
                        ),
                    )
                is ConfigurationBundledFailure.Unreadable ->
                    errors.add(decodeFailure(scope = scope, reason = failure.reason))
            }
            is Outcome.Success ->
                when (val text = outcome.value) {
                    null ->
                        errors.add(
                            error(
                                scope = scope,
                                errorType = "ScopeNotFoundOnUnityJsonFiles",
                                message = "Scope not found:'$scope'",
                            ),
                        )
                    else -> {
                        // A scope value must be a JSON object; the raw text is what gets stored.
                        val value = ConfigurationJson.objectFrom(text)
                        // A null from objectFrom is reported as a deserialization failure, the
                        // same error type as an Unreadable asset.
                        if (value == null) {
                            errors.add(
                                decodeFailure(
                                    scope = scope,
                                    reason = "the asset is not an object.",
                                ),
                            )
                        } else {
                            ConfigurationLog.d("Found scope '$scope' in source ${source.wireName}")
                            // lastUpdateMillis records when this read happened, not when the asset
                            // was produced.
                            resolved.add(
                                ConfigScope(
                                    scopeName = scope,
                                    rawScopeJson = text,
                                    source = source,
                                    lastUpdateMillis = epochMillisFromUnixSeconds(dateProvider.nowUnixSeconds),
                                ),
                            )
                        }
                    }
                }
        }
    }

    /**
     * The reason is appended after "Exception:" in the message, so it should read as a sentence
     * fragment.
     */
    private fun decodeFailure(
        scope: String,
        reason: String,
    ): ConfigurationError =
        error(
            scope = scope,
            errorType = "DeserializationFailedOnUnityJsonFile",
            message = "Scope '$scope' deserialization Failed. Exception: $reason",
        )

    private fun error(
        scope: String,
        errorType: String,
        message: String,
    ): ConfigurationError =
        ConfigurationError(
            errorType = errorType,
            message = message,
            scopeName = scope,
            source = source.wireName,
        )
}
