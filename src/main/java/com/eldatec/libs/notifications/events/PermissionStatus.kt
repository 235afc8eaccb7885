package com.eldatec.libs.notifications.events

/**
 * Values of the notification permission event.
 */
object PermissionStatus {
    enum class Status {
        GRANTED,
        NOT_GRANTED
    }

    enum class Type {
        POST_NOTIFICATIONS,
        SCHEDULE_EXACT_ALARM
    }
}
