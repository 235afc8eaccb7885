package com.beltatia.platform.utilities

import java.util.Locale

/** Normalizes an FIU string to lowercase so it is consistently cased wherever it is used.
 *  Null or blank input is returned as-is, with null mapped to an empty string. */
internal object FiuNormalizer {
    /**
     * Blank input such as "  " comes back untouched rather than trimmed, and lowercase() ignores
     * the device locale.
     */
    fun normalize(fiu: String?): String =
        if (fiu.isNullOrBlank()) fiu.orEmpty() else fiu.lowercase()
}
