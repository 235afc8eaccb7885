package com.beltatia.platform.services.configuration

/**
 * A minimal version value of two to four non-negative dot-separated numbers. [parse] returns null
 * when the text is not a version.
 */
data class ConfigurationVersion(
    val major: Int,
    val minor: Int,
    val build: Int,
    val revision: Int,
) {
    companion object {
        private const val UNSPECIFIED = -1

        fun parse(text: String): ConfigurationVersion? {
            val parts = text.split(".")
            if (parts.size !in 2..4) return null
            // Any empty, non-numeric or negative part returns null from parse itself, so "1..2"
            // and "1.-2" are both rejected.
            val numbers = parts.map { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: return null }
            return ConfigurationVersion(
                major = numbers[0],
                minor = numbers[1],
                build = numbers.getOrElse(2) { UNSPECIFIED },
                revision = numbers.getOrElse(3) { UNSPECIFIED },
            )
        }
    }
}
