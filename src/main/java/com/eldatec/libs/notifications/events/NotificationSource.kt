package com.eldatec.libs.notifications.events

/**
 * Where a notification came from: a push message or the app's own schedule.
 */
enum class NotificationSource {
    PUSH_NOTIFICATION,
    LOCAL_NOTIFICATION
}
