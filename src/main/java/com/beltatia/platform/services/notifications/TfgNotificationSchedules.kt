package com.beltatia.platform.services.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException

/**
 * Tracks and cancels the alarms that `com.eldatec.libs:notifications` scheduled. Its schedules
 * are reached by rebuilding the intents of its own receiver: the action and class name
 * hardcoded here depend on the library staying unchanged.
 */
class TfgNotificationSchedules internal constructor(private val context: Context) {

    /** Stops the tracking and cancels the alarm of each schedule registered by the library. */
    fun cancelAndClear() {
        val stateFile = File(context.filesDir, STATE_FILE_NAME)
        if (!stateFile.exists()) return // Without the library's state file there is nothing to cancel.

        // Each schedule has its own alarm whose code is in the entry: they are collected
        // before clearing the tracking so that they can be cancelled later.
        val codes = linkedSetOf(RETENTION_CODE)
        try {
            // A body that is not an object throws a RuntimeException, caught below, so the
            // retention alarm is still cancelled.
            val state = JsonParser.parseString(stateFile.readText()).asJsonObject
            // Entries that are not objects or have no code are skipped; a code that is an object
            // or array throws and abandons the whole read.
            val schedulesCodes = state.getAsJsonArray(SCHEDULES_KEY)?.mapNotNull { element ->
                (element as? JsonObject)?.get(CODE_KEY)?.takeUnless { it.isJsonNull }?.asString
            }.orEmpty()
            // The linked set drops duplicate codes, so each alarm is cancelled once, retention
            // first.
            codes += schedulesCodes

            // The schedules array is emptied, but the rest of the state is kept.
            state.add(SCHEDULES_KEY, JsonArray())
            // Null fields of the state are written back rather than dropped.
            writeAtomically(stateFile, GsonBuilder().serializeNulls().create().toJson(state))
        } catch (failure: IOException) {
            NotificationsLog.w("Failed to clear the schedules of com.eldatec.libs:notifications.", failure)
        } catch (failure: RuntimeException) {
            // Invalid JSON or unexpected structure: only the known codes are cancelled.
            NotificationsLog.w("Failed to read the schedules of com.eldatec.libs:notifications.", failure)
        }

        // Every collected code is cancelled with its alarm.
        codes.forEach(::cancelAlarm)
    }

    /** Deletes the pending alarm of a schedule, if the library left one scheduled. */
    private fun cancelAlarm(code: String) {
        // The lookup only finds the library's alarm when the action and component match the ones
        // it registered.
        val intent = Intent(DISPLAY_ACTION)
            .setComponent(ComponentName(context.packageName, RECEIVER_CLASS_NAME))
        // The request code is the hash of the schedule code.
        val pending = PendingIntent.getBroadcast(
            context,
            code.hashCode(),
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return // Without pending intent there is no alarm alive for that code.
        // Cancelling the PendingIntent too stops later FLAG_NO_CREATE lookups from finding it.
        alarmManager.cancel(pending)
        pending.cancel()
    }

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Replaces a file through a temporary copy: it avoids a half-written file. */
    private fun writeAtomically(target: File, text: String) {
        // The staging file sits beside the target so the rename stays in one directory.
        val staging = File(target.parentFile, "${target.name}.tmp")
        staging.writeText(text)
        // A failed rename leaves the target untouched; the IOException is caught by
        // cancelAndClear, and the alarms are still cancelled.
        if (!staging.renameTo(target)) {
            staging.delete()
            throw IOException("Failed to replace ${target.name}.")
        }
    }

    companion object {
        const val STATE_FILE_NAME = "NotificationState.txt"
        const val SCHEDULES_KEY = "schedules"
        const val CODE_KEY = "code"

        /**
         * Cancelled whenever the state file exists, even when it cannot be parsed.
         */
        const val RETENTION_CODE = "retention"

        const val RECEIVER_CLASS_NAME = "com.eldatec.libs.notifications.NotificationBroadcastReceiver"

        // The action the library's receiver handles.
        const val DISPLAY_ACTION = "com.eldatec.libs.notifications.action.DISPLAY"
    }
}
