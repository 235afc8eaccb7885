/*
 * Combines eleven separate dependency modules into one SdkModule, using Kotlin interface
 * delegation so that each module interface is answered by its matching constructor argument. Each
 * member reached through the composite, such as networkStatusService, forwards to the module
 * object it was built with. Any caching those modules do, such as lazy properties, is therefore
 * shared by everything that reads from the composite. The composite adds no logic of its own: it
 * only routes each member to the module that owns it.
 */
package io.adn.sdk.internal.di.modules

import android.app.Activity
import android.content.Context
import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.parser.GppDoNotSellParser
import io.adn.sdk.internal.data.repository.AppLifecycleObserver
import io.adn.sdk.internal.data.repository.player.PlayerCacheDataSourceFactory
import io.adn.sdk.internal.data.service.NetworkStatusService
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.handler.FullscreenAdHandler
import io.adn.sdk.internal.domain.handler.NativeAdHandler
import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory
import io.adn.sdk.internal.domain.repository.AdVideoTracker
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdTracker
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.domain.repository.PlayableTrackingScriptProvider
import io.adn.sdk.internal.domain.repository.PrivacyRepository
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker
import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import io.adn.sdk.internal.domain.repository.VastLoader
import io.adn.sdk.internal.domain.usecase.FetchBidResponseUseCase
import io.adn.sdk.internal.domain.usecase.GetBidTokenUseCase
import io.adn.sdk.internal.domain.usecase.LoadFullscreenAdUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdAssetsUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdMetadataUseCase
import io.adn.sdk.internal.domain.usecase.PostInitializationUseCase
import io.adn.sdk.internal.domain.usecase.SyncPrivacyInfoUseCase
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.internal.ui.nativead.NativeAdViewModel
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The delegates are the exact instances passed in here and are fixed at construction. As a data
 * class, its equals, hashCode and toString are built from all eleven module references, even
 * though the properties are private. copy() can replace a single module: copy(servicesModule =
 * other) gives a composite whose ServicesModule members come from other, while the remaining ten
 * modules are the same objects as before. Two composites built from the same eleven modules
 * compare equal.
 */
internal data class SdkModuleImpl(
    private val providerModule: ProviderModule,
    private val networkModule: NetworkModule,
    private val dataSourceModule: DataSourceModule,
    private val servicesModule: ServicesModule,
    private val mediaModule: MediaModule,
    private val adLoaderModule: AdLoaderModule,
    private val repositoryModule: RepositoryModule,
    private val analyticsModule: AnalyticsModule,
    private val useCaseModule: UseCaseModule,
    private val viewModelModule: ViewModelModule,
    private val adFactory: AdFactoryModule,
) : SdkModule,
    ProviderModule by providerModule,
    NetworkModule by networkModule,
    DataSourceModule by dataSourceModule,
    ServicesModule by servicesModule,
    MediaModule by mediaModule,
    AdLoaderModule by adLoaderModule,
    RepositoryModule by repositoryModule,
    AnalyticsModule by analyticsModule,
    UseCaseModule by useCaseModule,
    ViewModelModule by viewModelModule,
    AdFactoryModule by adFactory
