/*
 * Parses a notification source from text, trying names before numeric codes.
 */
package com.beltatia.platform.api.notifications

/** Source of one received notification payload. */
public enum class NotificationSource(public val value: Int) {
    UNKNOWN(0),
    LOCAL(1),
    REMOTE(2);

    public companion object {
        public fun parse(text: String): NotificationSource? {
            val trimmed = text.trim()
            // Whitespace is trimmed first, and a wireName match wins over a numeric one.
            entries.firstOrNull { it.wireName == trimmed }?.let { return it }

            // Numeric text with no matching code, such as "7", gives null, as does unmatched
            // non-numeric text.
            trimmed.toIntOrNull()?.let { numeric ->
                return entries.firstOrNull { it.value == numeric }
            }

            return null
        }
    }
}
