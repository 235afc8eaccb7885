/*
 * Keeps notification bookkeeping in several SharedPreferences files: delivery times, the set of
 * scheduled notification ids with one data file per id, and channels stored as an id set plus one
 * settings file per channel. The three KeyValueStorage instances report errors as Outcome values,
 * and these are logged, except when channel ids are read. Per-id and per-channel files are opened
 * by name through preferencesNamed and written with a synchronous commit. A channel write updates
 * the id set before the channel's own file.
 */
package com.beltatia.platform.services.notifications

import android.content.Context
import android.content.SharedPreferences
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.NotificationImportance
import com.beltatia.platform.api.notifications.NotificationLockScreenVisibility
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage
import java.util.Arrays

/**
 * Reads and writes the notification data kept in the legacy shared preferences files:
 * delivery times, scheduled notification ids and channel settings.
 */
class LegacyAndroidNotificationStores(
    private val deliveryTimes: KeyValueStorage,
    private val legacyIds: KeyValueStorage,
    private val legacyChannels: KeyValueStorage,
    private val preferencesNamed: (String) -> SharedPreferences,
) {

    /**
     * Each storage is bound to an app-private preferences file of that name, and per-id files are
     * resolved the same way when they are needed.
     */
    constructor(context: Context) : this(
        SharedPreferencesStorage(preferences(context, "UNITY_NOTIFICATION_DELIVERY_TIMES")),
        SharedPreferencesStorage(preferences(context, "UNITY_STORED_NOTIFICATION_IDS")),
        SharedPreferencesStorage(preferences(context, "UNITY_NOTIFICATIONS")),
        { name -> preferences(context, name) },
    )

    /**
     * commit() writes synchronously and returns false on failure. The failure is only logged, and
     * the caller carries on.
     */
    private fun commit(editor: SharedPreferences.Editor) {
        if (!editor.commit()) {
            NotificationsLog.e("Failed to write a legacy notification preferences file.")
        }
    }

    private fun logChannelCopyWriteFailure() {
        NotificationsLog.e("Failed to write the legacy notification channel copy.")
    }

    /**
     * Every key in the channels file is cleared before the id set is written, so any other key
     * kept there is dropped. A failure in either step produces one log entry.
     */
    private fun writeLegacyChannelIds(ids: Set<String>) {
        val cleared = legacyChannels.clearKeys()
        val written = legacyChannels.setStringSet("ChannelIDs", ids)
        if (cleared !is Outcome.Failure && written !is Outcome.Failure) return
        logChannelCopyWriteFailure()
    }

    /** Each legacy delivery time is removed as it is read. */
    fun popDeliveryTime(id: Int): Long? {
        val key = deliveryTimeKey(id)
        // A missing key and a failed read both give the -1 sentinel, so a stored -1 is also
        // treated as absent and is left in place.
        val deliveryTime = when (val outcome = deliveryTimes.getLong(key, NO_DELIVERY_TIME)) {
            is Outcome.Success -> outcome.value
            is Outcome.Failure -> {
                NotificationsLog.w(
                    "Failed to read the delivery time of notification $id: ${outcome.error.message}",
                    outcome.error.cause,
                )
                NO_DELIVERY_TIME
            }
        }
        if (deliveryTime == NO_DELIVERY_TIME) return null
        // If removal fails, it is logged and the value read is still returned, so a later call can
        // return the same time again.
        val removed = deliveryTimes.deleteKey(key)
        if (removed is Outcome.Failure) {
            NotificationsLog.e(
                "Failed to remove the delivery time of notification $id: ${removed.error.message}",
                removed.error.cause,
            )
        }
        return deliveryTime
    }

    fun writeDeliveryTime(id: Int, epochMillis: Long) {
        val outcome = deliveryTimes.setLong(deliveryTimeKey(id), epochMillis)
        if (outcome is Outcome.Failure) {
            NotificationsLog.e(
                "Failed to store the delivery time of notification $id: ${outcome.error.message}",
                outcome.error.cause,
            )
        }
    }

    /**
     * A missing set and a read failure both give an empty set.
     */
    fun legacyScheduledIds(): Set<String> =
        when (val outcome = legacyIds.getStringSet("UNITY_NOTIFICATION_IDS")) {
            is Outcome.Success -> outcome.value ?: emptySet()
            is Outcome.Failure -> {
                NotificationsLog.w(
                    "Failed to read the legacy notification ids: ${outcome.error.message}",
                    outcome.error.cause,
                )
                emptySet()
            }
        }

    fun clearLegacyScheduledIds(ids: Set<String>) {
        val outcome = legacyIds.clearKeys()
        if (outcome is Outcome.Failure) {
            NotificationsLog.e(
                "Failed to clear the legacy notification ids: ${outcome.error.message}",
                outcome.error.cause,
            )
        }
        // Each per-id data file is cleared even when clearing the id set failed.
        ids.forEach { id ->
            commit(
                preferencesNamed(NotificationsConstants.legacyNotificationDataPreferencesFile(id))
                    .edit()
                    .clear(),
            )
        }
    }

    fun clearDeliveryTimes() {
        val outcome = deliveryTimes.clearKeys()
        if (outcome is Outcome.Failure) {
            NotificationsLog.e(
                "Failed to clear the delivery times: ${outcome.error.message}",
                outcome.error.cause,
            )
        }
    }

    fun deleteLegacyChannel(id: String) {
        val ids = legacyChannelIds()
        // An unknown id returns before anything is written, so the channel file is not touched.
        if (id !in ids) return
        writeLegacyChannelIds(ids - id)
        commit(
            preferencesNamed(NotificationsConstants.legacyChannelPreferencesFile(id))
                .edit()
                .clear(),
        )
    }

    /**
     * Unlike the other readers, this one throws when the read fails: it throws the cause, or a
     * ClassCastException carrying the message if there is no cause. writeLegacyChannel and
     * deleteLegacyChannel let it propagate before writing anything.
     */
    fun legacyChannelIds(): Set<String> =
        when (val outcome = legacyChannels.getStringSet("ChannelIDs")) {
            is Outcome.Success -> outcome.value ?: emptySet()
            is Outcome.Failure -> throw outcome.error.cause ?: ClassCastException(outcome.error.message)
        }

    fun writeLegacyChannel(
        id: String,
        name: String,
        importance: Int,
        description: String,
        enableLights: Boolean,
        enableVibration: Boolean,
        canBypassDnd: Boolean,
        canShowBadge: Boolean,
        vibrationPattern: LongArray?,
        lockscreenVisibility: Int,
        group: String?,
    ) {
        // The id set is updated first, and adding an id that is already present leaves it
        // unchanged.
        writeLegacyChannelIds(legacyChannelIds() + id)
        // Arrays.toString stores a null pattern as the text null and {100, 200} as [100, 200],
        // which is the form readLegacyChannel parses.
        val editor = preferencesNamed(NotificationsConstants.legacyChannelPreferencesFile(id))
            .edit()
            .putString("title", name)
            .putInt("importance", importance)
            .putString("description", description)
            .putBoolean("enableLights", enableLights)
            .putBoolean("enableVibration", enableVibration)
            .putBoolean("canBypassDnd", canBypassDnd)
            .putBoolean("canShowBadge", canShowBadge)
            .putString("vibrationPattern", Arrays.toString(vibrationPattern))
            .putInt("lockscreenVisibility", lockscreenVisibility)
            .putString("group", group)
        commit(editor)
    }

    fun readLegacyChannel(id: String): NotificationChannelSnapshot {
        val prefs = preferencesNamed(NotificationsConstants.legacyChannelPreferencesFile(id))
        val vibrationText = prefs.getString("vibrationPattern", "[]") ?: "[]"
        // Splitting on commas turns [100, 200] into "[100" and " 200]", which trim to 100 and 200.
        // The default [], the text null and any single-element pattern give one element and read
        // back as null. An element that does not parse becomes 1.
        val vibrationPattern = vibrationText.split(",").let { elements ->
            if (elements.size <= 1) {
                null
            } else {
                LongArray(elements.size) { index ->
                    elements[index].trim('[', ']', ' ').toLongOrNull() ?: 1L
                }
            }
        }
        // Absent keys fall back to defaults: undefined for title and description, importance 3,
        // visibility 1, false for the flags and null for group.
        return NotificationChannelSnapshot(
            id = id,
            name = prefs.getString("title", "undefined"),
            description = prefs.getString("description", "undefined"),
            importance = NotificationImportance.fromValue(
                prefs.getInt("importance", IMPORTANCE_DEFAULT),
            ),
            enableLights = prefs.getBoolean("enableLights", false),
            enableVibration = prefs.getBoolean("enableVibration", false),
            canBypassDnd = prefs.getBoolean("canBypassDnd", false),
            canShowBadge = prefs.getBoolean("canShowBadge", false),
            vibrationPattern = vibrationPattern,
            lockScreenVisibility = NotificationLockScreenVisibility.fromValue(
                prefs.getInt("lockscreenVisibility", VISIBILITY_PUBLIC),
            ),
            group = prefs.getString("group", null),
        )
    }

    companion object {
        private const val IMPORTANCE_DEFAULT: Int = 3
        /**
         * getLong returns this sentinel when no delivery time is stored.
         */
        private const val NO_DELIVERY_TIME: Long = -1L
        private const val VISIBILITY_PUBLIC: Int = 1

        internal fun preferences(context: Context, name: String): SharedPreferences =
            context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

        /**
         * For id 42 the key is delivery_time_42.
         */
        fun deliveryTimeKey(id: Int): String = "delivery_time_$id"
    }
}
