/*
 * Builds each repository the module exposes on first access and then keeps that one instance,
 * using Kotlin's synchronized lazy delegates. Most builders get their collaborators through
 * SdkInjector.sdkModule rather than this instance, including repositories declared here. So
 * SdkInjector must already hold its module when any property is first read, and the construction
 * order follows whichever property is read first. Two script repositories share the same kind of
 * file loader and storage wiring but differ in cache strategy and fallback asset.
 */
package io.adn.sdk.internal.di.modules

import adn.analytics.AdnDataConverter

import io.adn.sdk.internal.data.api.local.NeftaDetector
import io.adn.sdk.internal.data.mapper.AdRequestBodyBuilder
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.parser.GppDoNotSellParser
import io.adn.sdk.internal.data.parser.GppDoNotSellParserImpl
import io.adn.sdk.internal.data.repository.AppLifecycleObserver
import io.adn.sdk.internal.data.repository.AssetDownloadMetricsRepositoryImpl
import io.adn.sdk.internal.data.repository.BidFetcherRepositoryImpl
import io.adn.sdk.internal.data.repository.BidTokenCodecImpl
import io.adn.sdk.internal.data.repository.BidTokenRepositoryImpl
import io.adn.sdk.internal.data.repository.DeviceMetricsRepositoryImpl
import io.adn.sdk.internal.data.repository.InstallReferrerRepositoryImpl
import io.adn.sdk.internal.data.repository.InstallReferrerStorageImpl
import io.adn.sdk.internal.data.repository.PlayableTrackingScriptProviderImpl
import io.adn.sdk.internal.data.repository.PrivacyRepositoryImpl
import io.adn.sdk.internal.data.repository.RemoteDataRepositoryImpl
import io.adn.sdk.internal.data.repository.RemoteInitConfigRepositoryImpl
import io.adn.sdk.internal.data.repository.RemoteJsScriptRepositoryImpl
import io.adn.sdk.internal.data.repository.ScriptCacheConfig
import io.adn.sdk.internal.data.repository.SdkSessionRepositoryImpl
import io.adn.sdk.internal.data.repository.StorageRepositoryImpl
import io.adn.sdk.internal.data.repository.TtlUrlScriptCacheStrategy
import io.adn.sdk.internal.data.repository.UrlChangeScriptCacheStrategy
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.constants.AD_MEASUREMENT_JS_TTL_MS
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.BidTokenCodec
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.PlayableTrackingScriptProvider
import io.adn.sdk.internal.domain.repository.PrivacyRepository
import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.internal.domain.repository.StorageRepository

/**
 * Internal implementation of [RepositoryModule].
 *
 * Lazily creates repository components that depend on providers and data sources.
 *
 */
internal class RepositoryModuleImpl : RepositoryModule {

    // ════════════════════════════════════════════════════════════════════════════
    // Repositories
    // ════════════════════════════════════════════════════════════════════════════

    override val assetDownloadMetricsRepository: AssetDownloadMetricsRepository by lazy {
        AssetDownloadMetricsRepositoryImpl()
    }

    override val storageRepository: StorageRepository by lazy {
        StorageRepositoryImpl(SdkInjector.sdkModule.getAppContext())
    }

    /**
     * Persists through the preferences data source, while installReferrerRepository below is built
     * from the app context. The two are constructed independently, so either can exist without the
     * other.
     */
    override val installReferrerStorage: InstallReferrerStorage by lazy {
        InstallReferrerStorageImpl(SdkInjector.sdkModule.getSharedPreferencesDataSource())
    }

    override val installReferrerRepository: InstallReferrerRepository by lazy {
        InstallReferrerRepositoryImpl(SdkInjector.sdkModule.getAppContext())
    }

    override val gppDoNotSellParser: GppDoNotSellParser by lazy {
        GppDoNotSellParserImpl()
    }

    /**
     * Takes the privacy data source and the GPP parser through SdkInjector.sdkModule, and the
     * file-level sdkConfigsDataSource directly. The first read of this property therefore also
     * reads gppDoNotSellParser through the module.
     */
    override val privacyRepository: PrivacyRepository by lazy {
        PrivacyRepositoryImpl(
            privacyDataSource = SdkInjector.sdkModule.getPrivacyDataSource(),
            sdkConfigsDataSource = sdkConfigsDataSource,
            gppDoNotSellParser = SdkInjector.sdkModule.gppDoNotSellParser
        )
    }

    /**
     * Combines the preferences data source with the file-level sdkConfigsRepository. That
     * repository is lazily built at this point if nothing has read it yet.
     */
    override val sdkSessionRepository: SdkSessionRepository by lazy {
        SdkSessionRepositoryImpl(
            dataSource = SdkInjector.sdkModule.getSharedPreferencesDataSource(),
            sdkConfigRepository = sdkConfigsRepository
        )
    }

    override val deviceMetricsRepository: DeviceMetricsRepository by lazy {
        DeviceMetricsRepositoryImpl(SdkInjector.sdkModule.getAppContext())
    }

    /**
     * Gets the module's Json configuration. bidFetcherRepository takes this parser back from the
     * module when it is built.
     */
    override val adJsonParser: AdJsonParser by lazy {
        AdJsonParser(SdkInjector.sdkModule.getJson())
    }

    /**
     * Private, and used only by bidTokenRepository, so it is created the first time that
     * repository is built.
     */
    private val neftaDetector: NeftaDetector by lazy {
        NeftaDetector()
    }

    /**
     * Also private to bidTokenRepository. It combines a new AdnDataConverter, the module's
     * encryptor data source and the reporter returned by a single call to
     * createDiagnosticReporter.
     */
    private val bidTokenCodec: BidTokenCodec by lazy {
        BidTokenCodecImpl(
            dataConverter = AdnDataConverter(),
            dataEncryptor = SdkInjector.sdkModule.getEncryptorDataSource(),
            diagnosticReporter = SdkInjector.sdkModule.createDiagnosticReporter()
        )
    }

    /**
     * Takes twelve inputs. Building it first reads the session, asset download metrics and device
     * metrics repositories through SdkInjector.sdkModule. sdkConfigsDataSource.initConfig is read
     * once at that moment, and the repository keeps that value rather than reading the property
     * again.
     */
    override val bidTokenRepository: BidTokenRepository by lazy {
        BidTokenRepositoryImpl(
            advertisingIdsDataSource = SdkInjector.sdkModule.getAdvertisingIdsDataSource(),
            systemInfoDataSource = SdkInjector.sdkModule.getSystemInfoDataSource(),
            appInfoDataSource = SdkInjector.sdkModule.getAppInfoDataSource(),
            publisherSignalsDataSource = publisherSignalDataSource,
            privacyDataSource = SdkInjector.sdkModule.getPrivacyDataSource(),
            neftaDetector = neftaDetector,
            initConfig = sdkConfigsDataSource.initConfig,
            networkStatusService = SdkInjector.sdkModule.networkStatusService,
            sdkSessionRepository = SdkInjector.sdkModule.sdkSessionRepository,
            assetDownloadMetricsRepository = SdkInjector.sdkModule.assetDownloadMetricsRepository,
            deviceMetricsRepository = SdkInjector.sdkModule.deviceMetricsRepository,
            tokenCodec = bidTokenCodec
        )
    }

    /**
     * Keeps sdkModule in a local so all six lookups go to the same module object. The
     * AdRequestBodyBuilder is created here and held only by this repository. The parser and bid
     * token repository are the instances the module exposes.
     */
    override val bidFetcherRepository: BidFetcherRepository by lazy {
        val sdkModule = SdkInjector.sdkModule
        BidFetcherRepositoryImpl(
            sdkModule.getRemoteDataSource(),
            AdRequestBodyBuilder(
                sdkModule.getSystemInfoDataSource(),
                sdkModule.getAppInfoDataSource(),
                sdkModule.getPrivacyDataSource()
            ),
            sdkModule.adJsonParser,
            sdkModule.bidTokenRepository
        )
    }

    override val playableTrackingScriptRepository: RemoteJsScriptRepository by lazy {
        createPlayableTrackingScriptRepository()
    }

    /**
     * Pairs the init config repository with the playable script repository, both read through
     * SdkInjector.sdkModule. The first read of the provider therefore also triggers both of those
     * properties.
     */
    override val playableTrackingScriptProvider: PlayableTrackingScriptProvider by lazy {
        PlayableTrackingScriptProviderImpl(
            remoteInitConfigRepository = SdkInjector.sdkModule.remoteInitConfigRepository,
            scriptRepository = SdkInjector.sdkModule.playableTrackingScriptRepository
        )
    }

    /**
     * Uses a URL-change cache strategy configured with a fixed file name and preferences key. The
     * strategy and the script repository are both handed sdkModule.storageRepository from the same
     * local module reference.
     */
    private fun createPlayableTrackingScriptRepository(): RemoteJsScriptRepository {
        val sdkModule = SdkInjector.sdkModule
        val cacheConfig = ScriptCacheConfig(
            fileName = "playable_bridge.js",
            urlMd5PrefsKey = "sdk_playable_bridge_script_url_md5"
        )
        return RemoteJsScriptRepositoryImpl(
            storageRepository = sdkModule.storageRepository,
            adFileLoader = sdkModule.fileLoader,
            cacheStrategy = UrlChangeScriptCacheStrategy(
                storageRepository = sdkModule.storageRepository,
                sharedPreferencesDataSource = sdkModule.getSharedPreferencesDataSource(),
                config = cacheConfig
            ),
            fallbackAssetName = "playable-bridge-v1.1.0.js"
        )
    }

    override val adMeasurementJsRepository: RemoteJsScriptRepository by lazy {
        createAdMeasurementJsRepository()
    }

    override val remoteDataRepository: RemoteDataRepository by lazy {
        val sdkModule = SdkInjector.sdkModule
        RemoteDataRepositoryImpl(sdkModule.getRemoteDataSource())
    }

    /**
     * Built from the remote, cache, app info, system info and advertising id data sources together
     * with privacyRepository. The first read of this property therefore also reads
     * privacyRepository through the module. Once the injector holds a module,
     * remoteInitConfigRepository() in the file-level helpers returns this property through that
     * module.
     */
    override val remoteInitConfigRepository: RemoteInitConfigRepository by lazy {
        val sdkModule = SdkInjector.sdkModule
        RemoteInitConfigRepositoryImpl(
            remoteDataSource = sdkModule.getRemoteDataSource(),
            cacheDataSource = sdkModule.getRemoteInitConfigCacheDataSource(),
            appInfoDataSource = sdkModule.getAppInfoDataSource(),
            systemInfoDataSource = sdkModule.getSystemInfoDataSource(),
            advertisingIdsDataSource = sdkModule.getAdvertisingIdsDataSource(),
            privacyRepository = sdkModule.privacyRepository
        )
    }

    /**
     * Combines the session repository and publisher signals tracker from the module with the
     * file-level publisherSignalsEventFactory. Building the observer therefore also builds that
     * factory and the publisher signals repository behind it.
     */
    override val appLifecycleObserver: AppLifecycleObserver by lazy {
        val sdkModule = SdkInjector.sdkModule
        AppLifecycleObserver(
            sdkSessionRepository = sdkModule.sdkSessionRepository,
            publisherSignalsTracker = sdkModule.publisherSignalsTracker,
            publisherSignalsEventFactory = publisherSignalsEventFactory
        )
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Private factory methods
    // ════════════════════════════════════════════════════════════════════════════

    private fun createAdMeasurementJsRepository(): RemoteJsScriptRepository {
        // Same file loader and storage wiring as the playable script, but with a time-based cache
        // strategy whose lifetime is AD_MEASUREMENT_JS_TTL_MS milliseconds, and a different
        // fallback asset name.
        val sdkModule = SdkInjector.sdkModule
        return RemoteJsScriptRepositoryImpl(
            storageRepository = sdkModule.storageRepository,
            adFileLoader = sdkModule.fileLoader,
            cacheStrategy = TtlUrlScriptCacheStrategy(
                storageRepository = sdkModule.storageRepository,
                ttlMillis = AD_MEASUREMENT_JS_TTL_MS
            ),
            fallbackAssetName = "omsdk-v1.js"
        )
    }
}
