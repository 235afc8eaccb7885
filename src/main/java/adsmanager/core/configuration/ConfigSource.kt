package adsmanager.core.configuration

/**
 * Indicates where configuration data came from.
 *
 * @property value String representation of the source.
 */
enum class ConfigSource(val value: String) {
    /** Config was fetched from the network. */
    REMOTE("remote"),

    /** Config was loaded from the disk cache. */
    DISK_CACHE("disk_cache"),

    /** Default config. */
    DEFAULT("default"),
}
