package com.eldatec.libs.notifications

import android.content.Context
import android.os.Bundle

/**
 * Lets the app change a notification built from a push message before it is shown. The class
 * is registered by name and created with its no-argument constructor.
 */
interface PushNotificationCustomizer {
    fun customize(context: Context, info: NotificationInfo, data: Bundle)
}
