/*
 * Contract for the Android app context, the Json configuration and the shared preferences source
 * that other modules build their dependencies from.
 */
package io.adn.sdk.internal.di.modules

import android.content.Context
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import kotlinx.serialization.json.Json

internal interface ProviderModule {
    fun getAppContext(): Context

    fun getJson(): Json

    fun getSharedPreferencesDataSource(): SharedPreferencesDataSource
}
