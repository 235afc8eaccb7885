/*
 * Adapts an Android SharedPreferences instance to KeyValueStorage, so that type mismatches and
 * failed writes come back as Outcome failures rather than thrown exceptions or an ignored false.
 * Every setter, deleteKey and clearKeys go through commit, which opens one editor, applies a
 * single edit and writes it synchronously. Getters read the preferences directly, and hasKey
 * returns a plain Boolean.
 */
package com.beltatia.platform.utilities.keyvaluestorage

import android.content.SharedPreferences

import com.beltatia.platform.api.Outcome

/** A ``KeyValueStorage`` backed by a ``SharedPreferences`` file. */
internal class SharedPreferencesStorage(
    private val preferences: SharedPreferences,
) : KeyValueStorage {
    override fun setInt(key: String, value: Int): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.putInt(key, value) }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type, such as a Long
     * written by setLong. The default is returned only when the key is absent.
     */
    override fun getInt(key: String, default: Int): Outcome<Int, KeyValueStorageFailure> = try {
        Outcome.Success(preferences.getInt(key, default))
    } catch (cause: ClassCastException) {
        Outcome.Failure(
            KeyValueStorageFailure("The value at $key is not an Int.", cause),
        )
    }

    override fun setLong(key: String, value: Long): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.putLong(key, value) }

    override fun getLong(key: String, default: Long): Outcome<Long, KeyValueStorageFailure> = try {
        Outcome.Success(preferences.getLong(key, default))
    } catch (cause: ClassCastException) {
        Outcome.Failure(
            KeyValueStorageFailure("The value at $key is not a Long.", cause),
        )
    }

    override fun setString(key: String, value: String): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.putString(key, value) }

    override fun getString(key: String): Outcome<String?, KeyValueStorageFailure> = try {
        Outcome.Success(preferences.getString(key, null))
    } catch (cause: ClassCastException) {
        Outcome.Failure(
            KeyValueStorageFailure("The value at $key is not a String.", cause),
        )
    }

    override fun setStringSet(key: String, value: Set<String>): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.putStringSet(key, value) }

    override fun getStringSet(key: String): Outcome<Set<String>?, KeyValueStorageFailure> = try {
        // toSet gives callers their own set instead of the instance that SharedPreferences
        // returned.
        Outcome.Success(preferences.getStringSet(key, null)?.toSet())
    } catch (cause: ClassCastException) {
        Outcome.Failure(
            KeyValueStorageFailure("The value at $key is not a String set.", cause),
        )
    }

    override fun deleteKey(key: String): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.remove(key) }

    override fun clearKeys(): Outcome<Unit, KeyValueStorageFailure> =
        commit { it.clear() }

    override fun hasKey(key: String): Boolean =
        preferences.contains(key)

    /**
     * Inline, so each edit lambda runs directly on this one editor and nothing is written until
     * commit.
     */
    private inline fun commit(edits: (SharedPreferences.Editor) -> Unit): Outcome<Unit, KeyValueStorageFailure> {
        val editor = preferences.edit()
        edits(editor)
        // commit blocks the calling thread until the write finishes and returns false if it fails.
        return if (editor.commit()) {
            Outcome.Success(Unit)
        } else {
            // The cause is null because commit reports only a Boolean.
            Outcome.Failure(KeyValueStorageFailure("Failed to commit the change to SharedPreferences.", null))
        }
    }
}
