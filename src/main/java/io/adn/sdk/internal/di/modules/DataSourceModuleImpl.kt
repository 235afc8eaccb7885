/*
 * Creates each data source the first time it is requested and returns the same instance from then
 * on, using one lazy per source. Nothing is built at construction. Most sources take the app
 * context, shared preferences, Json or the HTTP client from SdkInjector.sdkModule at creation
 * time, so the injector must be ready before a getter is first called. The encryptor is the
 * exception and needs only a new SecureRandom.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.di.SdkInjector

import java.security.SecureRandom

internal class DataSourceModuleImpl : DataSourceModule {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce only one
     * instance per source.
     */
    private val advertisingIdsDataSourceLazy =
        lazy { createAdvertisingIdsDataSource() }
    private val systemInfoDataSourceLazy =
        lazy { createSystemInfoDataSource() }
    private val appInfoDataSourceLazy =
        lazy { createAppInfoDataSource() }
    private val remoteInitConfigCacheDataSourceLazy =
        lazy { createRemoteInitConfigCacheDataSource() }
    private val privacyDataSourceLazy =
        lazy { createPrivacyDataSource() }
    private val remoteDataSourceLazy =
        lazy { createRemoteDataSource() }
    private val encryptorDataSourceLazy =
        lazy { createEncryptorDataSource() }

    /**
     * Advertising ids, system info and app info each take only the app context from the injector.
     */
    private fun createAdvertisingIdsDataSource(): AdvertisingIdsDataSource =
            AdvertisingIdsDataSource(SdkInjector.sdkModule.getAppContext())

    private fun createSystemInfoDataSource(): SystemInfoDataSource =
        SystemInfoDataSource(SdkInjector.sdkModule.getAppContext())

    private fun createAppInfoDataSource(): AppInfoDataSource =
        AppInfoDataSource(SdkInjector.sdkModule.getAppContext())

    /**
     * Combines the preferences data source and the Json configuration from the injector.
     */
    private fun createRemoteInitConfigCacheDataSource(): RemoteInitConfigCacheDataSource =
            SdkInjector.sdkModule.run {
                RemoteInitConfigCacheDataSource(getSharedPreferencesDataSource(), getJson())
            }

    private fun createPrivacyDataSource(): PrivacyDataSource =
            PrivacyDataSource(sharedPreferences = SdkInjector.sdkModule.getSharedPreferencesDataSource())

    /**
     * Captures whatever HttpClient the injector returns at first use. Because this source is
     * cached, a different client supplied later is not picked up.
     */
    private fun createRemoteDataSource(): RemoteDataSource =
        RemoteDataSource(httpClient = SdkInjector.sdkModule.getHttpClient())

    /**
     * This is the only source here that does not read SdkInjector.
     */
    private fun createEncryptorDataSource(): EncryptorDataSource =
        EncryptorDataSource(secureRandom = SecureRandom())

    /**
     * Each getter only reads its lazy and creates the source on the first call.
     */
    override fun getAdvertisingIdsDataSource(): AdvertisingIdsDataSource =
        advertisingIdsDataSourceLazy.value

    override fun getSystemInfoDataSource(): SystemInfoDataSource =
        systemInfoDataSourceLazy.value

    override fun getAppInfoDataSource(): AppInfoDataSource =
        appInfoDataSourceLazy.value

    override fun getRemoteInitConfigCacheDataSource(): RemoteInitConfigCacheDataSource =
        remoteInitConfigCacheDataSourceLazy.value

    override fun getPrivacyDataSource(): PrivacyDataSource = privacyDataSourceLazy.value

    override fun getRemoteDataSource(): RemoteDataSource = remoteDataSourceLazy.value

    override fun getEncryptorDataSource(): EncryptorDataSource = encryptorDataSourceLazy.value
}
