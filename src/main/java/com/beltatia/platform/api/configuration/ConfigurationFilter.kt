package com.beltatia.platform.api.configuration

/** A dimension the remote configuration is filtered by. */
data class ConfigurationFilter(
    val name: String,
    val values: List<String>,
) {
    constructor(name: String, value: String) : this(name, listOf(value))
}
