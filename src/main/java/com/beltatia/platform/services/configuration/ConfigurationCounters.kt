/*
 * Bundles five ConfigurationCounter values into one object, each reached by its own named
 * property.
 */
package com.beltatia.platform.services.configuration

data class ConfigurationCounters(
    val success: ConfigurationCounter,
    val error: ConfigurationCounter,
    val fallback: ConfigurationCounter,
    val failure: ConfigurationCounter,
    val configServing: ConfigurationCounter,
)
