/*
 * Builds the SDK's module graph from the application context and publishes it through SdkInjector.
 * Before the modules are assembled, a cached remote init config is read from shared preferences
 * and applied to sdkConfigsDataSource. If there is no cached config, the current default is logged
 * instead. sdkComponents reads the published module, so initSdkComponents must have run first, or
 * the lateinit property throws.
 */
package io.adn.sdk.internal.di

import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.di.modules.AdFactoryModuleImpl
import io.adn.sdk.internal.di.modules.AdLoaderModuleImpl
import io.adn.sdk.internal.di.modules.AnalyticsModuleImpl
import io.adn.sdk.internal.di.modules.DataSourceModuleImpl
import io.adn.sdk.internal.di.modules.MediaModuleImpl
import io.adn.sdk.internal.di.modules.NetworkModuleImpl
import io.adn.sdk.internal.di.modules.ProviderModuleImpl
import io.adn.sdk.internal.di.modules.RepositoryModuleImpl
import io.adn.sdk.internal.di.modules.SdkModule
import io.adn.sdk.internal.di.modules.SdkModuleImpl
import io.adn.sdk.internal.di.modules.ServicesModuleImpl
import io.adn.sdk.internal.di.modules.UseCaseModuleImpl
import io.adn.sdk.internal.di.modules.ViewModelModuleImpl
import io.adn.sdk.internal.di.modules.sdkConfigsDataSource
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import kotlinx.serialization.json.Json

internal fun initSdkComponents(context: Context) {
    // Only the application context is passed on to the provider module.
    val appContext = context.applicationContext

    val provider = ProviderModuleImpl(appContext = appContext)

    // Runs before SdkInjector.sdkModule is assigned and uses only the provider module's
    // preferences and Json.
    provider.getSharedPreferencesDataSource().applyCachedInitConfig(provider.getJson())

    // Assigning replaces any earlier graph, and each call builds fresh module instances.
    SdkInjector.sdkModule = SdkModuleImpl(
        providerModule = provider,
        networkModule = NetworkModuleImpl(),
        dataSourceModule = DataSourceModuleImpl(),
        mediaModule = MediaModuleImpl(),
        servicesModule = ServicesModuleImpl(),
        adLoaderModule = AdLoaderModuleImpl(),
        repositoryModule = RepositoryModuleImpl(),
        analyticsModule = AnalyticsModuleImpl(),
        useCaseModule = UseCaseModuleImpl(),
        viewModelModule = ViewModelModuleImpl(),
        adFactory = AdFactoryModuleImpl()
    )
}

private fun SharedPreferencesDataSource.applyCachedInitConfig(json: Json) {
    val cachedConfig = RemoteInitConfigCacheDataSource(
        sharedPreferencesDataSource = this,
        json = json
    ).getCachedConfig()

    // A null result, meaning no cached config, leaves sdkConfigsDataSource unchanged and logs its
    // existing initConfig under the "Default" label.
    if (cachedConfig != null) {
        sdkConfigsDataSource.setRemoteInitConfig(cachedConfig)
        cachedConfig.logInitConfig(source = "Remote")
    } else {
        sdkConfigsDataSource.initConfig.logInitConfig(source = "Default")
    }
}

/**
 * Logs every init flag under the given source label through Logger.internal.
 */
private fun RemoteInitConfig.logInitConfig(source: String) {
    Logger.internal(
        className = "DependencyInjector",
        msg = "$source init config applied: " +
            "diagnosticEnabled=$diagnosticEnabled, " +
            "tokenEncryptionEnabled=$tokenEncryptionEnabled, " +
            "bootTimeEnabled=$bootTimeEnabled, " +
            "sessionInactivityDuration=$sessionInactivityDurationSeconds, " +
            "extraInitDebug=$extraInitDebug"
    )
}

internal fun sdkComponents(): SdkModule = SdkInjector.sdkModule
