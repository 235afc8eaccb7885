/*
 * Keeps at most one InterruptedView, stored as JSON under a single key in a private preferences
 * file. save replaces it, clear removes it and load decodes it. Writes use commit, so they finish
 * before save or clear returns.
 */
package adsmanager.core.internal

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Persists the single pending interrupted view as JSON in [SharedPreferences].
 */
internal class SharedPreferencesInterruptedViewStore(context: Context) : InterruptedViewStore {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun load(): InterruptedView? {
        val raw = prefs.getString(KEY_PENDING, null) ?: return null
        // Stored data that fails to decode returns null as if nothing were pending, and the string
        // stays stored until the next save or clear.
        return try {
            json.decodeFromString<InterruptedView>(raw)
        } catch (error: SerializationException) {
            null
        }
    }

    override fun save(view: InterruptedView) {
        // commit() writes synchronously.
        prefs.edit().putString(KEY_PENDING, json.encodeToString(view)).commit()
    }

    override fun clear() {
        prefs.edit().remove(KEY_PENDING).commit()
    }

    companion object {
        private const val PREFS_NAME = "wild_ads_interrupted_view"
        private const val KEY_PENDING = "pending_view"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
