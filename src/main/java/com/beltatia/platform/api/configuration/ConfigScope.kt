package com.beltatia.platform.api.configuration

/** One configuration scope: its name, its JSON, where it came from and when. */
class ConfigScope(
    val scopeName: String,
    val rawScopeJson: String,
    val source: ConfigSource,
    val lastUpdateMillis: Long,
) {
    /** True when the scope was read from the disk cache, so nothing needs writing back. */
    internal var alreadyPersisted: Boolean = false

    override fun toString(): String =
        "ConfigScope(scopeName=$scopeName, source=$source, lastUpdateMillis=$lastUpdateMillis)"
}
