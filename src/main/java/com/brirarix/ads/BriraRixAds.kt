package com.brirarix.ads

import com.brirarix.libs.ads.core.domain.Constants
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brirarix.libs.ads.core.NonPayingUserTypeProvider
import com.brirarix.libs.ads.core.Session
import com.brirarix.libs.ads.core.delivery.AdsBuilder
import com.brirarix.libs.ads.core.delivery.DeferredBannerPresenter
import com.brirarix.libs.ads.core.delivery.BriraRixAdsSdk
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.configuration.AndroidMetadataService
import com.brirarix.libs.ads.core.domain.configuration.BriraRixConfiguration
import com.brirarix.libs.ads.core.domain.configuration.SdkConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.SdkStatusService
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.toInternal
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.analytics.BriraRixAnalytics
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigLocalDiskFallback
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigRepository
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigurationRequestBuilder
import com.brirarix.libs.ads.core.infrastructure.configuration.ConfigurationAPI
import com.brirarix.libs.ads.core.infrastructure.configuration.ConfigurationClient
import com.brirarix.libs.ads.core.infrastructure.configuration.HTTPConfigurationClient
import com.brirarix.libs.ads.core.infrastructure.configuration.HTTPConfigurationService
import com.brirarix.libs.ads.core.infrastructure.configuration.IntervalConfigurationReloader
import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.DefaultIdForAdvertisingService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.LocationService
import com.brirarix.libs.ads.core.infrastructure.device.ReachabilityService
import com.brirarix.libs.ads.core.infrastructure.device.memory.DeviceMemoryService
import com.brirarix.libs.ads.core.infrastructure.device.time.MonotonicTimer
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.infrastructure.providers.AndroidClassResolver
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory
import com.brirarix.libs.ads.core.utils.AndroidDeviceInfoServiceWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * BriraRix Ads SDK Entry Point
 *
 * Make sure to initialize the SDK:
 *
 *      Java:
 *          `BriraRixAds.initialize(context, analyticsTracker, onInitialized)`
 *
 *      Kotlin:
 *          `BriraRixAds.initialize(context, analyticsTracker) { // do something }`
 */
class BriraRixAds private constructor(
    private val context: Context,
    private val tracker: AnalyticsTracker
) {

    private var initialized = false

    private val configRepository = AdsConfigRepository()

    private val logger = Logger(BriraRixAds::class, LoggingPackage.CONTROLLER)

    companion object {
        private val controllerLogger = Logger(BriraRixAds::class, LoggingPackage.CONTROLLER)

        // Shared SDK instance, created on initialize.
        internal var instance: BriraRixAds? = null

        internal var bannerListener: BannerEventListener? = null

        internal var interstitialListener: InterstitialEventListener? = null

        private var nativeListener: NativeEventListener? = null

        internal var rewardedListener: RewardedEventListener? = null

        internal var userCantGiveGdprConsent: Boolean = false
        // The default provider applies until updateUserTypeProvider replaces it, and Session takes
        // whatever is current at construction.
        internal var userTypeProvider: UserTypeProvider = NonPayingUserTypeProvider()
        internal var customSegmentationTags = emptySet<String>()
        private var gdprConsent: com.brirarix.libs.ads.core.domain.regulations.GDPRConsent =
            com.brirarix.libs.ads.core.domain.regulations.GDPRConsent.UNKNOWN
        internal var coppaStatus: CoppaStatus = CoppaStatus.UNKNOWN

        private val analyticsRepository = AnalyticsRepository()
        private var adPolicies = mutableListOf<AdPolicy>()

        // DummyAnalytics is used until initialize supplies a real tracker.
        private var analyticsTracker: AnalyticsTracker = DummyAnalytics

        /**
         * Extra parameters to describe the execution of this app in a context.
         */
        internal var extraInfo: Map<String, Any> = emptyMap()

        /**
         * State and Lifecycle events of this SDK.
         */
        private val eventBus by lazy { EventBus() }

        // instance is assigned only after the constructor returns. If construction throws,
        // instance stays null, and initialize logs the error instead of propagating it.
        private fun createInstance(context: Context): BriraRixAds {
            instance = BriraRixAds(context, analyticsTracker)
            return instance!!
        }

        // The context is used only when no instance exists yet. Every later call returns the
        // existing instance and ignores the context passed in.
        private fun getOrCreateInstance(context: Context): BriraRixAds =
            instance ?: createInstance(context)

        // This checks only that an instance exists, not that startup has finished. The instance
        // methods that need a started SDK re-check through runIfInitialized, while the others
        // reach sdk directly.
        private fun runWhenInitialized(action: () -> Unit) {
            if (instance == null) {
                controllerLogger.warning("BriraRix SDK must be initialized. Make you sure to call BriraRixAds.initialize(context) ")
                return
            }
            action.invoke()
        }

        /**
         * This adds an AdPolicy to the SDK at runtime.
         * @param[policy] An instance of an [AdPolicy].
         */
        @JvmStatic
        fun addAdPolicy(policy: AdPolicy) {
            // Every policy is kept in adPolicies, and the init callback adds the whole list to
            // sdk. This is how a policy added before initialize still takes effect.
            adPolicies.add(policy)
            runWhenInitialized {
                instance?.addPolicy(policy)
            }
        }

        /**
         * Adds an analytics back end that receives the SDK's events from then on.
         * @param[analytics] An instance of an [Analytics].
         */
        @JvmStatic
        fun addAnalytics(analytics: Analytics) {
            analyticsRepository.add(analytics)
        }

        /**
         * Register a listener to capture {@link BannerEventListener} events.
         * @param[bannerEventListener] An instance of a [BannerEventListener].
         * @see [BannerEventListener]
         */
        @JvmStatic
        fun addBannerListener(bannerEventListener: BannerEventListener) {
            // Only the most recent listener is kept. initializeSdk registers whatever is held
            // here, so a listener set before initialize is not lost.
            bannerListener = bannerEventListener
            runWhenInitialized {
                instance?.registerBannerListener(bannerListener!!)
            }
        }

        /**
         * Register a listener to capture {@link InterstitialEventListener} events.
         * @param[interstitialEventListener] An instance of a [InterstitialEventListener].
         * @see [InterstitialEventListener]
         */
        @JvmStatic
        fun addInterstitialListener(interstitialEventListener: InterstitialEventListener) {
            interstitialListener = interstitialEventListener
            runWhenInitialized {
                instance?.registerInterstitialListener(interstitialListener!!)
            }
        }

        /**
         * Register a listener to capture {@link NativeEventListener} events.
         * @param[nativeEventListener] An instance of a [NativeEventListener].
         * @see [NativeEventListener]
         */
        @JvmStatic
        fun addNativeListener(nativeEventListener: NativeEventListener) {
            nativeListener = nativeEventListener
            runWhenInitialized {
                instance?.registerNativeListener(nativeEventListener)
            }
        }

        /**
         * Register a listener to capture {@link RewardedEventListener} events.
         * @param[rewardedEventListener] An instance of a [RewardedEventListener].
         * @see [RewardedEventListener]
         */
        @JvmStatic
        fun addRewardedListener(rewardedEventListener: RewardedEventListener) {
            rewardedListener = rewardedEventListener
            runWhenInitialized {
                instance?.addRewardedListenerInternal(rewardedListener!!)
            }
        }

        /**
         * Retrieve an Rx Observable for lifecycle events in the SDK.
         *
         * @return an Observable for [DomainEvent], you can subscribe to.
         */
        @JvmStatic
        fun getDomainEventsObservable(): Observable<DomainEvent> = eventBus.asObservable()

        /**
         * Retrieve the type of ads that can be presented to the user. You might need to check the
         * status with [sdkStatus] before use it.
         *
         * @return the [SdkConfiguration] describing which ad types can be shown.
         */
        @JvmStatic
        val sdkConfiguration: SdkConfiguration
            get() = instance?.currentSdkConfiguration()
                ?: Defaults.getSdkConfiguration()

        /**
         * Retrieve the current state of the SDK.
         *
         * @return a [SdkStatus] value that represents current state.
         */
        @JvmStatic
        val sdkStatus: SdkStatus
            get() = instance?.currentSdkStatus()
                ?: Defaults.getSdkStatus()

        // These are used while no instance exists: status NOT_INITIALIZED and every ad type
        // disabled.
        internal class Defaults {
            companion object {

                private val defaultSdkStatus =
                    SdkStatus.NOT_INITIALIZED

                private val defaultSdkConfiguration = SdkConfiguration(
                    banner = AdTypeConfiguration(false),
                    interstitial = AdTypeConfiguration(false),
                    rewarded = AdTypeConfiguration(false),
                    native = AdTypeConfiguration(false)
                )

                fun getSdkStatus() = defaultSdkStatus

                fun getSdkConfiguration() = defaultSdkConfiguration
            }
        }

        /**
         * Initialize the SDK, if already initialized, it is ignored.
         *
         * @param[context] a valid application context to access the device information.
         * @param[analyticsTracker] a valid AnalyticsTracker object to send analytics events.
         * @param[onInitialized] a runnable which will be called when the SDK is finished initializing
         * and you can begin making requests.
         *
         * N.B. because nearly all the methods require a reference to the SDK, you can only invoke
         * them from within onInitialized callback.
         */
        @JvmStatic
        fun initialize(
            context: Context,
            analyticsTracker: AnalyticsTracker,
            onInitialized: Runnable? = null
        ) {
            // analyticsTracker must be stored before the instance is created, because the
            // constructor, session and buildSdk read it. Only the tracker passed on the call that
            // creates the instance reaches them. The catch covers every Throwable, including
            // failures while constructing the instance, so initialize never throws to the caller.
            try {
                BriraRixAds.analyticsTracker = analyticsTracker
                getOrCreateInstance(context).startInitialization(onInitialized)
            } catch (t: Throwable) {
                controllerLogger.error("Initialization Error", mapOf("error" to t.localizedMessage), t)
            }
        }

        /**
         * Verifies if an interstitial is ready to display for the tag specified.
         *
         * <p>
         * If you are going to call [showInterstitial] later, you
         * don't need to call this method because it will check internally.
         * </p>
         *
         * @param[tag] optional placement should be used. Optional.
         * @return true if ad can be presented at this moment, false otherwise.
         */
        @Deprecated("The SDK already checks if there is an interstitial ready when calling showInterstitial")
        @JvmStatic
        fun isInterstitialReadyToShow(tag: String? = null): Boolean = when {
            // A null tag is reported as the placement "undefined", the same default used by
            // tagOrDefault.
            tag == null -> instance?.isInterstitialReady("undefined") ?: false
            else -> instance?.isInterstitialReady(tag) ?: false
        }

        /**
         * Verifies is a native ad is ready to display for the tag specified.
         *
         * @param[tag] optional placement should be used. Optional.
         * @return true if ad can be presented at this moment, false otherwise.
         */
        @JvmStatic
        fun isNativeReadyToShow(tag: String? = null): Boolean = instance?.isNativeReady(tag) ?: false

        /**
         * Verifies if a rewarded video is ready to display for the tag specified.
         *
         * @param[tag] optional placement should be used. Optional.
         * @return true if ad can be presented at this moment, false otherwise.
         */
        @JvmStatic
        fun isRewardedReadyToShow(tag: String? = null): Boolean {
            return when {
                tag == null -> instance?.isRewardedReady("undefined") ?: false
                else -> instance?.isRewardedReady(tag) ?: false
            }
        }

        @JvmStatic
        fun setExtraInfo(extraInfo: Map<String, Any>) {
            // The stored map is what Session receives if the instance is created later.
            // applyExtraInfo replaces the session value directly and does not wait for startup to
            // finish.
            this.extraInfo = extraInfo
            runWhenInitialized {
                instance?.applyExtraInfo(this.extraInfo)
            }
        }

        /**
         * This allows developer to let the SDK know when a user has given Gdpr consent
         */
        @JvmStatic
        fun setHasGDPRConsent(consent: GDPRConsent) {
            // The internal form is kept so the init callback can replay it. applyGdprConsent is a
            // no-op until initialized is true, so a value set while startup is still running takes
            // effect only through that replay.
            gdprConsent = consent.toInternal()
            runWhenInitialized {
                instance?.applyGdprConsent(consent)
            }
        }

        /**
         * This allows developer to let the SDK know when a user has given Gdpr consent
         * @param[status] The input should be true, when a user has of legal age to give consent
         */
        @Deprecated(
            "setHasGDPRConsent will change it's arguments to a GDPRConsent enum class.",
            ReplaceWith(
                "setHasGDPRConsent(consent)",
                "import com.brirarix.ads.GDPRConsent"
            )
        )
        // true maps to GRANTED and false to NOT_GRANTED.
        @JvmStatic
        fun setHasGDPRConsent(status: Boolean) = setHasGDPRConsent(
            if (status) GDPRConsent.GRANTED else GDPRConsent.NOT_GRANTED
        )

        /**
         * This allows developer to let the SDK know when a user is in a coppa defined area
         * @param[status] The [CoppaStatus] that applies to the user.
         */
        @JvmStatic
        fun setIsApplicationChildDirected(status: CoppaStatus) {
            // Stored first so the init callback replays it. A call made before startup completes
            // is not lost, even though applyCoppaStatus drops it at that point.
            coppaStatus = status
            runWhenInitialized {
                instance?.applyCoppaStatus(coppaStatus)
            }
        }

        /**
         * This allows developer to let the SDK know when a user is in a coppa defined area
         * @param[status] The input should be true, when a user is in a coppa defined area
         */
        @Deprecated(
            "setIsApplicationChildDirected will change it's arguments to a CoppaStatus enum class."
        )
        @JvmStatic
        fun setIsApplicationChildDirected(status: Boolean) {
            // true maps to CHILD_TREATMENT_TRUE and false to CHILD_TREATMENT_FALSE. Neither value
            // of this overload can produce UNKNOWN.
            coppaStatus = if (status)
                CoppaStatus.CHILD_TREATMENT_TRUE else
                CoppaStatus.CHILD_TREATMENT_FALSE
            runWhenInitialized {
                instance?.applyCoppaStatus(coppaStatus)
            }
        }

        /**
         * This allows developer to signal that the app's user has not given consent
         * @param[status] The input should be true, if consent cant be given
         */
        @JvmStatic
        fun setUserCantGiveGDPRConsent(status: Boolean) {
            // Stored for the replay in the init callback, because applyUserCantGiveGdprConsent
            // ignores calls made before initialized is true.
            userCantGiveGdprConsent = status
            runWhenInitialized {
                instance?.applyUserCantGiveGdprConsent(userCantGiveGdprConsent)
            }
        }

        /**
         * Presents a banner in the viewGroup provided.
         * If initialization has not concluded when showBanner was called but, in that case,
         * the Banner will be presented when initialization is finished successfully.
         * @param[context] a valid application context to access the device information.
         * @param[bannerContainer] container view on which to display the banner.
         * @param[tag] tag to identify banner position
         */
        @JvmStatic
        fun showBanner(context: Context,
                       bannerContainer: Banner,
                       tag: String? = null) {
            // With a started instance, the context argument has no effect, since
            // getOrCreateInstance returns the existing instance.
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    when {
                        tag == null -> showBannerInternal("undefined", bannerContainer)
                        else -> showBannerInternal(tag, bannerContainer)
                    }
                }
            }
        }

        /**
         * Presents an interstitial ad over the current view
         * @param[context] a valid application context to access the device information.
         * @param[tag] tag to identify the interstitial position
         */
        @JvmStatic
        fun showInterstitial(context: Context, tag: String? = null) {
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    when {
                        tag == null -> showInterstitialInternal("undefined")
                        else -> showInterstitialInternal(tag)
                    }
                }
            }
        }


        /**
         * Presents a native ad in the adView provided.
         * @param[context] a valid application context to access the device information.
         * @param[adView] container view on which to display the native ad.
         * @param[tag] tag to identify the native ad position
         */
        @JvmStatic
        fun showNativeAd(context: Context,
                         adView: NativeAdView,
                         adViewBinder: NativeAdViewBinder,
                         tag: String? = null) {
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    showNativeAdInternal(tag, adView, adViewBinder)
                }
            }
        }

        /**
         * Presents an rewarded ad over the current view
         * @param[context] a valid application context to access the device information.
         * @param[tag] tag to identify the rewarded position
         */
        @JvmStatic
        fun showRewarded(context: Context, tag: String? = null) {
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    when {
                        tag == null -> showRewardedInternal("undefined")
                        else -> showRewardedInternal(tag)
                    }
                }
            }
        }

        /**
         * Stops all the ad services, the SDK in stopped state must be in "Not Initialized" state,
         * you must restart the SDK by `initialize` method to be able to use it again.
         */
        @JvmStatic
        fun stop() {
            runWhenInitialized {
                instance?.stopInternal()
            }
        }

        /**
         * Hides a banner previously presented in the viewGroup provided.
         * @param[context] a valid application context to access the device information.
         * @param[bannerContainer] container view on which to display the banner.
         */
        @JvmStatic
        fun stopBanner(context: Context,
                       bannerContainer: Banner) {
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    stopBannerInternal(bannerContainer)
                }
            }
        }

        /**
         * Hides a nativeAd previously presented in the [adView] provided.
         * @param[context] a valid application context to access the device information.
         * @param[adView] container view on which to display the banner.
         */
        @JvmStatic
        fun stopNativeAd(context: Context,
                         adView: NativeAdView) {
            runWhenInitialized {
                with(getOrCreateInstance(context)) {
                    stopNativeAdInternal(adView)
                }
            }
        }

        /**
         * This allows you to update CustomSegmentationTags whenever your UserType changes
         */
        @JvmStatic
        fun updateCustomSegmentationTags(tags: Set<String>) {
            // The stored set feeds Session at construction. After that, tags go straight to sdk
            // without waiting for startup to finish.
            customSegmentationTags = tags
            runWhenInitialized {
                instance?.applyCustomSegmentationTags(customSegmentationTags)
            }
        }

        /**
         * Provide a custom user type provider.
         */
        @Deprecated(
            message = "updateUserTypeProvider is deprecated, use updateCustomSegmentationTags instead",
            replaceWith = ReplaceWith("updateCustomSegmentationTags(tags)")
        )
        @JvmStatic
        fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
            BriraRixAds.userTypeProvider = userTypeProvider
            runWhenInitialized {
                instance?.applyUserTypeProvider(BriraRixAds.userTypeProvider)
            }
        }
    }

    /**
     * All three values are null unless the context is an Activity launched through a MAIN/LAUNCHER
     * intent carrying them as string extras.
     */
    private val extras = loadExtras()

    private fun loadExtras(): Extras {
        val gaid = context.readLaunchExtra("GAID")
        val appId = context.readLaunchExtra("APP_ID")
        val publisherId = context.readLaunchExtra("PUBLISHER_ID")
        return Extras(gaid, appId, publisherId)
    }

    /**
     * Launch extras are read only from the Activity's own intent, and only when it is the launcher
     * entry, meaning ACTION_MAIN with CATEGORY_LAUNCHER.
     */
    private fun Context.readLaunchExtra(key: String): String? {
        if (this !is Activity) return null
        val launchIntent = intent
        if (Intent.ACTION_MAIN == launchIntent.action &&
            launchIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        ) {
            val launchExtras = launchIntent.extras
            return launchExtras?.getString(key)
        }
        return null
    }

    private val disposables = CompositeDisposable()

    private val timer: Timer = MonotonicTimer

    /**
     * Session captures userTypeProvider, extraInfo and customSegmentationTags as they stand when
     * the instance is constructed. Values set before initialize are picked up here, and later
     * changes reach it only through the apply methods.
     */
    private val session = Session(
        context = context,
        timer = timer,
        userTypeProvider = userTypeProvider,
        extraInfo = extraInfo,
        eventBus = eventBus,
        tracker = analyticsTracker,
        customSegmentationTags = customSegmentationTags
    )

    private val gson: Gson = Gson()

    private val sdkConfigurationServiceProvider = lazy {
        SdkConfigurationService(adsConfigRepository = configRepository)
    }

    private val sdkStatusService = SdkStatusService()

    private fun getSdkConfigurationService(): SdkConfigurationService =
        sdkConfigurationServiceProvider.value

    /**
     * The device info service is built on first use. That happens while configurationService and
     * sdk are constructed, after extras is already set.
     */
    private val deviceInfoServiceProvider = lazy<DeviceInfoService> {
        val reachabilityService = ReachabilityService(context = context)
        val deviceMemoryService = DeviceMemoryService(context)
        val deviceIdProvider = DefaultIdForAdvertisingService(context)
        val androidDeviceInfoService = AndroidDeviceInfoService(
            context = context,
            reachabilityService = reachabilityService,
            deviceMemoryService = deviceMemoryService,
            idForAdvertisingService = deviceIdProvider,
            locationService = LocationService()
        )
        // In test mode, device info is wrapped so that gaid and publisherId from the launch extras
        // replace the real values.
        if (extras.inTestMode()) {
            logger.debug("Running In test mode", extras.overrideParams())
            AndroidDeviceInfoServiceWrapper(androidDeviceInfoService, extras.overrideParams())
        } else {
            logger.debug("Running In production mode")
            androidDeviceInfoService
        }
    }

    private fun getDeviceInfoService(): DeviceInfoService =
        deviceInfoServiceProvider.value

    private val briraRixConfigurationProvider = lazy {
        BriraRixConfiguration(metadataService = AndroidMetadataService(context = context))
    }

    private fun getConfiguration(): BriraRixConfiguration =
        briraRixConfigurationProvider.value

    /**
     * The preferences file is named after the application id, so the disk fallback configuration
     * is kept per application id.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(getConfiguration().applicationId, Context.MODE_PRIVATE)

    private val localDiskFallback =
        AdsConfigLocalDiskFallback(sharedPreferences, gson)

    /**
     *  Create an ads client for sending config requests
     */
    private fun createConfigurationClient(
        baseUrl: String = System.getProperty("brirarix.ads.configurationUrl") ?: "https://ads-config.example:443"
    ): ConfigurationClient {
        return HTTPConfigurationClient(
            configurationApi = createConfigurationApi(baseUrl),
            gson = gson
        )
    }

    private fun createHttpClient(): OkHttpClient {
        // The call timeout bounds the whole request, including connect, write, read and redirects:
        // 60000 ms is 60 seconds.
        return OkHttpClient.Builder()
            .callTimeout(60000L, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun createConfigurationApi(baseUrl: String): ConfigurationAPI {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .client(createHttpClient())
            .build()
        return builder.create(ConfigurationAPI::class.java)
    }

    /**
     * The client must be created before createConfigurationService runs, because that method reads
     * this property.
     */
    private val configurationClient: ConfigurationClient =
        createConfigurationClient()

    /**
     *  Create an ads configuration service for sending config requests
     */
    private fun createConfigurationService(): HTTPConfigurationService {
        return HTTPConfigurationService(
            configurationClient = configurationClient,
            requestBuilder = AdsConfigurationRequestBuilder(
                deviceInfoService = getDeviceInfoService(),
                sessionService = session,
                appId = if (extras.inTestMode()) extras.appId!! else getConfiguration().applicationId,
                sdkProvider = Constants.DEFAULT_SDK_PROVIDER
            ),
            eventBus = eventBus,
            timer = timer,
            gson = gson,
            adsConfigRepository = configRepository
        )
    }

    private val configurationService: HTTPConfigurationService =
        createConfigurationService()

    /**
     * compareAndSet(false, true) in startInitialization lets only one concurrent initialize call
     * start the SDK. Only stopInternal sets it back to false, so it still reads true after a
     * successful start. startInitialization checks initialized first to cover that case.
     */
    private var initializing = AtomicBoolean(false)

    /**
     * Kotlin initializes these properties top to bottom, so buildSdk can only read what is
     * declared above it: configurationService, session, localDiskFallback and configRepository.
     * Moving any of them below this line would leave it null while the SDK is built.
     * bannerPresenter has to stay below it for the same reason.
     */
    private val sdk: BriraRixAdsSdk = buildSdk().build()

    private val bannerPresenter = DeferredBannerPresenter(sdk)

    data class Extras(
        val gaid: String?,
        val appId: String?,
        val publisherId: String?
    ) {

        // Test mode requires all three launch extras. With any one of them missing, production
        // behaviour is used and overrideParams is empty.
        fun inTestMode(): Boolean = gaid != null && appId != null && publisherId != null

        // Empty whenever any launch extra is missing. Otherwise it carries the gaid and
        // publisherId from the launch extras.
        fun overrideParams(): Map<String, String> = if (!inTestMode()) emptyMap() else {
            mapOf(
                "gaid" to gaid!!,
                "publisherId" to publisherId!!,
                "bundleId" to "doesnotmatter"
            )
        }
    }

    private fun currentSdkConfiguration(): SdkConfiguration {
        if (!initialized) {
            return SdkConfigurationService.unavailable()
        }
        // The configuration service is created on first use and reads from the same
        // configRepository that the SDK fills.
        return getSdkConfigurationService().get()
    }

    /**
     * The status is derived from the remote adsEnabled flag together with both lifecycle flags.
     * Because initializing stays true after startup, eval receives initialized alongside it.
     */
    private fun currentSdkStatus(): SdkStatus = sdkStatusService.eval(
        isAdsEnabled = isAdsEnabled(),
        isInitializing = initializing.get(),
        sdkInitialized = initialized
    )

    /**
     * Calls made after startup has completed, or while it is running, are only logged. Neither
     * case restarts the SDK.
     */
    private fun startInitialization(onInitialized: Runnable?) {
        if (initialized) {
            logger.info("BriraRix SDK already initialized")
            return
        } else if (initializing.compareAndSet(false, true)) {
            initializeSdk(onInitialized)
        } else {
            logger.info("BriraRix SDK is still being initialized")
        }
    }

    internal fun applyExtraInfo(extraInfo: Map<String, Any>) {
        session.extraInfo = extraInfo
    }
    /**
     * This allows developer to let the SDK know when a user has given Gdpr consent
     */
    internal fun applyGdprConsent(consent: GDPRConsent) = runIfInitialized {
        sdk.gdprConsent = consent.toInternal()
    }

    /**
     * This allows developer to let the SDK know when a user is in a coppa defined area
     */
    internal fun applyCoppaStatus(status: CoppaStatus) = runIfInitialized {
        sdk.coppaStatus = status
    }

    /**
     * This allows developer to let the SDK know when a user can't give Gdpr consent
     */
    internal fun applyUserCantGiveGdprConsent(status: Boolean) = runIfInitialized {
        sdk.setUserCantGiveGDPRConsent(status)
    }

    /**
     * This allows you to update CustomSegmentationTags whenever your UserType changes
     */
    internal fun applyCustomSegmentationTags(tags: Set<String>) {
        sdk.updateCustomSegmentationTags(tags)
    }

    /**
     * Provide a custom user type provider.
     */
    internal fun applyUserTypeProvider(userTypeProvider: UserTypeProvider) {
        sdk.updateUserTypeProvider(userTypeProvider)
    }

    /**
     * This adds an AdPolicy to the SDK at runtime.
     *
     * @param[adPolicy] An instance of an [AdPolicy].
     */
    internal fun addPolicy(adPolicy: AdPolicy) {
        sdk.addAdPolicy(adPolicy)
    }

    /**
     * Register a listener to capture [BannerEventListener] events.
     *
     * @param[listener] An instance of a [BannerEventListener].
     * @see [BannerEventListener]
     */
    internal fun registerBannerListener(listener: BannerEventListener) {
        sdk.addBannerListener(listener)
    }

    /**
     * Register a listener to capture [InterstitialEventListener] events.
     *
     * @param[listener] An instance of a [InterstitialEventListener].
     * @see [InterstitialEventListener]
     */
    internal fun registerInterstitialListener(listener: InterstitialEventListener) {
        sdk.addInterstitialListener(listener)
    }

    /**
     * Register a listener to capture [NativeEventListener] events.
     *
     * @param[listener] An instance of a [NativeEventListener].
     * @see [NativeEventListener]
     */
    internal fun registerNativeListener(listener: NativeEventListener) {
        sdk.addNativeListener(listener)
    }

    /**
     * Register a listener to capture [RewardedEventListener] events.
     *
     * @param[listener] An instance of a [RewardedEventListener].
     * @see [RewardedEventListener]
     */
    fun addRewardedListenerInternal(listener: RewardedEventListener) {
        sdk.addRewardedListener(listener)
    }

    private fun initializeSdk(onInitialized: Runnable?) {
        // Register the listeners that were set before initialization
        bannerListener?.let {
            sdk.addBannerListener(it)
        }

        interstitialListener?.let {
            sdk.addInterstitialListener(it)
        }

        rewardedListener?.let {
            sdk.addRewardedListener(it)
        }

        nativeListener?.let {
            sdk.addNativeListener(it)
        }

        // Everything in this callback runs only after the underlying SDK reports it has started.
        // Consent, COPPA status, the cant-consent flag and policies are replayed from the
        // companion before initialized flips. As a result, deferred banners and the caller's
        // onInitialized already run under the settled regulation values.
        sdk.initialize(
            Runnable {
                sdk.gdprConsent = gdprConsent
                sdk.coppaStatus = coppaStatus
                sdk.setUserCantGiveGDPRConsent(userCantGiveGdprConsent)
                adPolicies.forEach { sdk.addAdPolicy(it) }
                // This is the only place initialized becomes true. Until this point every
                // runIfInitialized call on this instance is dropped with a warning, and the
                // setters rely on this replay instead.
                initialized = true
                // Banners requested through showBanner before this point are held by the deferred
                // presenter. This call starts showing them once consent has been applied.
                bannerPresenter.startShowing()
                onInitialized?.run()
            }
        )
    }

    /**
     * getOrDefault supplies a value even before any configuration has loaded.
     */
    private fun isAdsEnabled() = configRepository.getOrDefault().adsEnabled

    private fun isInterstitialReady(tag: String): Boolean = sdk.isInterstitialReadyToShow(tag)

    /**
     * Native ads accept a null tag and default it here, whereas interstitial and rewarded tags are
     * defaulted in the companion.
     */
    private fun isNativeReady(tag: String?): Boolean = sdk.isNativeReadyToShow(tag.tagOrDefault())

    private fun isRewardedReady(tag: String): Boolean = sdk.isRewardedReadyToShow(tag)

    private fun buildSdk(): AdsBuilder {
        val service =  configurationService
        analyticsRepository.add(BriraRixAnalytics(analyticsTracker))
        return AdsBuilder(
            configurationService = service,
            sessionService = session,
            adsConfigFallbackRepo = localDiskFallback,
            eventBus = eventBus,
            timer = timer,
            gdprConsentStatus = com.brirarix.libs.ads.core.domain.regulations.GDPRConsent.UNKNOWN,
            coppaStatus = CoppaStatus.UNKNOWN,
            context = context,
            deviceInfoServiceStub = getDeviceInfoService(),
            analyticsRepository = analyticsRepository,
            gson = gson,
            providerFactory = ProviderFactory(AndroidClassResolver()),
            adsConfigRepository = configRepository
        ).configurationReloader(
            IntervalConfigurationReloader(
                configurationService = service,
                eventBus = eventBus
            )
        )
    }

    private fun showBannerInternal(tag: String, bannerContainer: Banner) {
        bannerPresenter.showBanner(tag, bannerContainer)
    }

    private fun showInterstitialInternal(tag: String) = runIfInitialized {
        sdk.showInterstitial(tag)
    }

    private fun showNativeAdInternal(tag: String?, adView: NativeAdView, binder: NativeAdViewBinder) = runIfInitialized {
        sdk.showNativeAd(tag.tagOrDefault(), adView, binder)
    }

    private fun showRewardedInternal(tag: String) = runIfInitialized {
        sdk.showRewarded(tag)
    }

    private fun stopBannerInternal(bannerContainer: Banner) {
        bannerPresenter.stopBanner(bannerContainer)
    }

    /**
     * This resets both flags so a later initialize call starts again. The companion instance is
     * kept, so that restart reuses this same sdk, session and configuration service.
     */
    private fun stopInternal() = runIfInitialized {
        sdk.stop()
        disposables.clear()
        initializing.set(false)
        initialized = false
    }

    private fun stopNativeAdInternal(adView: NativeAdView) = runIfInitialized {
        sdk.stopNativeAd(adView)
    }

    /**
     * Calls made before startup completes are dropped with a warning. The companion setters store
     * their values beforehand so the init callback can replay them.
     */
    private fun runIfInitialized(action: Runnable) {
        if (!initialized) {
            logger.warning("BriraRix SDK must be initialized. Make you sure to call BriraRixAds.initialize() ")
            return
        }
        action.run()
    }

    /**
     * A null tag becomes "undefined", matching the default used by the companion's show and ready
     * methods.
     */
    private fun String?.tagOrDefault(): String = if (this == null) "undefined" else this
}
