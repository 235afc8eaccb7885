package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.configuration.ConfigurationError

/**
 * Wrapper object that contains both successful scopes and aggregated non-fatal errors.
 */
data class ConfigurationScopes(
    /** Successfully fetched/cached scopes. */
    val scopes: List<ConfigScope>,

    /** Non-fatal errors collected during partial scope fetch. */
    @PlatformBindingApi
    val errors: List<ConfigurationError> = emptyList()
) {
    /**
     * Construct from a list of scopes and (optionally) errors.
     */
    companion object {
        /**
         * Gives the same result as the constructor. Errors default to empty, so errorMessage is
         * then an empty string.
         */
        @PlatformBindingApi
        fun of(
            scopes: List<ConfigScope>,
            errors: List<ConfigurationError> = emptyList()
        ): ConfigurationScopes = ConfigurationScopes(scopes, errors)
    }

    /** Flattened message summary of all collected errors. */
    val errorMessage: String
        get() = joinedMessage(errors)

    /** List of scope names present in [scopes]. */
    val scopesFound: List<String>
        get() = scopes.map { it.scopeName }

    /**
     * Finds a scope by name.
     *
     * @param scopeName Scope identifier to look up.
     * @return The matching scope or `null` when it is not present.
     */
    fun configScope(scopeName: String): ConfigScope? {
        // Empty or whitespace-only names return null without scanning, even if a scope has such a
        // name.
        if (scopeName.isBlank()) {
            return null
        }
        // Scans the list in order. If several scopes share a name, the earliest one is returned.
        return scopes.firstOrNull { it.scopeName == scopeName }
    }
}

/** Joins the errors into one line per error. */
fun joinedMessage(errors: List<ConfigurationError>): String =
    errors.joinToString("\n") { "[${it.errorType}:'${it.message}']" }
