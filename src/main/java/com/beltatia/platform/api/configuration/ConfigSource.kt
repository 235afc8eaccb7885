package com.beltatia.platform.api.configuration

/** Where a configuration scope comes from. */
enum class ConfigSource(val wireName: String) {
    REMOTE("Remote"),
    DISK_CACHE("DiskCache"),
    BUNDLED_ASSETS("BundledAssets");

    companion object {
        /** The order in which a fetch without a named source tries the sources. */
        @JvmStatic
        val defaultPrecedence: List<ConfigSource> = listOf(REMOTE, DISK_CACHE, BUNDLED_ASSETS)
    }
}
