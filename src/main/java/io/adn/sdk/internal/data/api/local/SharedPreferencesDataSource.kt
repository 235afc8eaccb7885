package io.adn.sdk.internal.data.api.local

import android.content.Context
import android.content.SharedPreferences

/**
 * A data source responsible for managing shared preferences.
 * It handles the creation of ADN SDK preferences and gives access to another ones.
 */
class SharedPreferencesDataSource(private val context: Context) {
    /**
     * Lazy, so each file is opened on first access, not at construction.
     */
    val sharedPreferences: SharedPreferences by lazy { openAdnPreferences() }
    val cmpPreferences: SharedPreferences by lazy { openAppPreferences() }

    /**
     * The "<package>_preferences" file is the app's default preferences, where consent tools store
     * the IAB keys.
     */
    private fun openAppPreferences() = openPreferences("${context.packageName}_preferences")

    private fun openAdnPreferences() = openPreferences("ADN_SDK_PREFERENCES")

    private fun openPreferences(preferenceName: String): SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
}
