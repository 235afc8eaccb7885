package com.beltatia.ageassurance

/**
 * Platform environment enum defining the different environments available.
 *
 * @property value The string representation of the environment
 */
enum class PlatformEnvironment(val value: String) {
    /**
     * Development environment
     */
    DEVELOPMENT("development"),

    /**
     * Staging environment
     */
    STAGING("staging"),

    /**
     * Production environment
     */
    PRODUCTION("production");

    companion object {
        /**
         * Get the PlatformEnvironment from a string value.
         * If the value is not found, DEVELOPMENT is returned as default.
         *
         * @param value The string representation of the environment
         * @return The corresponding PlatformEnvironment or DEVELOPMENT if not found
         */
        @JvmStatic
        fun fromValue(value: String): PlatformEnvironment {
            // Matching ignores case, so "Production" and "PRODUCTION" both give PRODUCTION; an
            // empty or unrecognised string falls back to DEVELOPMENT instead of failing.
            return entries.find { it.value.equals(value, ignoreCase = true) } ?: DEVELOPMENT
        }
    }
}
