/*
 * Converts between each ProviderType and its display name from ProviderTypes' table, in both
 * directions.
 */
package com.beltatia.platform.services.accountrecovery

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.accountrecovery.ProviderType

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal object ProviderTypeBindingNames {

    /**
     * For example, GOOGLE_PLAY_GAMES yields "GooglePlayGames".
     */
    @JvmName("nameOf")
    fun nameOf(type: ProviderType): String = ProviderTypes.toDisplayString(type)

    /**
     * Matching is exact and case-sensitive across all entries, so a null, differently cased or
     * unknown name returns null.
     */
    @Suppress("unused")
    @JvmName("typeOf")
    fun typeOf(name: String?): ProviderType? = ProviderType.entries.firstOrNull { nameOf(it) == name }
}
