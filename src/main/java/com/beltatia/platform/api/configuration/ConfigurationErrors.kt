package com.beltatia.platform.api.configuration

import com.beltatia.platform.api.PlatformError
import com.beltatia.platform.services.configuration.ConfigurationError

/** A fetch that found none of the scopes; [errors] tells why, per scope and source. */
data class ConfigurationFetchError(val errors: List<ConfigurationError>) : PlatformError {
    override val message: String get() = joinedMessage(errors)
}

/** A failed read, write or delete of the configuration disk cache. */
sealed class ConfigurationCacheError : PlatformError {
    data object DirectoryNotFound : ConfigurationCacheError() {
        override val message: String = "The cache directory does not exist."
    }

    data object FileNotFound : ConfigurationCacheError() {
        override val message: String = "The cache file does not exist."
    }

    data class Unreadable(val reason: String) : ConfigurationCacheError() {
        override val message: String get() = reason
    }
}
