package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.configuration.ConfigScope
import com.beltatia.platform.api.configuration.ConfigurationFetchError
import com.beltatia.platform.api.configuration.ConfigurationScopes
import com.beltatia.platform.api.configuration.joinedMessage

/** The aggregated outcome of one or several providers: the scopes found plus the reasons for any failure. */
internal data class ConfigurationFetchAnswer(
    val scopes: List<ConfigScope> = emptyList(),
    val errors: List<ConfigurationError> = emptyList()
) {
    /** Whether this answer carries at least one scope. */
    fun isSuccessful(): Boolean = scopes.isNotEmpty()

    /** Names of the scopes found in this answer. */
    val scopesFound: List<String>
        get() = scopes.map { it.scopeName }

    /**
     * A blank name never matches, even if a scope carries one. With duplicate names, the first in
     * list order wins.
     */
    fun configScope(scopeName: String): ConfigScope? {
        if (scopeName.isBlank()) return null
        return scopes.firstOrNull { it.scopeName == scopeName }
    }

    /** Every failure reason joined. */
    val joinedErrorMessage: String
        get() = errors.joinedMessage()

    /** Adapts this answer to the public [Outcome]: success keeps the scopes and accompanying errors, failure carries the complete list of reasons. */
    fun toOutcome(): Outcome<ConfigurationScopes, ConfigurationFetchError> =
        if (isSuccessful()) Outcome.Success(ConfigurationScopes(scopes, errors))
        else Outcome.Failure(ConfigurationFetchError(errors))

    companion object {
        // With no scopes this answer is never successful, so toOutcome gives a Failure holding
        // just this one error.
        fun failed(error: ConfigurationError): ConfigurationFetchAnswer =
            ConfigurationFetchAnswer(errors = listOf(error))
    }
}
