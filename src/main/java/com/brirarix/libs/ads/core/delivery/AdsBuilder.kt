/*
 * Builds and hot-swaps the ads SDK behind a proxy. Construction wires device info, main-thread
 * process lifecycle observation and CADS analytics. build() registers default listeners and
 * returns an SdkProxy that starts on a NotInitializedController. loadProxyAndInitialize() fetches
 * configuration, falling back to the stored copy on failure, then reloadProxy() stops the proxy,
 * creates an ads-off or fully wired controller, waits for its initialize callback and installs it.
 * build() must run first, because both reload methods dereference sdkProxy with !!, and
 * appliedConfig and adsConfigSource are shared state that the analytics logger reads when it is
 * created.
 */
package com.brirarix.libs.ads.core.delivery

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.gson.Gson
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.actions.InitializeEventListeners
import com.brirarix.libs.ads.core.actions.NotifyToClientListeners
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsLogger
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsParamsMapper
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.analytics.AndroidSDKVersionService
import com.brirarix.libs.ads.core.domain.analytics.SDKVersionService
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigFallbackRepo
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.CadsAnalyticsLogger
import com.brirarix.libs.ads.core.domain.configuration.CadsBaseParamsAnalyticsMapper
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationReloaderService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseFail
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import com.brirarix.libs.ads.core.domain.lifecycle.LifecycleListener
import com.brirarix.libs.ads.core.domain.lifecycle.LifecycleNotifier
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.AndroidInternetConnectionServiceFactory
import com.brirarix.libs.ads.core.infrastructure.DefaultUUIDGenerator
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.CachingDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.DefaultIdForAdvertisingService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.LocationService
import com.brirarix.libs.ads.core.infrastructure.device.ReachabilityService
import com.brirarix.libs.ads.core.infrastructure.device.memory.DeviceMemoryService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory
import com.brirarix.libs.ads.core.utils.DependencyInjectionWiring
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Completable
import io.reactivex.Single

class AdsBuilder(
    private val configurationService: ConfigurationService,
    private val sessionService: SessionService,
    private val adsConfigFallbackRepo: AdsConfigFallbackRepo,
    private val eventBus: EventBus,
    private val timer: Timer,
    private val gdprConsentStatus: GDPRConsent,
    private val coppaStatus: CoppaStatus,
    private var context: Context,
    deviceInfoServiceStub: DeviceInfoService? = null,
    private val analyticsRepository: AnalyticsRepository,
    private val gson: Gson,
    private val providerFactory: ProviderFactory,
    private val adsConfigRepository: AdsConfigRepository
) {
    /**
     * Starts as the disabled config, so the builder reports ads off until a configuration is
     * applied; loadProxyAndInitialize and createSdk both overwrite it.
     */
    var appliedConfig = AdsConfig.disabledConfig()
        private set

    /**
     * Records whether appliedConfig came from cads or localDisk; stays unknown until a
     * configuration is applied.
     */
    private var adsConfigSource = AdsConfigSource.unknown

    /**
     * Read only in the enabled branch of createSdk, at subscription time, so withPolicies takes
     * effect if it is called before that Single is subscribed.
     */
    private var policies: List<AdPolicy> = ArrayList()

    /**
     * One repository shared by the proxy, every controller and NotifyToClientListeners, so
     * registered listeners survive when reloadProxy swaps controllers.
     */
    private val externalListenersRepository: AdListenersRepository by lazy { AdListenersRepository() }

    private val displayTracker: DisplayTracker by lazy { DisplayTracker(eventBus) }

    private val getAdsConfig: GetAdsConfig by lazy { GetAdsConfig(adsConfigRepository) }

    /**
     * Built once and reused by both createSdk branches; it forwards eventBus events to the
     * listeners held in externalListenersRepository.
     */
    private val initializeEventListeners: InitializeEventListeners by lazy {
        InitializeEventListeners(
            NotifyToClientListeners(
                eventBus.asObservable(),
                externalListenersRepository
            )
        )
    }

    private val uuidGenerator: UUIDGenerator by lazy { DefaultUUIDGenerator() }

    private val sdkVersionService: SDKVersionService by lazy { AndroidSDKVersionService() }

    /**
     * Must run before the deviceInfoService initializer below, which reads
     * DeliveryContext.context; Kotlin runs init blocks and property initializers in declaration
     * order.
     */
    init {
        DeliveryContext.context = context
    }

    /**
     * A non-null stub replaces the caching service built from the Android context.
     */
    private val deviceInfoService = deviceInfoServiceStub ?: createCachingDeviceInfoService()

    /**
     * Placed after deviceInfoService so that startCadsAnalytics receives an initialized service; a
     * failed main-thread post makes the constructor throw.
     */
    init {
        subscribeLifecycleNotifier()
        startCadsAnalytics()
    }

    /**
     * The mapper and logger are created on each access and receive the values appliedConfig and
     * adsConfigSource hold at that moment. createSdk sets both before the logger is started.
     */
    private val analyticsLogger
        get() = AnalyticsLogger(
        analyticsRepository,
        eventBus.asObservable(),
        AnalyticsParamsMapper(
            deviceInfoService,
            sessionService,
            adsConfigSource,
            appliedConfig,
            timer,
            sdkVersionService,
            null,
            gson
        ),
        appliedConfig
    )

    private fun createDeviceInfoService(): DeviceInfoService {
        return AndroidDeviceInfoService(
            DeliveryContext.context,
            LocationService(),
            ReachabilityService(DeliveryContext.context),
            DeviceMemoryService(context),
            DefaultIdForAdvertisingService(context)
        )
    }

    private fun createCachingDeviceInfoService(): CachingDeviceInfoService {
        val nonCachingInfoService = createDeviceInfoService()
        return CachingDeviceInfoService(nonCachingInfoService, 3000L)
    }

    /**
     * Started once at construction and independent of the applied config, unlike analyticsLogger,
     * whose mapper needs appliedConfig and adsConfigSource.
     */
    private fun startCadsAnalytics() {
        CadsAnalyticsLogger(
            analyticsRepository,
            eventBus.asObservable(),
            CadsBaseParamsAnalyticsMapper(
                deviceInfoService,
                timer,
                sessionService,
                AndroidSDKVersionService())
        ).start()
    }

    /**
     * Passes the service set through configurationReloader(), or null if that was never called,
     * together with this builder; a new instance is created for each enabled createSdk run.
     */
    private fun createConfigurationReloader(): InitializeConfigurationReloader {
        return InitializeConfigurationReloader(configurationReloaderService, this)
    }

    private fun createSdk(
        adsConfig: AdsConfig,
        adsConfigSource: AdsConfigSource
    ): Single<BriraRixAdsSdk> {
        // fromCallable defers all of this, including the shared-state assignments, until the
        // Single is subscribed.
        return Single.fromCallable<BriraRixAdsSdk> {
            // Set before branching so the analyticsLogger getter and the wiring below see the new
            // config and source.
            appliedConfig = adsConfig
            this.adsConfigSource = adsConfigSource

            if (adsConfig.adsDisabled()) {
                // Kept in RxUtils' subscriptions; with ads off, client listeners still receive
                // eventBus events.
                val subscription = initializeEventListeners.invoke().subscribe()
                RxUtils.addToSubscriptions(subscription)

                // The getter creates a fresh logger here, capturing the config and source just
                // assigned.
                analyticsLogger.start()

                AdsOffController(
                    externalListenersRepository,
                    analyticsRepository,
                    displayTracker,
                    getAdsConfig,
                    uuidGenerator
                )
            } else {
                // Enabled path: every network service is created from the config, policies,
                // consent and COPPA status and the shared trackers.
                val networks = DependencyInjectionWiring(
                    adsConfig,
                    sessionService,
                    createConfigurationReloader(),
                    analyticsRepository,
                    adsConfigSource,
                    eventBus,
                    timer,
                    gdprConsentStatus,
                    coppaStatus,
                    policies,
                    deviceInfoService,
                    gson,
                    providerFactory,
                    AndroidInternetConnectionServiceFactory().create(context),
                    displayTracker,
                    getAdsConfig,
                    initializeEventListeners,
                    uuidGenerator,
                    sdkVersionService
                )

                // Published after the wiring is created and before the controller exists.
                eventBus.onNext(LifeCycleEvent(LifeCycleState.willInitialize))

                AdsController(
                    networks.bannerService,
                    networks.displayInterstitialAd,
                    networks.displayRewardedVideoAd,
                    networks.nativeAdDisplayService,
                    networks.getInitializer(),
                    sessionService,
                    networks.getRegulationsConsentStatusService(),
                    externalListenersRepository,
                    networks.adPoliciesRepository,
                    analyticsRepository,
                    networks.adsReadyService
                )
            }
        }
    }

    private fun initializeSdk(
        adsConfig: AdsConfig,
        adsConfigSource: AdsConfigSource): Single<BriraRixAdsSdk> {
        // The config is turned into an SDK, then the chain waits for that SDK's initialize
        // callback before emitting it.
        return Single.just(adsConfig)
            .flatMap { config -> createSdk(config, adsConfigSource) }
            .flatMap { newSdk ->
                Single.create<BriraRixAdsSdk> { emitter ->
                    newSdk.initialize {
                        // The Single succeeds only when initialize invokes this callback; until
                        // then reloadProxy does not install the new SDK and the proxy stays
                        // stopped.
                        emitter.onSuccess(newSdk)
                    }
                }
            }
    }

    private fun subscribeLifecycleNotifier() {
        // Only providers that also implement LifecycleListener receive lifecycle notifications.
        val lifecycleListeners = providerFactory.providers.values
            .filterIsInstance<LifecycleListener>()

        val notifier = LifecycleNotifier(lifecycleListeners, eventBus)

        // The observer is added on the main thread, later and asynchronously; the constructor
        // returns before registration happens.
        val success = Handler(Looper.getMainLooper()).post {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycle.addObserver(notifier)
        }

        // Handler.post returns false when the main looper is exiting; the exception then aborts
        // construction.
        if (!success) {
            throw Exception("Could not subscribe to lifecycle notifier")
        }
    }

    // Optionals

    fun withPolicies(policies: List<AdPolicy>): AdsBuilder {
        // Stored and returned for chaining; used only by later enabled createSdk runs.
        this.policies = policies
        return this
    }

    private var sdkProxy: SdkProxy? = null

    private var configurationReloaderService: ConfigurationReloaderService? = null
    fun configurationReloader(configurationReloaderService: ConfigurationReloaderService): AdsBuilder {
        this.configurationReloaderService = configurationReloaderService
        return this
    }

    private var bannerListener: BannerEventListener? = null

    private var interstitialListener: InterstitialEventListener? = null

    private var rewardedListener: RewardedEventListener? = null

    private var nativeListener: NativeEventListener? = null

    /**
     * Must be called before loadProxyAndInitialize or reloadProxy; each call creates a new proxy
     * and replaces the stored reference.
     */
    fun build(): BriraRixAdsSdk {
        registerListeners()

        sdkProxy = SdkProxy(
            this,
            externalListenersRepository,
            NotInitializedController(
                externalListenersRepository,
                analyticsRepository,
                displayTracker,
                getAdsConfig,
                uuidGenerator
            )
        )
        return sdkProxy!!
    }

    private fun registerListeners() {
        val deliveryContext = DeliveryContext
        // Each listener slot left null falls back to its default implementation.
        deliveryContext.bannerListener = bannerListener ?: DefaultBannerListener()
        deliveryContext.interstitialEventListener = interstitialListener ?: DefaultInterstitialListener()
        deliveryContext.rewardedEventListener = rewardedListener ?: DefaultRewardedListener()
        deliveryContext.nativeEventListener = nativeListener ?: DefaultNativeListener()
    }

    fun loadProxyAndInitialize(): Completable {
        // Produces the config and its source from the response, then completes when the reloaded
        // SDK has been installed.
        return configurationService.getAdsConfiguration().flatMapCompletable { res ->
            val (config, source) = when (res) {
                is GetAdsConfigurationResponseSuccess -> {
                    val config = res.adsConfig
                    // A successful config is stored under the same key that the failure branch
                    // reads, so a later failed fetch reuses it.
                    adsConfigFallbackRepo.store("12.0.0", config)
                    res.adsConfig to AdsConfigSource.cads
                }
                is GetAdsConfigurationResponseFail -> {
                    // On a failed fetch, the stored copy is used and the source is marked
                    // localDisk.
                    adsConfigFallbackRepo.get("12.0.0") to AdsConfigSource.localDisk
                }
                else -> error("if you are reading this, then you should extend this when-case with the new class that was added")
            }
            // Assigned here and again when createSdk runs.
            appliedConfig = config
            adsConfigSource = source
            reloadProxy(appliedConfig, adsConfigSource)
        }
    }

    fun reloadProxy(
        adsConfig: AdsConfig,
        adsConfigSource: AdsConfigSource
    ): Completable {
        // stop() runs as soon as reloadProxy is called, not when the Completable is subscribed;
        // this throws NullPointerException if build() has not run.
        sdkProxy!!.stop()
        return initializeSdk(adsConfig, adsConfigSource).flatMapCompletable { newSdk ->
            Completable.fromCallable {
                // Installs the initialized SDK so that later proxy calls reach it.
                sdkProxy!!.setCurrentSdk(newSdk)
            }
        }
    }
}
