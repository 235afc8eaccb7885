/*
 * Small helpers for the notification code: the flags for its pending intents and the app-level
 * switch that tells whether notifications are enabled.
 */
package com.eldatec.libs.notifications

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /**
     * Immutable pending intents, as required from API 31.
     */
    @JvmStatic
    val pendingIntentFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23; FLAG_UPDATE_CURRENT lets a repeated request code
            // replace the extras of the earlier pending intent.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
