package com.beltatia.platform

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beltatia.platform.services.notifications.NotificationsDelivery
import com.beltatia.platform.services.notifications.NotificationsLog
import com.beltatia.platform.services.notifications.NotificationsScheduleStore
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic

object PlatformNotifications {
    /**
     * Cancel all scheduled notifications by cancelling their pending alarms and removing them from both
     * the notification schedule store and the scheduled notification cache file(s).
     *
     * Runtime failures are logged via [NotificationsLog] and not propagated.
     */
    @JvmStatic
    fun cancelAllScheduled(context: Context) {
        try {
            // Falls back to the given context when no application context exists.
            val appContext = context.applicationContext ?: context

            val delivery = NotificationsDelivery.fromContext(appContext)
            val scheduleStore = NotificationsDelivery.scheduleStoreOf(appContext)

            val scheduledIds = scheduleStore.pendingIds()

            // For each pending id the alarm is cancelled and its undelivered entries are removed.
            // Delivered entries stay in the store.
            for (id in scheduledIds) {
                // Cancel the AlarmManager alarm.
                delivery.cancelAlarm(id)
                // Remove matching undelivered schedule entries from the persisted schedule store.
                scheduleStore.removeIf(id) { !it.delivered }
            }

            // The cache files key notifications by the id written as a string.
            val idStrings = scheduledIds.map(Int::toString).toSet()

            // Remove the entries from the scheduled notification cache files.
            val candidateDirs = listOfNotNull(appContext.filesDir, appContext.getExternalFilesDir(null))

            for (directory in candidateDirs) {
                val scheduledNotificationsFile = File(directory, "ScheduledNotifications.json")
                pruneCache(scheduledNotificationsFile, idStrings)
            }
        } catch (e: RuntimeException) {
            NotificationsLog.e("Failed to cancel the scheduled notifications.", e)
        }
    }

    /*
    This function removes the given notification ids from the cache file of active notifications.
     */
    private fun pruneCache(file: File, ids: Set<String>) {
        if (ids.isEmpty() || !file.exists()) {
            return
        }

        try {
            val element: JsonElement = JsonParser.parseString(file.readText())
            // Content that is not a JSON object is left untouched.
            if (!element.isJsonObject) {
                return
            }

            val obj: JsonObject = element.asJsonObject
            var didChange = false

            for (id in ids) {
                if (obj.has(id)) {
                    didChange = true
                }
            }

            // The file is rewritten only when at least one id is present, so an unaffected file
            // keeps its bytes.
            if (!didChange) {
                return
            }

            for (id in ids) {
                obj.remove(id)
            }

            file.writeText(obj.toString())
        } catch (e: IOException) {
            NotificationsLog.w("Failed to update ${file.name}.", e)
        } catch (e: RuntimeException) {
            NotificationsLog.w("Failed to read ${file.name}.", e)
        }
    }
}
