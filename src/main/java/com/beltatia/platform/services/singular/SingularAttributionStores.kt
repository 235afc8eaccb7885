/*
 * Builds the key-value store for Singular attribution data on top of a private shared-preferences
 * file.
 */
package com.beltatia.platform.services.singular

import android.content.Context

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
object SingularAttributionStores {
    const val PREFERENCES_NAME: String = "com.beltatia.platform.singular"
    const val RAW_DATA_KEY: String = "SINGULAR_ATTRIBUTION_RAW_DATA"

    fun makeStore(context: Context): KeyValueStorage {
        // MODE_PRIVATE limits the file to this app, and each call with the same name reads and
        // writes the same underlying file, so separately made stores share their data.
        val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return SharedPreferencesStorage(sharedPreferences)
    }
}
