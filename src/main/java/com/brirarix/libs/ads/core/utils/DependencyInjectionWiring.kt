/*
 * Builds the ads SDK's object graph from collaborators passed in by the caller. Most services are
 * lazy properties, so each is built on first access, once per wiring instance, and shared by
 * everything that reads it. Reading one lazy can build a chain of others; for example waterfalls
 * needs regulationsConsentService, which needs providerServiceLocator. The init block builds and
 * starts the analytics logger, waterfalls, logger and HTTP exchange listener, and builds both
 * banner service variants. Callers then take the Start object from getInitializer and use the
 * public display services for interstitial, rewarded, native and banner ads.
 */
package com.brirarix.libs.ads.core.utils

import com.brirarix.libs.ads.core.domain.Constants
import com.google.gson.Gson
import com.brirarix.libs.ads.core.getActiveProviders
import com.brirarix.libs.ads.core.getRealTimeBiddingProviders
import com.brirarix.libs.ads.core.actions.BannerRotationRepository
import com.brirarix.libs.ads.core.actions.DisplayBannerAd
import com.brirarix.libs.ads.core.actions.DisplayCacheableAdFactory
import com.brirarix.libs.ads.core.actions.DisplayFullscreenAd
import com.brirarix.libs.ads.core.actions.InitializeEventListeners
import com.brirarix.libs.ads.core.actions.InitializeProviders
import com.brirarix.libs.ads.core.actions.Start
import com.brirarix.libs.ads.core.delivery.ExchangeEventsListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.DoCacheWaterfallDefinition
import com.brirarix.libs.ads.core.domain.GlobalErrorHandler
import com.brirarix.libs.ads.core.domain.InitializeWaterfalls
import com.brirarix.libs.ads.core.domain.InternetConnectionService
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import com.brirarix.libs.ads.core.domain.WaterfallRoutineExecutor
import com.brirarix.libs.ads.core.domain.Waterfalls
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsLogger
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsParamsMapper
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.analytics.SDKVersionService
import com.brirarix.libs.ads.core.domain.auctions.AuctionProvidersExclusionService
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.ExistsBid
import com.brirarix.libs.ads.core.domain.auctions.GetAllAuctions
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.GetBid
import com.brirarix.libs.ads.core.domain.auctions.InitializeAuctions
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.auctions.SaveAuction
import com.brirarix.libs.ads.core.domain.auctions.SaveBid
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRepository
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.auctions.repository.BidRepository
import com.brirarix.libs.ads.core.domain.banner.BannerService
import com.brirarix.libs.ads.core.domain.banner.BannerStrategy
import com.brirarix.libs.ads.core.domain.banner.DelegateToOtherMediationBannerStrategy
import com.brirarix.libs.ads.core.domain.banner.InitializeBannerService
import com.brirarix.libs.ads.core.domain.banner.RotatingBannerStrategy
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposableRepository
import com.brirarix.libs.ads.core.domain.banner.repository.RefreshBannerStatusRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.AndroidMetadataService
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.domain.configuration.SdkMode
import com.brirarix.libs.ads.core.domain.events.AdsReadyService
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableRepository
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.native_.NativeAdDisplayService
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.providers.ProviderServiceLocatorImplementation
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentServiceImplementation
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatusRepositoryImplementation
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatusRepository
import com.brirarix.libs.ads.core.domain.waterfalls.MergeWaterfallService
import com.brirarix.libs.ads.core.domain.waterfalls.RecacheService
import com.brirarix.libs.ads.core.infrastructure.auction.ExchangeAPI
import com.brirarix.libs.ads.core.infrastructure.auction.HTTPExchangeClient
import com.brirarix.libs.ads.core.infrastructure.auction.HTTPExchangeService
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingLevelResolver
import com.brirarix.libs.ads.core.infrastructure.policies.AdsDisabledPolicy
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The caller supplies configuration, session, event bus, timer, consent states and factories.
 * initializeConfigurationReloader is declared var, but this class only reads it, passing it on in
 * getInitializer.
 */
class DependencyInjectionWiring(
    private val adsConfig: AdsConfig,
    private val sessionService: SessionService,
    private var initializeConfigurationReloader: InitializeConfigurationReloader,
    val analyticsRepository: AnalyticsRepository,
    private val adsConfigSource: AdsConfigSource,
    private val eventBus: EventBus,
    private val timer: Timer,
    private val gdprConsentStatus: GDPRConsent,
    private val coppaStatus: CoppaStatus,
    private val initialPolicies: List<AdPolicy> = emptyList(),
    private val deviceInfoService: DeviceInfoService,
    private val gson: Gson,
    private val providerFactory: ProviderFactory,
    private val connectionService: InternetConnectionService,
    private val displayTracker: DisplayTracker,
    private val getAdsConfig: GetAdsConfig,
    private val initializeEventListeners: InitializeEventListeners,
    private val uuidGenerator: UUIDGenerator,
    private val sdkVersionService: SDKVersionService
) {

    /**
     * Built from only the providers that getActiveProviders accepts for adsConfig. Its first
     * access happens in the init block through waterfalls.start(), so it is never built lazily
     * after construction.
     */
    val waterfalls by lazy {
        Waterfalls(
            adsConfig,
            providerFactory.providers.getActiveProviders(adsConfig),
            regulationsConsentService
        )
    }

    /**
     * One AuctionRepository backs GetAuction, GetAllAuctions and SaveAuction, so an auction saved
     * through one use case is visible through the others.
     */
    val auctionRepository by lazy { AuctionRepository() }
    val getAuction by lazy { GetAuction(auctionRepository) }
    val getAllAuctions by lazy { GetAllAuctions(auctionRepository) }
    val saveAuction by lazy { SaveAuction(auctionRepository) }
    /**
     * The bid repository stays private; the GetBid, SaveBid and ExistsBid use cases share this
     * single instance.
     */
    private val bidRepository by lazy { BidRepository() }
    val getBid by lazy { GetBid(bidRepository) }
    val saveBid by lazy { SaveBid(bidRepository) }
    val existsBid by lazy { ExistsBid(bidRepository) }
    private val auctionRoutinesRepository by lazy { AuctionRoutinesRepository() }
    /**
     * Subscribes to the event bus stream when first built. The same instance goes to both
     * InitializeAuctions and Start.
     */
    private val auctionProvidersExclusionService by lazy {
        AuctionProvidersExclusionService(eventBus.asObservable())
    }

    /**
     * Reads Android metadata through DeliveryContext.context. The init block passes it to
     * Logger.start, so it is built during construction, and the delivery context must already be
     * usable by then.
     */
    private val loggingLevelResolver by lazy {
        LoggingLevelResolver(AndroidMetadataService(DeliveryContext.context))
    }
    private val realTimeBiddingLogger by lazy {
        RealTimeBiddingLogger(eventBus)
    }
    /**
     * One instance is shared by WaterfallRoutineExecutor and InitializeAuctions.
     */
    val doCacheWaterfallDefinition by lazy {
        DoCacheWaterfallDefinition(eventBus, timer)
    }

    /**
     * The same merge service is used by adsReadyService, displayCacheableAdFactory and every
     * DisplayBannerAd. All of them therefore combine waterfalls, policies and auctions in the same
     * way.
     */
    val mergeWaterfallService by lazy {
        MergeWaterfallService(
            waterfalls,
            policyComplianceService,
            adsConfig,
            getAuction
        )
    }

    /**
     * Shared by adsReadyService, waterfallRoutineExecutor and displayCacheableAdFactory, so they
     * all read and write one cache status store.
     */
    private val cacheRoutineStatusRepository by lazy {
        CacheRoutineStatusRepository()
    }

    val adsReadyService by lazy {
        AdsReadyService(
            mergeWaterfallService,
            eventBus,
            cacheRoutineStatusRepository
        )
    }

    /**
     * Only the rotating banner strategy receives this repository.
     */
    private val refreshBannerStatusRepository by lazy {
        RefreshBannerStatusRepository()
    }

    /**
     * Both DisplayBannerAd instances, delegating and rotating, receive this same repository.
     */
    private val bannerRotationRepository by lazy {
        BannerRotationRepository()
    }

    /**
     * Passed to every BannerService and also to RotatingBannerStrategy, so the rotating service
     * and its strategy share one store.
     */
    private val bannerDisposableRepository by lazy {
        BannerDisposableRepository()
    }

    /**
     * Refers to waterfallRoutineExecutor, which is declared below the init block. This works
     * because nothing reads reCacheService during construction; only getInitializer reads it.
     */
    private val reCacheService by lazy {
        RecacheService(
            eventBus.asObservable(),
            waterfalls,
            getAuction,
            waterfallRoutineExecutor
        )
    }

    /**
     * Appended last to the policy list in adPoliciesRepository.
     */
    private val adsDisabledPolicy by lazy {
        AdsDisabledPolicy(sessionService, timer, getAdsConfig)
    }

    private val regulationsConsentStatusRepository by lazy {
        RegulationsConsentStatusRepositoryImplementation()
    }

    /**
     * Calls getActiveProviders again instead of reusing the list computed for waterfalls. Each
     * consumer gets its own filtered list from the same inputs.
     */
    private val providerServiceLocator by lazy {
        ProviderServiceLocatorImplementation(
            providerFactory.providers.getActiveProviders(adsConfig),
            adsConfig
        )
    }

    /**
     * Exposed as the interface type. The same instance goes to analytics, waterfalls, auctions,
     * providers, display and banner code, and getRegulationsConsentStatusService returns it.
     */
    private val regulationsConsentService: RegulationConsentService by lazy {
        RegulationConsentServiceImplementation(
            gdprConsentStatus,
            coppaStatus,
            providerServiceLocator,
            regulationsConsentStatusRepository
        )
    }

    private val noAdAvailableRepository by lazy {
        NoAdAvailableRepository()
    }

    /**
     * Shared by displayCacheableAdFactory, each BannerService and RotatingBannerStrategy, so they
     * all draw on one no-ad record.
     */
    private val noAdAvailableService by lazy {
        NoAdAvailableService(
            noAdAvailableRepository,
            timer,
            adsConfig
        )
    }

    /**
     * Reads adPoliciesRepository, declared just below. Because both are declared above the init
     * block, building this during init works.
     */
    private val policyComplianceService by lazy {
        PolicyComplianceService(adPoliciesRepository)
    }

    /**
     * The policy list is fixed here. For example, two initial policies yield a three-element list
     * with adsDisabledPolicy in the third position.
     */
    val adPoliciesRepository by lazy {
        AdPoliciesRepository(initialPolicies + adsDisabledPolicy)
    }

    /**
     * These four fields and the two banner services are assigned in the init block, not in their
     * declarations.
     */
    private val analyticsLogger: AnalyticsLogger
    private val exchangeService: ExchangeService
    private val exchangeEventsListener: ExchangeEventsListener
    var rotatingBannerService: BannerService
    var delegatingBannerService: BannerService

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every lazy read
     * here must be declared above this block. The steps inside also depend on order:
     * exchangeService must be assigned before the exchange listener and the banner services are
     * created, because createDisplayBannerAd and createExchangeEventsListener read it.
     */
    init {
        analyticsLogger =
                AnalyticsLogger(
                    analyticsRepository, eventBus.asObservable(),
                    AnalyticsParamsMapper(
                        deviceInfoService,
                        sessionService,
                        adsConfigSource,
                        adsConfig,
                        timer,
                        sdkVersionService,
                        regulationsConsentService,
                        gson
                    ), adsConfig
                )

        setUpGlobalErrorHandler()
        waterfalls.start()
        analyticsLogger.start()
        Logger.start(
            analyticsRepository,
            sessionService,
            adsConfig,
            loggingLevelResolver
        )
        exchangeService = createExchangeService(adsConfig)
        exchangeEventsListener = createExchangeEventsListener()
        // The listener's stream is subscribed right away. The subscription is tracked through
        // RxUtils.addToSubscriptions rather than stored in this class.
        exchangeEventsListener.start().subscribe().apply(RxUtils::addToSubscriptions)
        // Both banner variants are built here even though bannerService exposes only one of them.
        rotatingBannerService = createRotatingBannerService()
        delegatingBannerService = createDelegatingBannerService()
    }

    /**
     * Chosen once, on first access, and then cached. SdkMode.MEDIATION selects the rotating
     * service; any other mode for BANNER selects the delegating one.
     */
    val bannerService by lazy {
        if (adsConfig.getSdkModeFor(AdType.BANNER) == SdkMode.MEDIATION) {
            rotatingBannerService
        } else {
            delegatingBannerService
        }
    }

    /**
     * Passed only to NativeAdDisplayService. ConcurrentHashMap allows concurrent reads and writes
     * but rejects null keys and null values.
     */
    private val waterfallDefinitionsByUuid: MutableMap<UUID, WaterfallDefinition> = ConcurrentHashMap()

    /**
     * One factory serves the interstitial, rewarded and native display services, so they share its
     * dependencies.
     */
    private val displayCacheableAdFactory by lazy {
        DisplayCacheableAdFactory(
            getAuction,
            uuidGenerator,
            timer,
            exchangeService,
            getAdsConfig,
            connectionService,
            sessionService,
            deviceInfoService,
            policyComplianceService,
            mergeWaterfallService,
            cacheRoutineStatusRepository,
            regulationsConsentService,
            auctionRoutinesRepository,
            noAdAvailableService,
            displayTracker
        )
    }

    val nativeAdDisplayService by lazy {
        NativeAdDisplayService(
            displayCacheableAdFactory,
            waterfallDefinitionsByUuid
        )
    }

    /**
     * Receives every provider from the factory, unlike waterfalls and auctions, which receive only
     * the active ones.
     */
    private val initializeProviders by lazy {
        InitializeProviders(
            providerFactory.providers, DeliveryContext.context, adsConfig,
            realTimeBiddingLogger, regulationsConsentService, sessionService, eventBus, timer
        )
    }

    /**
     * Shared by reCacheService and initializeWaterfalls, which both run routines through the same
     * executor.
     */
    private val waterfallRoutineExecutor by lazy {
        WaterfallRoutineExecutor(
            doCacheWaterfallDefinition,
            policyComplianceService,
            cacheRoutineStatusRepository,
            eventBus,
            timer,
            uuidGenerator,
            getAdsConfig
        )
    }

    /**
     * Only the cacheable waterfalls are handed over. The banners waterfall is used by the banner
     * services and DisplayBannerAd instead.
     */
    private val initializeWaterfalls by lazy {
        InitializeWaterfalls(
            waterfalls.cacheableWaterfalls,
            waterfallRoutineExecutor
        )
    }

    /**
     * Gets the real-time-bidding subset of the active providers, plus the whole auction and bid
     * use-case set.
     */
    private val initializeAuctions by lazy {
        InitializeAuctions(
            deviceInfoService,
            exchangeService,
            adsConfig,
            providerFactory.providers.getActiveProviders(adsConfig).getRealTimeBiddingProviders(),
            timer,
            doCacheWaterfallDefinition,
            sessionService,
            regulationsConsentService,
            uuidGenerator,
            eventBus,
            policyComplianceService,
            waterfalls,
            auctionRoutinesRepository,
            auctionProvidersExclusionService,
            saveAuction,
            getAllAuctions,
            getBid,
            saveBid,
            existsBid
        )
    }

    /**
     * Reading this lazy forces the bannerService choice if it has not been made yet.
     */
    private val initializeBannerService by lazy {
        InitializeBannerService(bannerService)
    }

    /**
     * Interstitial and rewarded displays differ only in AdType; both share
     * displayCacheableAdFactory.
     */
    val displayInterstitialAd by lazy {
        DisplayFullscreenAd(
            AdType.INTERSTITIAL,
            displayCacheableAdFactory
        )
    }

    val displayRewardedVideoAd by lazy {
        DisplayFullscreenAd(
            AdType.REWARDED_VIDEO,
            displayCacheableAdFactory
        )
    }

    /**
     * Each call builds a new Start object. Its arguments are the lazily built singletons, so
     * repeated calls share the same services. The first call builds any of them not yet created.
     */
    fun getInitializer() = Start(
        initializeWaterfalls,
        initializeAuctions,
        initializeProviders,
        initializeConfigurationReloader,
        initializeEventListeners,
        initializeBannerService,
        reCacheService,
        regulationsConsentService,
        auctionProvidersExclusionService,
        eventBus,
        timer
    )

    /**
     * Always returns the same lazily created instance.
     */
    fun getRegulationsConsentStatusService() = regulationsConsentService

    /**
     * Each call creates a new BannerService around the given strategy. eventBus is passed both
     * directly and as an observable stream.
     */
    private fun createBannerService(bannerStrategy: BannerStrategy) = BannerService(
        getAdsConfig,
        policyComplianceService,
        eventBus,
        waterfalls.bannersWaterfall,
        uuidGenerator,
        timer,
        eventBus.asObservable(),
        bannerDisposableRepository,
        auctionRoutinesRepository,
        noAdAvailableService,
        bannerStrategy
    )

    /**
     * Each delegating service gets its own DisplayBannerAd. That ad still shares
     * bannerRotationRepository with the rotating variant.
     */
    private fun createDelegatingBannerService() = createBannerService(
        DelegateToOtherMediationBannerStrategy(
            createDisplayBannerAd()
        )
    )

    private fun createDisplayBannerAd() = DisplayBannerAd(
        waterfalls.bannersWaterfall,
        eventBus,
        timer,
        exchangeService,
        getAdsConfig,
        sessionService,
        deviceInfoService,
        regulationsConsentService,
        getAuction,
        mergeWaterfallService,
        bannerRotationRepository
    )

    private fun createExchangeApi(adsConfig: AdsConfig): ExchangeAPI {
        return Retrofit.Builder()
            .baseUrl(
                System.getProperty("brirarix.ads.exchangeUrl")
                    ?: "https://${resolveExchangeHost(adsConfig.realTimeBiddingConfiguration.exchangeHost)}"
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(createOkHttpClient())
            .build()
            .create(ExchangeAPI::class.java)
    }

    private fun createExchangeEventsListener() = ExchangeEventsListener(
        eventBus.asObservable(),
        deviceInfoService,
        sessionService,
        exchangeService,
        adsConfig,
        timer,
        regulationsConsentService,
        getAuction
    )

    /**
     * The same Gson instance is handed to both the HTTP client and the service wrapping it.
     */
    private fun createExchangeService(adsConfig: AdsConfig): ExchangeService {
        return HTTPExchangeService(
            HTTPExchangeClient(
                createExchangeApi(adsConfig),
                gson
            ),
            gson
        )
    }

    private fun setUpGlobalErrorHandler() {
        GlobalErrorHandler(eventBus)
    }

    /**
     * isBlank treats both an empty host and a whitespace-only host such as "  " as absent, which
     * selects the default host.
     */
    private fun resolveExchangeHost(exchangeHost: String) =
        if (exchangeHost.isBlank()) Constants.DEFAULT_EXCHANGE_HOST else exchangeHost

    /**
     * callTimeout bounds the whole call, covering connect, write and read together, to the
     * configured number of milliseconds.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .callTimeout(Constants.DEFAULT_HTTP_TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Wraps a separate DisplayBannerAd in RotatingBannerStrategy. This is the only strategy that
     * receives the refresh status repository and the connection service.
     */
    private fun createRotatingBannerService(): BannerService = createBannerService(
        RotatingBannerStrategy(
            getAdsConfig,
            createDisplayBannerAd(),
            eventBus,
            timer,
            refreshBannerStatusRepository,
            bannerDisposableRepository,
            connectionService,
            noAdAvailableService
        )
    )
}
