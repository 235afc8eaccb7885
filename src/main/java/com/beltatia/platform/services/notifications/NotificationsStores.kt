/*
 * Opens a private SharedPreferences file for the Notifications component as a key-value store and
 * names one key kept in it.
 */
package com.beltatia.platform.services.notifications

import android.content.Context
import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage

/** App-owned preferences for the Notifications component. */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object NotificationsStores {
    public fun makePreferences(context: Context): KeyValueStorage =
        SharedPreferencesStorage(
            context.getSharedPreferences("com.beltatia.platform.notifications", Context.MODE_PRIVATE),
        )

    /**
     * Values stored under an earlier key name are not read through this key.
     */
    public const val DONT_ASK_AGAIN_KEY: String = "dont_ask_again.v1"
}
