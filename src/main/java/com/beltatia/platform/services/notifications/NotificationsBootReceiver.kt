/*
 * Handles the boot-completed broadcast by rescheduling notifications on a background thread, and
 * only when the restart setting is on.
 */
package com.beltatia.platform.services.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reschedules the eligible notifications after the device restarts.
 */
@Suppress("unused")
class NotificationsBootReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // goAsync keeps the broadcast pending after onReceive returns, letting the work run on a
        // separate thread. It must be finished once, hence the finally.
        val pending = goAsync()
        // Falls back to the given context when no application context is available.
        val appContext = context.applicationContext ?: context
        Thread {
            try {
                rescheduleIfOn(appContext)
            } catch (e: RuntimeException) {
                NotificationsLog.e("Failed to reschedule notifications after restart.", e)
            } finally {
                pending.finish()
            }
        }.start()
    }

    companion object {
        /** Reschedules only when the "reschedule on device restart" setting is on. */
        fun rescheduleIfOn(context: Context) {
            if (!NotificationsRestartSetting.isOn(context)) {
                NotificationsLog.d("Reschedule on Device Restart is off; the notifications are not rescheduled.")
                return
            }
            NotificationsDelivery.fromContext(context).rescheduleAfterBoot()
        }
    }
}
