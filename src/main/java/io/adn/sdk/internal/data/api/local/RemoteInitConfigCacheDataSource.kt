/*
 * Persists the remote init config response as JSON in the SDK's own preferences and reads it back
 * as a domain RemoteInitConfig. save stores the raw DTO, and getCachedConfig decodes it and then
 * maps it through toRemoteInitConfig.
 */
package io.adn.sdk.internal.data.api.local

import android.content.SharedPreferences

import androidx.core.content.edit

import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class RemoteInitConfigCacheDataSource(
    sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val json: Json,
) {
    private val preferences: SharedPreferences = sharedPreferencesDataSource.sharedPreferences

    fun save(response: RemoteInitConfigResponse) {
        // androidx edit applies by default, so the write finishes asynchronously.
        preferences.edit {
            putString(
                KEY_REMOTE_INIT_CONFIG_JSON,
                json.encodeToString<RemoteInitConfigResponse>(response),
            )
        }
    }

    fun getCachedConfig(): RemoteInitConfig? {
        val raw = preferences.getString(KEY_REMOTE_INIT_CONFIG_JSON, null) ?: return null

        return parseResponse(raw)?.toRemoteInitConfig()
    }

    /**
     * Malformed JSON, or JSON not matching the DTO, becomes null instead of throwing.
     */
    private fun parseResponse(raw: String): RemoteInitConfigResponse? =
        runCatching {
            json.decodeFromString<RemoteInitConfigResponse>(raw)
        }.getOrNull()

    private companion object {
        const val KEY_REMOTE_INIT_CONFIG_JSON = "sdk_remote_init_config_json"
    }
}
