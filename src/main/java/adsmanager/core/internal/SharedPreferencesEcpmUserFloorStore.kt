/*
 * Persists a list of doubles for each ad type in one private preferences file, keyed by "history_"
 * plus the type's stringValue. save joins the list with commas and writes it asynchronously
 * through apply, and load splits the stored string back into numbers.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType
import android.content.Context
import android.content.SharedPreferences

/**
 * Stores the per-ad-type ECPM user-floor history in [SharedPreferences] as comma-separated values.
 */
internal class SharedPreferencesEcpmUserFloorStore(context: Context) : EcpmUserFloorStore {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun load(adType: AdType): List<Double> {
        val raw = prefs.getString(key(adType), null) ?: return emptyList()
        // Entries that don't parse as a double are dropped instead of failing the whole load.
        return raw.split(SEPARATOR).mapNotNull { it.toDoubleOrNull() }
    }

    override fun save(adType: AdType, history: List<Double>) {
        prefs.edit().putString(key(adType), history.joinToString(SEPARATOR)).apply()
    }

    private fun key(adType: AdType) = KEY_PREFIX + adType.stringValue

    companion object {
        private const val PREFS_NAME = "wild_ads_ecpm_user_floor"
        private const val KEY_PREFIX = "history_"
        private const val SEPARATOR = ","
    }
}
