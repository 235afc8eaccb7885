package io.adn.sdk.internal.di.modules

import android.content.Context

import io.adn.sdk.internal.common.utils.createSdkJson
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource

import kotlinx.serialization.json.Json

/**
 * Internal implementation of [ProviderModule].
 *
 * Provides the application context, the SDK JSON configuration and a lazily created
 * shared preferences data source.
 *
 * @property appContext The application context used throughout the SDK.
 */
internal class ProviderModuleImpl(
    private val appContext: Context
) : ProviderModule {

    /**
     * Built eagerly at construction, unlike the preferences source below, so every reader of this
     * module gets the same Json instance.
     */
    private val json: Json = createSdkJson()

    /**
     * Created on first access.
     */
    private val preferencesDataSource: SharedPreferencesDataSource by lazy {
        SharedPreferencesDataSource(appContext)
    }

    override fun getAppContext(): Context = appContext

    override fun getJson(): Json = json

    override fun getSharedPreferencesDataSource(): SharedPreferencesDataSource = preferencesDataSource
}
