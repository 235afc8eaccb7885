/*
 * Maps each NotificationSource to a capitalized wire name, for example REMOTE to "Remote".
 */
package com.beltatia.platform.api.notifications

/** Wire name for a [NotificationSource]. */
val NotificationSource.wireName: String
    get() =
        when (this) {
            NotificationSource.UNKNOWN -> "Unknown"
            NotificationSource.LOCAL -> "Local"
            NotificationSource.REMOTE -> "Remote"
        }
