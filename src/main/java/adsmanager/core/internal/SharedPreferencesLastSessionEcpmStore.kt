/*
 * Keeps last-session eCPM values in a private SharedPreferences file as strings, keyed by a cached
 * or shown prefix plus the ad type's stringValue. One extra key holds a shown value regardless of
 * type. Each load returns null when the key is missing or its text doesn't parse as a double.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType
import android.content.Context
import android.content.SharedPreferences

internal class SharedPreferencesLastSessionEcpmStore(
    context: Context,
) : LastSessionEcpmStore {
    /**
     * The application context is used so the store holds no reference to a shorter-lived context.
     */
    private val prefs = context.applicationContext.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE,
    )

    override fun loadCached(adType: AdType): Double? = prefs.getString(CACHED_PREFIX + adType.stringValue, null)
        ?.toDoubleOrNull()

    override fun loadShown(adType: AdType): Double? = prefs.getString(SHOWN_PREFIX + adType.stringValue, null)
        ?.toDoubleOrNull()

    override fun loadShownAnyType(): Double? = prefs.getString(SHOWN_ANY_TYPE_KEY, null)
        ?.toDoubleOrNull()

    override fun saveCached(adType: AdType, ecpm: Double) {
        // apply() writes to disk in the background.
        prefs.edit().putString(CACHED_PREFIX + adType.stringValue, ecpm.toString()).apply()
    }

    override fun saveShown(adType: AdType, ecpm: Double) {
        prefs.edit().putString(SHOWN_PREFIX + adType.stringValue, ecpm.toString()).apply()
    }

    override fun saveShownAnyType(ecpm: Double) {
        prefs.edit().putString(SHOWN_ANY_TYPE_KEY, ecpm.toString()).apply()
    }

    private companion object {
        const val PREFS_NAME = "wild_ads_last_session_ecpm"
        const val CACHED_PREFIX = "cached_"
        const val SHOWN_PREFIX = "shown_"
        const val SHOWN_ANY_TYPE_KEY = "shown_any_type"
    }
}
