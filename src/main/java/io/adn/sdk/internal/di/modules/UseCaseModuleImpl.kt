package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.usecase.FetchBidResponseUseCase
import io.adn.sdk.internal.domain.usecase.GetBidTokenUseCase
import io.adn.sdk.internal.domain.usecase.InitializeAdMeasurementUseCase
import io.adn.sdk.internal.domain.usecase.InitializePlayableTrackingScriptUseCase
import io.adn.sdk.internal.domain.usecase.InitializeSdkSessionUseCase
import io.adn.sdk.internal.domain.usecase.LoadFullscreenAdUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdAssetsUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdMetadataUseCase
import io.adn.sdk.internal.domain.usecase.PostInitializationUseCase
import io.adn.sdk.internal.domain.usecase.RefreshRemoteInitConfigUseCase
import io.adn.sdk.internal.domain.usecase.RegisterAppLifecycleObserverUseCase
import io.adn.sdk.internal.domain.usecase.SyncPrivacyInfoUseCase
import io.adn.sdk.internal.domain.usecase.TrackAttributionUseCase
import io.adn.sdk.internal.thirdparty.omsdk.omid.OmidInitializer
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Dependency injection module for providing SDK use cases.
 *
 * This class constructs use cases with their required dependencies injected
 * from the SDK module context.
 */
internal class UseCaseModuleImpl :
    UseCaseModule {
    /**
     * Creates a use case for initializing the SDK session.
     */
    private fun initializeSdkSessionUseCase(): InitializeSdkSessionUseCase {
        // Each factory here builds a new instance on every call and reads its dependencies from
        // SdkInjector.sdkModule at call time, so nothing is cached in this class.
        return InitializeSdkSessionUseCase(
            sdkSessionRepository = SdkInjector.sdkModule.sdkSessionRepository,
        )
    }

    /**
     * Creates a use case for registering the application lifecycle observer.
     */
    private fun registerAppLifecycleObserverUseCase(): RegisterAppLifecycleObserverUseCase =
        RegisterAppLifecycleObserverUseCase(
            appLifecycleObserver = SdkInjector.sdkModule.appLifecycleObserver,
        )

    /**
     * Creates a use case for tracking Play Store install referrer attribution.
     */
    private fun trackAttributionUseCase(): TrackAttributionUseCase =
        TrackAttributionUseCase(
            installReferrerRepository = SdkInjector.sdkModule.installReferrerRepository,
            remoteDataRepository = SdkInjector.sdkModule.remoteDataRepository,
            installReferrerStorage = SdkInjector.sdkModule.installReferrerStorage,
        )

    /**
     * Creates a use case for loading fullscreen ads.
     *
     * @param adLoader The ad loader implementation for loading ads
     * @param diagnosticReporter Reporter for diagnostic events
     */
    override fun loadFullscreenAdUseCase(
        adLoader: FullscreenAdLoader,
        diagnosticReporter: DiagnosticReporter,
    ): LoadFullscreenAdUseCase =
        LoadFullscreenAdUseCase(
            fullScreenAdLoader = adLoader,
            diagnosticReporter = diagnosticReporter,
        )

    /**
     * Creates a use case for loading native ad assets.
     */
    override fun loadNativeAdUseCase(
        adLoader: NativeAdLoader,
    ): LoadNativeAdAssetsUseCase =
        LoadNativeAdAssetsUseCase(
            nativeAdLoader = adLoader,
        )

    /**
     * Provides the [LoadNativeAdMetadataUseCase] instance.
     *
     * This use case orchestrates the loading of native ad metadata,
     * primarily by delegating to the provided [NativeAdLoader].
     *
     * @param adLoader The [NativeAdLoader] used to load native ad metadata.
     * @return An instance of [LoadNativeAdMetadataUseCase].
     */
    override fun loadNativeAdMetadataUseCase(
        adLoader: NativeAdLoader,
    ): LoadNativeAdMetadataUseCase = LoadNativeAdMetadataUseCase(adLoader)

    /**
     * Creates a use case for retrieving bid tokens.
     *
     * The diagnostic reporter is bound to the given placement before use.
     *
     * @param placement The ad placement configuration
     */
    override fun getBidTokenUseCase(placement: AdnAdPlacement): GetBidTokenUseCase {
        // Each call gets its own reporter because updateAdPlacement changes it; a shared reporter
        // would carry whichever placement was set last.
        val module = SdkInjector.sdkModule
        val reporter = module.createDiagnosticReporter()
        // The placement is set before the use case receives the reporter, so the use case never
        // holds it without this placement.
        reporter.updateAdPlacement(placement)
        // Privacy sync comes from sdkModule here, while fetchBidResponseUseCase uses this class's
        // own syncPrivacyInfoUseCase().
        return GetBidTokenUseCase(
            adPlacement = placement,
            syncPrivacyInfoUseCase = module.syncPrivacyInfoUseCase(),
            bidTokenRepository = module.bidTokenRepository,
            diagnosticReporter = reporter,
        )
    }

    /**
     * Initializes the Open Measurement SDK use case.
     *
     * Creates the OM SDK initializer and the use case that initializes the OM SDK library.
     */
    private fun initializeAdMeasurementUseCase(
        diagnosticReporter: DiagnosticReporter,
    ): InitializeAdMeasurementUseCase {
        val module = SdkInjector.sdkModule
        // A new OmidInitializer is made on every call, built on module.appContext rather than any
        // activity.
        val initializer = OmidInitializer(appContext = module.getAppContext())

        // The measurement script location is a fixed literal, so moving to another script build
        // means editing this string.
        return InitializeAdMeasurementUseCase(
            initializer = initializer,
            jsRepository = module.adMeasurementJsRepository,
            jsUrl = "https://framework.sdk-cdn.example/omid/android/1.5.2/omsdk-v1.js",
            diagnosticReporter = diagnosticReporter,
        )
    }

    /**
     * Initializes the playable tracking script use case.
     */
    private fun initializePlayableTrackingScriptUseCase(
        diagnosticReporter: DiagnosticReporter,
    ): InitializePlayableTrackingScriptUseCase {
        val module = SdkInjector.sdkModule

        // This reads the same remoteInitConfigRepository that refreshRemoteInitConfigUseCase uses.
        return InitializePlayableTrackingScriptUseCase(
            remoteInitConfigRepository = module.remoteInitConfigRepository,
            scriptRepository = module.playableTrackingScriptRepository,
            diagnosticReporter = diagnosticReporter,
        )
    }

    /**
     * Creates a use case for refreshing the remote init configuration.
     */
    private fun refreshRemoteInitConfigUseCase(): RefreshRemoteInitConfigUseCase {
        val module = SdkInjector.sdkModule
        return RefreshRemoteInitConfigUseCase(
            remoteInitConfigRepository = module.remoteInitConfigRepository,
        )
    }

    /**
     * Creates the privacy sync use case.
     */
    override fun syncPrivacyInfoUseCase(): SyncPrivacyInfoUseCase =
        SyncPrivacyInfoUseCase(
            privacyRepository = SdkInjector.sdkModule.privacyRepository,
        )

    /**
     * Creates a use case for fetching bid responses from the server.
     *
     * @param bidFetcherRepository Repository for fetching bid responses
     * @param diagnosticReporter Reporter for diagnostic events
     */
    override fun fetchBidResponseUseCase(
        bidFetcherRepository: BidFetcherRepository,
        diagnosticReporter: DiagnosticReporter,
    ): FetchBidResponseUseCase =
        FetchBidResponseUseCase(
            syncPrivacyInfoUseCase = syncPrivacyInfoUseCase(),
            bidFetcherRepository = bidFetcherRepository,
            diagnosticReporter = diagnosticReporter,
        )

    /**
     * Provides the [PostInitializationUseCase] instance.
     *
     * This use case performs secondary setup tasks after SDK initialization.
     */
    override fun postInitializationUseCase(): PostInitializationUseCase {
        val module = SdkInjector.sdkModule
        // One reporter is shared by the post-init use case, measurement setup and playable script
        // setup, so all their events go through the same instance. Unlike getBidTokenUseCase, no
        // placement is set on it.
        val diagnosticReporter = module.createDiagnosticReporter()

        // Each private factory runs once per call, so every call builds a complete new set of
        // sub-use-cases.
        return PostInitializationUseCase(
            syncPrivacyInfoUseCase = module.syncPrivacyInfoUseCase(),
            initializeSdkSessionUseCase = initializeSdkSessionUseCase(),
            registerAppLifecycleObserverUseCase = registerAppLifecycleObserverUseCase(),
            initializeAdMeasurementUseCase = initializeAdMeasurementUseCase(diagnosticReporter),
            initializePlayableTrackingScriptUseCase =
                initializePlayableTrackingScriptUseCase(diagnosticReporter),
            trackAttributionUseCase = trackAttributionUseCase(),
            storageRepository = module.storageRepository,
            sdkConfigRepository = sdkConfigsRepository,
            refreshInitConfigUseCase = refreshRemoteInitConfigUseCase(),
            publisherSignalsTracker = module.publisherSignalsTracker,
            diagnosticReporter = diagnosticReporter,
        )
    }
}
