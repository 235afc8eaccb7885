package com.beltatia.platform.services.configuration

/** Failure modes when reading the bundled configuration. */
sealed interface ConfigurationBundledFailure {
    /**
     * Carries no data, so one shared object serves every occurrence. Unreadable holds a reason
     * instead.
     */
    data object FileNotFound : ConfigurationBundledFailure

    data class Unreadable(val reason: String) : ConfigurationBundledFailure
}
