/*
 * Saves four notification settings from the init config into a key-value store and reads them back
 * with fixed defaults. write stores the two flags as 1 or 0 and the two optional class names as
 * strings, deleting a key when its name is null. A failed write is only logged, never returned.
 * The getters turn a failed read into a default: exactScheduling true, opensLauncherActivity
 * false, and both class names null.
 */
package com.beltatia.platform.services.notifications

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorageFailure
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage

/**
 * The init-time notification settings, persisted from a [NotificationsInitConfig].
 *
 * @param storage the key-value backend for the init-time settings.
 */
internal class NotificationsSchedulerSettings(private val storage: KeyValueStorage) {

    /** Stores the settings in the application's notification settings preferences file. */
    constructor(context: Context) : this(
        SharedPreferencesStorage(
            context.applicationContext.getSharedPreferences(
                "com.beltatia.platform.notifications.settings",
                Context.MODE_PRIVATE,
            )
        )
    )

    /** Logs a storage write that failed. */
    private fun log(result: Outcome<Unit, KeyValueStorageFailure>) {
        result.onFailure {
            NotificationsLog.e("Failed to store a notification setting: ${it.message}", it.cause)
        }
    }

    /**
     * The four writes do not depend on each other, so a failed write is logged and the following
     * writes still run.
     */
    fun write(config: NotificationsInitConfig) {
        log(storage.setInt(EXACT_SCHEDULING_KEY, if (config.exactScheduling) 1 else 0))
        log(writeString(CUSTOM_ACTIVITY_KEY, config.customActivityClassName))
        log(storage.setInt(OPEN_LAUNCHER_KEY, if (config.opensLauncherActivity) 1 else 0))
        log(writeString(LEGACY_RECEIVER_KEY, config.legacyAlarmReceiverClassName))
    }

    /**
     * A null name deletes the key, so a later config without a name clears one stored by an
     * earlier config.
     */
    private fun writeString(key: String, value: String?): Outcome<Unit, KeyValueStorageFailure> =
        value?.let { storage.setString(key, it) } ?: storage.deleteKey(key)

    /**
     * Written as 1 or 0, but any nonzero value reads as true; the default of 0 and a failed read
     * both give false.
     */
    val opensLauncherActivity: Boolean
        get() = when (val result = storage.getInt(OPEN_LAUNCHER_KEY, 0)) {
            is Outcome.Success -> result.value != 0
            is Outcome.Failure -> false
        }

    val customActivityClassName: String?
        get() = readString(CUSTOM_ACTIVITY_KEY)

    /**
     * Unlike opensLauncherActivity, the default is 1 and a failed read gives true, so exact
     * scheduling stays on until a stored config sets it to 0.
     */
    val exactScheduling: Boolean
        get() = when (val result = storage.getInt(EXACT_SCHEDULING_KEY, 1)) {
            is Outcome.Success -> result.value != 0
            is Outcome.Failure -> true
        }

    /** The stored legacy alarm receiver class name, if any. */
    val legacyAlarmReceiverClassName: String?
        get() = readString(LEGACY_RECEIVER_KEY)

    private fun readString(key: String): String? =
        when (val result = storage.getString(key)) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> null
        }

    private companion object {
        const val EXACT_SCHEDULING_KEY = "exact_scheduling"
        const val CUSTOM_ACTIVITY_KEY = "custom_activity"
        const val OPEN_LAUNCHER_KEY = "open_launcher"
        const val LEGACY_RECEIVER_KEY = "legacy_alarm_receiver"
    }
}
