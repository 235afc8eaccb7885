/*
 * Maps channel importance levels to integer codes, leaving 1 unused, and converts codes back.
 */
package com.beltatia.platform.api.notifications

/** Importance level of an Android notification channel. */
public enum class NotificationImportance(public val value: Int) {
    NONE(0),
    LOW(2),
    DEFAULT(3),
    HIGH(4);

    public companion object {
        /**
         * Any unmatched code, for example 1 or 5, yields DEFAULT rather than null.
         */
        public fun fromValue(value: Int): NotificationImportance {
            return entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }
}
