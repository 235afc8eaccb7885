package com.beltatia.platform.services.notifications

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorageFailure
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage

/**
 * Bookkeeping for scheduled notifications.
 *
 * Each entry is stored as JSON under its own key, and the index lists every scheduled id.
 *
 * @param storage the key-value backend holding the entries and the index.
 */
internal class NotificationsScheduleStore(private val storage: KeyValueStorage) {

    /** Stores the entries in the application's schedule preferences file. */
    constructor(context: Context) : this(
        SharedPreferencesStorage(
            context.applicationContext.getSharedPreferences(
                "com.beltatia.platform.notifications.schedule",
                Context.MODE_PRIVATE,
            )
        )
    )

    // Reads and mutations take this lock, which is shared by every store instance in the process,
    // so read-modify-write sequences on the index do not interleave.
    private val lock = LOCK

    /**
     * Records an alarm, replacing any previous entry that used the same id, and adds the id to the
     * index if it is not listed yet.
     */
    fun put(alarm: ScheduledAlarm): Outcome<Unit, KeyValueStorageFailure> = synchronized(lock) {
        // The entry is written before the index, so a failed entry write leaves the index
        // untouched. If the index write then fails, get(id) still finds the entry but all() does
        // not list it.
        val result = storage.setString(key(alarm.id), encode(alarm))
        if (result is Outcome.Failure) {
            result
        } else {
            val ids = readIndex()
            // The id is appended only when absent, so the index lists each id once. Re-putting a
            // listed id rewrites just its entry.
            if (alarm.id !in ids) writeIndex(ids + alarm.id) else Outcome.Success(Unit)
        }
    }

    /**
     * Returns null when the key is unset, the read fails, the JSON is malformed, or a field that
     * decode requires is missing. JVM monitors are reentrant, so callers already holding the lock
     * can call this.
     */
    fun get(id: Int): ScheduledAlarm? = synchronized(lock) {
        val data = when (val result = storage.getString(key(id))) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> {
                NotificationsLog.w(
                    "Failed to read the scheduled notification $id: ${result.error.message}",
                    result.error.cause,
                )
                null
            }
        } ?: return null
        try {
            // decode throws a RuntimeException when "id", "color", "style" or "fireTimeMillis" is
            // absent, and the catch below turns that into null.
            decode(JsonParser.parseString(data).asJsonObject)
        } catch (e: RuntimeException) {
            NotificationsLog.w("Failed to read the scheduled notification $id.", e)
            null
        }
    }

    /**
     * Removes the entry if it exists and [predicate] matched the entry read from storage.
     */
    fun removeIf(id: Int, predicate: (ScheduledAlarm) -> Boolean): Boolean = synchronized(lock) {
        // The predicate runs under the lock, so the entry it checks cannot change before remove
        // runs.
        val alarm = get(id) ?: return false
        predicate(alarm) && remove(id)
    }

    /**
     * Deletes the entry and drops its id from the index. Returns whether the entry existed.
     */
    fun remove(id: Int): Boolean = synchronized(lock) {
        // The index is read and the key checked before deleting, so the result reflects whether
        // the entry existed beforehand.
        val ids = readIndex()
        val exists = storage.hasKey(key(id))
        storage.deleteKey(key(id)).onFailure {
            NotificationsLog.e("Failed to remove the scheduled notification $id: ${it.message}", it.cause)
        }
        // The index is rewritten only when it lists the id, so removing an unlisted id costs no
        // index write.
        if (id in ids) {
            writeIndex(ids - id).onFailure {
                NotificationsLog.e("Failed to update the scheduled notification index: ${it.message}", it.cause)
            }
        }
        exists
    }

    /** Returns every recorded alarm, skipping ids whose entry is missing or unreadable. */
    fun all(): List<ScheduledAlarm> = synchronized(lock) { readIndex().mapNotNull { get(it) } }

    /**
     * Ids of the recorded alarms that are not yet delivered.
     */
    fun pendingIds(): Set<Int> = all().filterNot { it.delivered }.map { it.id }.toSet()

    /**
     * Flags the recorded alarm as delivered, keeping its entry.
     */
    fun markDelivered(id: Int): Unit = synchronized(lock) {
        // An unknown or unreadable id is a no-op. The id is already listed, so put only rewrites
        // the entry.
        val alarm = get(id) ?: return
        put(alarm.copy(delivered = true)).onFailure {
            NotificationsLog.e("Failed to mark notification $id as delivered: ${it.message}", it.cause)
        }
    }

    /**
     * Callers must hold the lock. A missing or unparseable index is treated as empty.
     */
    private fun readIndex(): List<Int> {
        val raw = when (val result = storage.getString(INDEX_KEY)) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> {
                NotificationsLog.w(
                    "Failed to read the scheduled notification index: ${result.error.message}",
                    result.error.cause,
                )
                null
            }
        } ?: return emptyList()
        return try {
            JsonParser.parseString(raw).asJsonArray.map { it.asInt }
        } catch (e: RuntimeException) {
            NotificationsLog.w("Failed to read the scheduled notification index.", e)
            emptyList()
        }
    }

    /**
     * For example, ids [3, 7] are stored as "[3,7]".
     */
    private fun writeIndex(ids: List<Int>): Outcome<Unit, KeyValueStorageFailure> =
        storage.setString(INDEX_KEY, JsonArray().also { ids.forEach(it::add) }.toString())

    private companion object {
        /**
         * Process-wide lock shared by every store instance, so that their read-modify-write
         * sequences are serialized.
         */
        val LOCK = Any()

        // For example, id 7 maps to "notification_7". The index key "ids" lacks this prefix, so it
        // never collides with an entry key.
        fun key(id: Int): String = "$ENTRY_PREFIX$id"

        // Renaming either key leaves entries already on disk unreachable.
        const val ENTRY_PREFIX = "notification_"
        const val INDEX_KEY = "ids"

        // Missing text fields fall back to "" or null. "delivered" defaults to false when the
        // entry has no such field.
        fun decode(entry: JsonObject) = ScheduledAlarm(
            id = entry["id"].asInt,
            channelId = entry.string("channelId"),
            title = entry.string("title") ?: "",
            text = entry.string("text") ?: "",
            smallIcon = entry.string("smallIcon") ?: "",
            largeIcon = entry.string("largeIcon"),
            color = entry["color"].asInt,
            style = entry["style"].asInt,
            bigPicture = entry.string("bigPicture"),
            bigSummaryText = entry.string("bigSummaryText"),
            fireTimeMillis = entry["fireTimeMillis"].asLong,
            intentData = entry.string("intentData") ?: "",
            delivered = entry["delivered"]?.asBoolean ?: false,
        )

        // encode writes null fields as JSON null, and asString on JSON null throws, so JSON null
        // is read the same as an absent field.
        fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

        // Property names must stay in step with decode.
        fun encode(alarm: ScheduledAlarm): String = JsonObject().apply {
            addProperty("id", alarm.id)
            addProperty("channelId", alarm.channelId)
            addProperty("title", alarm.title)
            addProperty("text", alarm.text)
            addProperty("smallIcon", alarm.smallIcon)
            addProperty("largeIcon", alarm.largeIcon)
            addProperty("color", alarm.color)
            addProperty("style", alarm.style)
            addProperty("bigPicture", alarm.bigPicture)
            addProperty("bigSummaryText", alarm.bigSummaryText)
            addProperty("fireTimeMillis", alarm.fireTimeMillis)
            addProperty("intentData", alarm.intentData)
            addProperty("delivered", alarm.delivered)
        }.toString()
    }
}
