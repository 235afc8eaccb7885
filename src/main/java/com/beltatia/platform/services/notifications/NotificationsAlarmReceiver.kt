/*
 * Handles an alarm broadcast by reading the notification id from its extras and passing it to
 * NotificationsDelivery. It logs instead of throwing when the id is missing or delivery raises a
 * RuntimeException.
 */
package com.beltatia.platform.services.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationsAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra(
            "com.unity.NotificationID",
            NO_ID
        )
        if (notificationId == NO_ID) {
            NotificationsLog.w("Received an alarm with no notification id.")
            return
        }
        try {
            NotificationsDelivery.fromContext(context).deliver(notificationId)
        } catch (e: RuntimeException) {
            NotificationsLog.e("Failed to show notification $notificationId.", e)
        }
    }

    private companion object {
        /**
         * A real id equal to Int.MIN_VALUE would be mistaken for a missing one.
         */
        const val NO_ID = Int.MIN_VALUE
    }
}
