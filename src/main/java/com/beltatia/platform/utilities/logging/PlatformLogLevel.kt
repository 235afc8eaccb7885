package com.beltatia.platform.utilities.logging

/**
 * The severity of a diagnostic the platform emits, ordered from loudest
 * (`FATAL`) to quietest (`TRACE`) by ``value``.
 */
enum class PlatformLogLevel(val value: Int) {
    FATAL(0),
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4),
    TRACE(5);

    /**
     * A value outside 0..5, such as 6 or -1, yields null.
     */
    companion object {
        /** The level with the provided numeric [value], or `null` if there is none. */
        fun from(value: Int): PlatformLogLevel? =
            entries.firstOrNull { it.value == value }
    }
}
