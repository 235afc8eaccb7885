/*
 * Persists one shared-preferences flag marking the install referrer as already sent; it reads
 * false until markAsSent writes true.
 */
package io.adn.sdk.internal.data.repository

import androidx.core.content.edit
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage

internal class InstallReferrerStorageImpl(
    private val preferencesApi: SharedPreferencesDataSource,
) : InstallReferrerStorage {

    override fun isAlreadySent(): Boolean = preferencesApi.sharedPreferences.getBoolean(IS_SENT_KEY, false)

    override fun markAsSent() {
        // The ktx edit block applies asynchronously by default, so the write may not be on disk
        // yet when this returns.
        preferencesApi.sharedPreferences.edit {
            putBoolean(IS_SENT_KEY, true)
        }
    }
}

private const val IS_SENT_KEY = "is_install_referrer_sent"
