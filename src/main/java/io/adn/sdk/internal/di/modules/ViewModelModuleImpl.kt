package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import android.app.Activity
import io.adn.sdk.internal.data.repository.SceneCloseMetricsCollector
import io.adn.sdk.internal.data.service.ExternalLinkNavigatorImpl
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.creativeAnalyticsType
import io.adn.sdk.internal.domain.usecase.PrepareFullscreenSceneAssetsUseCase
import io.adn.sdk.internal.thirdparty.omsdk.NativeDisplayAdMeasurementController
import io.adn.sdk.internal.thirdparty.omsdk.VideoAdMeasurementController
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementConfiguration
import io.adn.sdk.internal.thirdparty.omsdk.omid.OmidNativeSessionProvider
import io.adn.sdk.internal.thirdparty.omsdk.omid.OmidVideoSessionProvider
import io.adn.sdk.internal.ui.fullscreen.mapper.mapToFullscreenHtmlSceneUiState
import io.adn.sdk.internal.ui.fullscreen.mapper.mapToFullscreenImageSceneUiState
import io.adn.sdk.internal.ui.fullscreen.mapper.mapToFullscreenVideoSceneUiState
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenHtmlSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenImageSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneController
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenVideoSceneViewModel
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneViewModel
import io.adn.sdk.internal.ui.nativead.NativeAdViewModel
import io.adn.sdk.internal.ui.nativead.NativeImageMediaViewModel
import io.adn.sdk.internal.ui.nativead.NativeMediaViewModel
import io.adn.sdk.internal.ui.nativead.NativeVideoMediaViewModel
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation of [ViewModelModule] for dependency injection.
 *
 * This class is responsible for constructing and wiring together all UI-related dependencies,
 * such as ViewModels and their dependencies like repositories, trackers, and players.
 * It acts as a bridge between the platform-agnostic interface defined in [ViewModelModule]
 * and the concrete implementation details within the Android SDK.
 *
 * The class relies on [SdkInjector.sdkModule] to access core SDK components and services
 * (e.g., repositories, trackers, and player factories) needed to fulfill its
 * contract.
 *
 */
internal class ViewModelModuleImpl : ViewModelModule {
    /**
     * This builds the fullscreen view model and one scene view model per scene up front. Nothing
     * is cached between calls.
     */
    override fun fullscreenAdViewModel(
        activity: Activity,
        ad: FullscreenAdEntity,
        diagnosticReporter: DiagnosticReporter,
    ): FullscreenAdViewModel {
        val module = SdkInjector.sdkModule
        // A single asset preparation use case is shared by every scene of this ad.
        val prepareAssetsUseCase =
            PrepareFullscreenSceneAssetsUseCase(
                loader = module.fullscreenSceneLoader,
            )
        // The tracker and every scene report through the same reporter the caller passed in.
        val fullscreenAdTracker = module.createFullscreenAdTracker(diagnosticReporter = diagnosticReporter)
        // Scene view models keep the order of ad.scenes, and an ad with no scenes yields an empty
        // list.
        val sceneViewModels =
            toSceneViewModels(
                scenes = ad.scenes,
                prepareAssetsUseCase = prepareAssetsUseCase,
                diagnosticReporter = diagnosticReporter,
            )

        // A new ExternalLinkNavigatorImpl is made for this view model, bound to the activity
        // passed in.
        return FullscreenAdViewModel(
            ad = ad,
            sceneViewModels = sceneViewModels,
            linkNavigator =
                ExternalLinkNavigatorImpl(
                    activity = activity,
                ),
            diagnosticReporter = diagnosticReporter,
            adTracker = fullscreenAdTracker,
        )
    }

    override fun nativeAdViewModel(
        activity: Activity,
        ad: NativeAdEntity,
        inAppBrowserLauncher: AdnInAppBrowserLauncher?,
        diagnosticReporter: DiagnosticReporter,
    ): NativeAdViewModel {
        val module = SdkInjector.sdkModule
        // The tracker is created per view model and reports through the caller's reporter.
        val nativeAdTracker = module.createNativeAdTracker(diagnosticReporter)

        // mediaViewModel is null when the ad has no main media, so NativeAdViewModel takes an
        // ad without a media view model.
        return NativeAdViewModel(
            activity = activity,
            ad = ad,
            mediaViewModel =
                createNativeMediaViewModel(
                    asset = ad.mainMedia,
                    adMeasurementVerificationResources = ad.adMeasurementVerificationResources,
                    diagnosticReporter = diagnosticReporter,
                ),
            adTracker = nativeAdTracker,
            externalLinkNavigator =
                ExternalLinkNavigatorImpl(
                    activity = activity,
                ),
            inAppBrowserLauncher = inAppBrowserLauncher,
            diagnosticReporter = diagnosticReporter,
        )
    }

    /**
     * Creates a native media ViewModel based on asset type with OMID integration.
     *
     * @param asset The native ad asset (Image or Video)
     * @param adMeasurementVerificationResources List of OMID verification resources
     * @param diagnosticReporter Reporter for diagnostic events
     * @return Media ViewModel or null if asset is null
     */
    private fun createNativeMediaViewModel(
        asset: NativeAdAsset.Media?,
        adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
        diagnosticReporter: DiagnosticReporter,
    ): NativeMediaViewModel? =
        when (asset) {
            is NativeAdAsset.Media.Image ->
                createNativeImageMediaViewModel(
                    asset = asset,
                    adMeasurementVerificationResources = adMeasurementVerificationResources,
                    diagnosticReporter = diagnosticReporter,
                )

            is NativeAdAsset.Media.Video ->
                createNativeVideoMediaViewModel(
                    asset = asset,
                    adMeasurementVerificationResources = adMeasurementVerificationResources,
                    diagnosticReporter = diagnosticReporter,
                )

            // No main media means no media view model and no measurement session, and the
            // verification resources go unused. Because this when is the function's result, a new
            // media type will not build until it gets a branch.
            null -> null
        }

    /**
     * Creates a native video media ViewModel with OMID integration.
     *
     * @param asset The video asset
     * @param adMeasurementVerificationResources List of OMID verification resources
     * @param diagnosticReporter Reporter for diagnostic events
     * @return Native video media ViewModel
     */
    private fun createNativeVideoMediaViewModel(
        asset: NativeAdAsset.Media.Video,
        adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
        diagnosticReporter: DiagnosticReporter,
    ): NativeVideoMediaViewModel {
        val module = SdkInjector.sdkModule
        // The video tracker is keyed to this asset's URL and tracking data. The measurement
        // controller gets its own session provider for each view model.
        return NativeVideoMediaViewModel(
            asset = asset,
            videoPlayerFactory = module.getVideoPlayerFactory(),
            videoTracker = module.createAdVideoTracker(asset.url, asset.tracking, diagnosticReporter),
            adMeasurementController =
                VideoAdMeasurementController(
                    omidVideoSessionProvider =
                        OmidVideoSessionProvider(
                            adMeasurementJsRepository = module.adMeasurementJsRepository,
                            adMeasurementConfiguration = AdMeasurementConfiguration(false, 0.0f),
                        ),
                    adMeasurementVerificationResources = adMeasurementVerificationResources,
                    diagnosticReporter = diagnosticReporter,
                ),
            diagnosticReporter = diagnosticReporter,
        )
    }

    /**
     * Creates a native image media ViewModel with OMID integration.
     *
     * @param asset The image asset
     * @param adMeasurementVerificationResources List of OMID verification resources
     * @param diagnosticReporter Reporter for diagnostic events
     * @return Native image media ViewModel
     */
    private fun createNativeImageMediaViewModel(
        asset: NativeAdAsset.Media.Image,
        adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
        diagnosticReporter: DiagnosticReporter,
    ): NativeImageMediaViewModel {
        val module = SdkInjector.sdkModule
        // Images get a display measurement controller but, unlike video, no media tracker or
        // player factory.
        return NativeImageMediaViewModel(
            asset = asset,
            adMeasurementController =
                NativeDisplayAdMeasurementController(
                    omidNativeSessionProvider =
                        OmidNativeSessionProvider(
                            adMeasurementJsRepository = module.adMeasurementJsRepository,
                        ),
                    adMeasurementVerificationResources = adMeasurementVerificationResources,
                    diagnosticReporter = diagnosticReporter,
                ),
            diagnosticReporter = diagnosticReporter,
        )
    }

    /**
     * Converts domain fullscreen scenes into platform-specific scene viewmodels.
     *
     * @param scenes The fullscreen ad scenes to create viewmodels for.
     * @param prepareAssetsUseCase The use case responsible for scene asset preparation.
     * @param diagnosticReporter The reporter used for diagnostic events.
     * @return A list of initialized scene viewmodels in the same order as [scenes].
     */
    private fun toSceneViewModels(
        scenes: List<FullscreenAdScene>,
        prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
        diagnosticReporter: DiagnosticReporter,
    ): List<FullscreenSceneViewModel> =
        scenes.map { scene ->
            when (scene) {
                is FullscreenAdScene.Video -> {
                    // This when is the lambda's result, so the compiler requires it to cover every
                    // scene type. A new FullscreenAdScene subtype will not build until a branch is
                    // added here.
                    createVideoSceneViewModel(
                        scene = scene,
                        prepareAssetsUseCase = prepareAssetsUseCase,
                        diagnosticReporter = diagnosticReporter,
                    )
                }

                is FullscreenAdScene.Image -> {
                    createImageSceneViewModel(
                        scene = scene,
                        prepareAssetsUseCase = prepareAssetsUseCase,
                        diagnosticReporter = diagnosticReporter,
                    )
                }

                is FullscreenAdScene.Html -> {
                    createHtmlSceneViewModel(
                        scene = scene,
                        prepareAssetsUseCase = prepareAssetsUseCase,
                        diagnosticReporter = diagnosticReporter,
                    )
                }
            }
        }

    /**
     * Creates a fullscreen video scene viewmodel.
     *
     * The viewmodel starts from the mapped initial scene UI state while
     * scene asset preparation goes through [FullscreenSceneController].
     *
     * @param scene The video scene to convert.
     * @param prepareAssetsUseCase The use case responsible for scene asset preparation.
     * @param diagnosticReporter The reporter used for diagnostic events.
     * @return A video scene viewmodel backed by the configured player factory.
     */
    private fun createVideoSceneViewModel(
        scene: FullscreenAdScene.Video,
        prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
        diagnosticReporter: DiagnosticReporter,
    ): FullscreenVideoSceneViewModel {
        // Only video scenes read sdkModule, for the player factory and the video tracker.
        val module = SdkInjector.sdkModule
        // The flow starts from the mapped state of this scene. The same instance goes to the
        // controller and the view model; giving them separate flows would split the scene state in
        // two.
        val sceneUiState = MutableStateFlow(mapToFullscreenVideoSceneUiState(scene))
        // Each scene gets its own controller and its own close metrics collector, which takes the
        // close button delay from this scene's config.
        val sceneController =
            scene.createSceneController(
                prepareAssetsUseCase = prepareAssetsUseCase,
                diagnosticReporter = diagnosticReporter,
                sceneUiState = sceneUiState,
            )

        return FullscreenVideoSceneViewModel(
            videoScene = scene,
            videoPlayerFactory = module.getVideoPlayerFactory(),
            videoTracker =
                module.createAdVideoTracker(
                    assetUri = scene.url,
                    tracking = scene.tracking,
                    diagnosticReporter = diagnosticReporter,
                ),
            sceneController = sceneController,
            sceneUiState = sceneUiState,
        )
    }

    /**
     * Creates a fullscreen HTML scene viewmodel.
     *
     * HTML scenes start from the mapped initial UI state and delegate asset loading to
     * [FullscreenSceneController], mirroring the behavior of the other scene types.
     *
     * @param scene The HTML scene to convert.
     * @param prepareAssetsUseCase The use case responsible for scene asset preparation.
     * @param diagnosticReporter The reporter used for diagnostic events.
     * @return An HTML scene viewmodel.
     */
    private fun createHtmlSceneViewModel(
        scene: FullscreenAdScene.Html,
        prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
        diagnosticReporter: DiagnosticReporter,
    ): FullscreenHtmlSceneViewModel {
        // Unlike the image and video scenes, the HTML view model also receives the asset
        // preparation use case directly, next to the controller.
        val sceneUiState = MutableStateFlow(mapToFullscreenHtmlSceneUiState(scene))
        val sceneController =
            scene.createSceneController(
                prepareAssetsUseCase = prepareAssetsUseCase,
                diagnosticReporter = diagnosticReporter,
                sceneUiState = sceneUiState,
            )

        return FullscreenHtmlSceneViewModel(
            htmlScene = scene,
            prepareAssetsUseCase = prepareAssetsUseCase,
            sceneController = sceneController,
            sceneUiState = sceneUiState,
        )
    }

    /**
     * Creates a fullscreen image scene viewmodel.
     *
     * The viewmodel starts from the mapped initial UI state while asset
     * preparation goes through [FullscreenSceneController].
     *
     * @param scene The image scene to convert.
     * @param prepareAssetsUseCase The use case responsible for scene asset preparation.
     * @param diagnosticReporter The reporter used for diagnostic events.
     * @return An image scene viewmodel.
     */
    private fun createImageSceneViewModel(
        scene: FullscreenAdScene.Image,
        prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
        diagnosticReporter: DiagnosticReporter,
    ): FullscreenImageSceneViewModel {
        val sceneUiState = MutableStateFlow(mapToFullscreenImageSceneUiState(scene))
        val sceneController =
            scene.createSceneController(
                prepareAssetsUseCase = prepareAssetsUseCase,
                diagnosticReporter = diagnosticReporter,
                sceneUiState = sceneUiState,
            )

        // The image view model gets only the controller and the state; it has no scene, tracker or
        // player of its own.
        return FullscreenImageSceneViewModel(
            sceneController = sceneController,
            sceneUiState = sceneUiState,
        )
    }

    /**
     * Creates a scene controller for a fullscreen scene.
     *
     * [FullscreenSceneController] coordinates scene asset preparation and
     * collects scene close metrics.
     *
     * @param prepareAssetsUseCase The use case responsible for scene asset preparation.
     * @param diagnosticReporter The reporter used for diagnostic events.
     * @param sceneUiState The mutable flow backing the scene UI state.
     * @return A scene controller configured for the provided scene and dependencies.
     */
    private fun <T : AdAssetUiState> FullscreenAdScene.createSceneController(
        prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
        diagnosticReporter: DiagnosticReporter,
        sceneUiState: MutableStateFlow<FullscreenAdSceneUiState<T>>,
    ): FullscreenSceneController<T> =
        FullscreenSceneController(
            scene = this,
            prepareAssetsUseCase = prepareAssetsUseCase,
            diagnosticReporter = diagnosticReporter,
            sceneUiState = sceneUiState,
            sceneCloseMetrics =
                SceneCloseMetricsCollector(
                    assetId = this.id,
                    assetType = creativeAnalyticsType(),
                    closeDelaySeconds = this.config.closeConfig.delay,
                ),
        )
}
