/*
 * Declares the repositories, parsers and observers that the SDK's dependency module exposes, plus
 * a few instances kept at file level so they exist apart from any module instance. The publisher
 * signals payload parser is built as soon as this file's top-level class loads. The signals
 * repository, event factory and config repository are built on first read. The event factory then
 * reads the session repository through SdkInjector.sdkModule, so that module must be reachable by
 * that time.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.parser.GppDoNotSellParser
import io.adn.sdk.internal.data.repository.AppLifecycleObserver
import io.adn.sdk.internal.data.repository.PublisherSignalsRepositoryImpl
import io.adn.sdk.internal.data.repository.SdkConfigRepositoryImpl
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.model.analytics.PublisherSignalsEventFactory
import io.adn.sdk.internal.domain.parser.PublisherSignalsPayloadParser
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.NoOpRemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.PlayableTrackingScriptProvider
import io.adn.sdk.internal.domain.repository.PrivacyRepository
import io.adn.sdk.internal.domain.repository.RemoteDataRepository
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import io.adn.sdk.internal.data.parser.PublisherSignalsPayloadParserImpl

/**
 * Module interface containing repository components.
 */
internal interface RepositoryModule {
    val remoteDataRepository: RemoteDataRepository
    val remoteInitConfigRepository: RemoteInitConfigRepository
    /**
     * Two members share the RemoteJsScriptRepository type: this one and
     * playableTrackingScriptRepository. Callers therefore choose the script by property, not by
     * type.
     */
    val adMeasurementJsRepository: RemoteJsScriptRepository

    /**
     * App lifecycle observer.
     */
    val appLifecycleObserver: AppLifecycleObserver

    val storageRepository: StorageRepository

    /**
     * Repository for the install referrer.
     */
    val installReferrerRepository: InstallReferrerRepository

    /**
     * Persistent storage for the install referrer token.
     */
    val installReferrerStorage: InstallReferrerStorage

    /**
     * Parser for IAB GPP string decoding.
     */
    val gppDoNotSellParser: GppDoNotSellParser
    val bidTokenRepository: BidTokenRepository
    val playableTrackingScriptRepository: RemoteJsScriptRepository
    val playableTrackingScriptProvider: PlayableTrackingScriptProvider

    val assetDownloadMetricsRepository: AssetDownloadMetricsRepository

    val deviceMetricsRepository: DeviceMetricsRepository

    val adJsonParser: AdJsonParser

    val privacyRepository: PrivacyRepository

    val sdkSessionRepository: SdkSessionRepository

    val bidFetcherRepository: BidFetcherRepository
}

// ════════════════════════════════════════════════════════════════════════════
// Publisher Signals - Shared instances outside RepositoryModuleImpl
// ════════════════════════════════════════════════════════════════════════════

/** Parser for publisher signals payload bytes. */
internal val publisherSignalsPayloadParser: PublisherSignalsPayloadParser = PublisherSignalsPayloadParserImpl()

/**
 * Repository for publisher signals event persistence.
 */
internal val publisherSignalsRepository by lazy {
    // Built once, on first read, from the file-level publisherSignalDataSource and the shared
    // payload parser. Kotlin's default lazy is synchronized, so concurrent first reads still get
    // one instance.
    PublisherSignalsRepositoryImpl(
        dataSource = publisherSignalDataSource,
        payloadParser = publisherSignalsPayloadParser
    )
}

/**
 * Factory for publisher signal events, built on the repository and the SDK session repository.
 */
internal val publisherSignalsEventFactory by lazy {
    // Reading this first builds publisherSignalsRepository if needed and then calls
    // SdkInjector.sdkModule, so it depends on the injector already holding a module.
    PublisherSignalsEventFactory(
        publisherSignalsRepository = publisherSignalsRepository,
        sdkSessionRepository = SdkInjector.sdkModule.sdkSessionRepository
    )
}

/**
 * Repository for read-only SDK configuration values.
 */
internal val sdkConfigsRepository by lazy {
    // Wraps the file-level sdkConfigsDataSource once. sdkSessionRepository in the module
    // implementation is handed this same instance.
    SdkConfigRepositoryImpl(sdkConfigsDataSource)
}

/**
 * Lets callers ask for the init config repository at any time. Before the injector holds a module,
 * it returns NoOpRemoteInitConfigRepository instead of touching sdkModule. The check runs on every
 * call, so a caller that keeps an early result keeps the no-op even after the module is ready.
 */
internal fun remoteInitConfigRepository(): RemoteInitConfigRepository {
    return if (SdkInjector.isModuleInitialized()) {
        SdkInjector.sdkModule.remoteInitConfigRepository
    } else {
        NoOpRemoteInitConfigRepository
    }
}
