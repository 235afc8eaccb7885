/*
 * Contract for the local and remote data sources that other modules pull their dependencies from,
 * for example when the analytics module wires its trackers.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource

internal interface DataSourceModule {
    fun getAdvertisingIdsDataSource(): AdvertisingIdsDataSource

    fun getSystemInfoDataSource(): SystemInfoDataSource

    fun getAppInfoDataSource(): AppInfoDataSource

    fun getRemoteInitConfigCacheDataSource(): RemoteInitConfigCacheDataSource

    fun getPrivacyDataSource(): PrivacyDataSource

    /**
     * Every tracker and ad tracker sender built by the analytics module goes through this getter.
     */
    fun getRemoteDataSource(): RemoteDataSource

    fun getEncryptorDataSource(): EncryptorDataSource
}
