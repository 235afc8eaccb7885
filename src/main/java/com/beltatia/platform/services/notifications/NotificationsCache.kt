package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.filesystem.FileSystem
import com.beltatia.platform.utilities.filesystem.FileSystemFailure
import java.io.File
import java.io.IOException
import java.util.TimeZone

/**
 * Notification id -> scheduled entry cache persisted as JSON in [filePath] and
 * loaded once at construction on the calling thread.
 */
class NotificationsCache(
    private val filePath: String,
    private val fileSystem: FileSystem,
    private val zone: () -> TimeZone,
    // Optional engine-derived clock; non-LOCAL entries are compared against it when present.
    private val engineNow: (() -> NotificationFireTime)?,
    private val now: () -> NotificationFireTime,
) {
    private val slots: DotNetOrderedMap<ScheduledNotification> = DotNetOrderedMap()

    // Without an engine clock every entry is compared against the device `now`.
    constructor(
        filePath: String,
        fileSystem: FileSystem,
        zone: () -> TimeZone,
        now: () -> NotificationFireTime,
    ) : this(filePath, fileSystem, zone, null, now)

    /**
     * This block must stay below the declaration of slots, because properties and init blocks run
     * in source order and load() fills slots.
     */
    init {
        load()
    }

    // Walks the cause chain looking for a filesystem access refusal: a SecurityException,
    // an AccessDeniedException (matched by class name) or a known refusal marker in the message.
    private fun isAccessRefusal(err: Throwable?): Boolean {
        var current = err
        while (current != null) {
            if (current is SecurityException ||
                current.javaClass.name == ACCESS_DENIED_EXCEPTION
            ) {
                return true
            }
            val text = current.message
            if (text != null && ACCESS_REFUSAL_MARKERS.any { it in text }) return true
            val next = current.cause
            // A cause that points back to itself ends the walk, so a self-referencing exception
            // cannot loop forever.
            current = if (next === current) null else next
        }
        return false
    }

    private fun load() {
        // A missing file leaves the cache empty and logs nothing.
        if (!fileSystem.fileExists(filePath)) {
            return
        }
        try {
            // A read failure is rethrown so that the catch below treats it like unparseable JSON,
            // and the cache is reset.
            val text = when (val read = fileSystem.readText(filePath)) {
                is Outcome.Success -> read.value
                is Outcome.Failure -> throw IOException(read.error.message, read.error.cause)
            }
            // A null read also leaves the cache empty.
            if (text != null) {
                for ((wireKey, notification) in ScheduledNotificationJson.read(text, zone())) {
                    slots.put(wireKey, notification)
                }
            }
        } catch (e: Exception) {
            NotificationsLog.w(
                "Failed to read cached notifications; corrupted data discarded and cache reset.",
                e,
            )
            // A corrupt cache is discarded and the cache starts empty.
            slots.clear()
        }
    }

    private fun saveFailure(failure: FileSystemFailure): Outcome<Unit, NotificationsCacheSaveFailure> {
        val cause = failure.cause
        // A missing cause or a plain IOException that is not an access refusal is logged
        // and reported as a skipped, successful save; anything else aborts the save.
        if (cause == null || (cause is IOException && !isAccessRefusal(cause))) {
            NotificationsLog.e(
                "Failed to save scheduled notifications cache due to IO error; " +
                    "scheduled-notification analytics may be lost. ${failure.message}",
                cause,
            )
            return Outcome.Success(Unit)
        }
        NotificationsLog.e("Failed to save scheduled notifications cache: ${failure.message}", cause)
        // The cause's message is preferred, and the failure's own message is the fallback.
        return Outcome.Failure(NotificationsCacheSaveFailure(cause.message ?: failure.message))
    }

    fun add(id: String, entry: ScheduledNotification) {
        slots.put(id, entry)
    }

    fun clear() {
        // Memory is emptied first, so a failed delete is only logged and the in-memory cache stays
        // empty.
        slots.clear()
        if (!fileSystem.fileExists(filePath)) {
            return
        }
        when (val outcome = fileSystem.delete(filePath)) {
            is Outcome.Success -> Unit
            is Outcome.Failure ->
                NotificationsLog.e(
                    "Failed to delete the scheduled notifications cache. ${outcome.error.message}",
                    outcome.error.cause,
                )
        }
    }

    fun clearExpiredNotifications() {
        // The expired ids are collected into a separate list first, so removal does not change
        // slots while it is being walked.
        for (notificationId in getExpiredNotifications()) {
            remove(notificationId)
        }
    }

    fun getExpiredNotifications(): List<String> {
        // Both clocks are read once, so every entry is compared against the same instant.
        val deviceNow = now()
        val engineClock = engineNow?.invoke()
        val expired = mutableListOf<String>()
        slots.forEach { notificationId, sn ->
            // LOCAL entries compare against the device now; all others against the engine
            // now, falling back to the device now when there is no engine clock.
            val nowToCompare = if (sn.fireDate.kind == NotificationFireTimeKind.LOCAL) {
                deviceNow
            } else {
                engineClock ?: deviceNow
            }
            // An entry due exactly now counts as expired.
            if (sn.fireDate.compareWallClockTo(nowToCompare) <= 0) {
                expired.add(notificationId)
            }
        }
        return expired
    }

    /**
     * This is a copy, so later changes to the cache are not reflected in it.
     */
    fun getScheduledNotifications(): Map<String, ScheduledNotification> =
        LinkedHashMap<String, ScheduledNotification>().apply {
            slots.forEach { key, entry -> put(key, entry) }
        }

    fun remove(id: String) {
        slots.remove(id)
    }

    fun save(): Outcome<Unit, NotificationsCacheSaveFailure> {
        // The whole map is written each time, and a failed save leaves memory unchanged.
        val json = ScheduledNotificationJson.write(slots.toList(), zone())
        // A parentless relative path has no directory to create.
        val parent = File(filePath).parent
        if (!parent.isNullOrEmpty() && !fileSystem.directoryExists(parent)) {
            when (val dirOutcome = fileSystem.createDirectory(parent)) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> return saveFailure(dirOutcome.error)
            }
        }
        // Write failures go through the same skip-or-abort rule as the directory failure above.
        return when (val writeOutcome = fileSystem.writeText(filePath, json)) {
            is Outcome.Success -> Outcome.Success(Unit)
            is Outcome.Failure -> saveFailure(writeOutcome.error)
        }
    }

    companion object {
        /**
         * This matches the warning logged by load().
         */
        const val CORRUPTED_CACHE_MESSAGE =
            "Failed to read cached notifications; corrupted data discarded and cache reset."

        const val IO_SAVE_FAILURE_MESSAGE =
            "Failed to save scheduled notifications cache due to IO error; " +
                "scheduled-notification analytics may be lost."

        // Compared by class name to recognise an access refusal.
        private const val ACCESS_DENIED_EXCEPTION = "java.nio.file.AccessDeniedException"

        // Message fragments that mark an access refusal.
        private val ACCESS_REFUSAL_MARKERS = listOf("EACCES", "EPERM", "Permission denied", "Operation not permitted")
    }
}
