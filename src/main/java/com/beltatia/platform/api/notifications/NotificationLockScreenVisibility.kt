/*
 * Maps lock-screen visibility levels to the codes -1, 0 and 1, and back.
 */
package com.beltatia.platform.api.notifications

/** Lock-screen visibility of a notification. */
public enum class NotificationLockScreenVisibility(public val value: Int) {
    SECRET(-1),
    PRIVATE(0),
    PUBLIC(1);

    public companion object {
        /**
         * Any other code, for example 2 or -5, yields PUBLIC rather than null.
         */
        public fun fromValue(value: Int): NotificationLockScreenVisibility {
            return entries.firstOrNull { it.value == value } ?: PUBLIC
        }
    }
}
