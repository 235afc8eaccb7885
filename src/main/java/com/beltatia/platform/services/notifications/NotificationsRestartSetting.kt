package com.beltatia.platform.services.notifications

import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle

/**
 * Whether notifications are rescheduled after a restart, read from an
 * `<application>/<meta-data>` entry of the manifest. Absent/unreadable
 * meta-data means "on".
 */
internal object NotificationsRestartSetting {
    /** `<application>` `<meta-data>` key: `true` reschedules after restarts. */
    const val META_DATA_KEY = "com.beltatia.platform.notifications.reschedule_on_restart"

    /**
     * The host's restart behavior, read from the manifest meta-data. Accepts
     * boolean and integer values; anything else means "on".
     */
    fun isOn(context: Context): Boolean = try {
        // metaData is null when the manifest declares no application meta-data, which falls
        // through to "on".
        val metaData: BaseBundle? = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // Non-zero integers mean on. Any other type, or a missing key, also means on.
        when (val value = metaData?.get(META_DATA_KEY)) {
            is Boolean -> value
            is Int -> value != 0
            else -> true
        }
    } catch (exception: PackageManager.NameNotFoundException) {
        // Only NameNotFoundException is handled here; any other exception reaches the caller.
        NotificationsLog.w("Failed to read the manifest meta-data; the notifications are rescheduled after a restart.", exception)
        true
    }
}
