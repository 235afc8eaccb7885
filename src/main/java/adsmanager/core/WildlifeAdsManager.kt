package adsmanager.core

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.AnalyticsReporter
import adsmanager.core.analytics.BannerViewOpportunity
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.analytics.NoFillReason
import adsmanager.core.analytics.SdkInitFailureReason
import adsmanager.core.api.AdError
import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerAdSize
import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerPositions
import adsmanager.core.api.CustomAdImpression
import adsmanager.core.api.HostedBannerFrame
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.IWildlifeAdsManager
import adsmanager.core.api.LogLevel
import adsmanager.core.api.PlacementState
import adsmanager.core.api.PlatformWrapperBuilder
import adsmanager.core.api.WildAdsMetadata
import adsmanager.core.api.WildAdsSDKInfo
import adsmanager.core.configuration.AdsConfigController
import adsmanager.core.configuration.ConfigurationManager
import adsmanager.core.configuration.IConfigurationManager
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.MediationTestMode
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.debug.BannerMonitorPanel
import adsmanager.core.debug.DebugPreferences
import adsmanager.core.debug.DebugUiLauncher
import adsmanager.core.debug.LoadMonitorPanel
import adsmanager.core.internal.BidFloorCalculator
import adsmanager.core.internal.EcpmMultiplierCalculator
import adsmanager.core.internal.HostedBannerSlots
import adsmanager.core.internal.IBidFloorCalculator
import adsmanager.core.internal.IEcpmMultiplierCalculator
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.IPlacementManager
import adsmanager.core.internal.MemoryMonitor
import adsmanager.core.internal.PersistentViewInterruptTracker
import adsmanager.core.internal.PlacementManager
import adsmanager.core.internal.SharedPreferencesEcpmUserFloorStore
import adsmanager.core.internal.SharedPreferencesInterruptedViewStore
import adsmanager.core.internal.SharedPreferencesLastSessionEcpmStore
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.internal.utils.DateChecker
import adsmanager.core.mediation.CurrentActivityTracker
import adsmanager.core.mediation.IMediationController
import adsmanager.core.mediation.MediationAvailability
import adsmanager.core.mediation.MediationController
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.telemetry.AdsTelemetryController
import adsmanager.core.telemetry.NoOpAdsTelemetryController
import adsmanager.core.telemetry.OtlpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import adsmanager.core.telemetry.TelemetryIdentity
import adsmanager.core.telemetry.TelemetrySpool
import adsmanager.core.utils.DeviceFormFactor
import adsmanager.core.utils.WildLogger

import android.app.Activity
import android.view.ViewGroup

import androidx.annotation.RestrictTo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import java.util.ServiceLoader
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WildlifeAdsManager : IWildlifeAdsManager, DefaultLifecycleObserver {

    @Volatile
    var adsConfig: WildAdsConfig? = null
        private set

    private var adsDelegate: IAdsDelegate? = null

    /**
     * Owns config fetching, refreshing and recovery. Created once per manager in [commonInit].
     */
    internal lateinit var configController: AdsConfigController
        private set

    /**
     * Why initialization is blocked for the whole session, or null when it is not. Set in
     * [blockInitializationIfRefused]; every "not usable this session" check reads [initBlocked].
     */
    @Volatile private var initSkipReason: SdkInitFailureReason? = null

    /** Captured at initialize so the init result events can time the init duration. */
    @Volatile private var initializationStartTimestamp = 0L

    /**
     * True once initialize() has been called. The only thing that gates initializeMediation():
     * initialize could fail, so it cannot sit behind isInitialized (which is false on that path).
     */
    @Volatile private var initializeCalled = false

    /**
     * True once the mediation SDK has actually started, the single truth behind
     * isInitialized.
     */
    @Volatile
    internal var initialized = false
        private set

    /**
     * Whether ad mediation runs in test mode: set by an explicit testMode, or by the forced
     * test-mode debug toggle when the debug UI is present in the build.
     */
    @Volatile private var mediationTestMode = false

    /**
     * The telemetry identity captured when initialize runs; also the source of the
     * crash-report session keys, re-stamped when the player id changes.
     */
    private var sessionIdentity: TelemetryIdentity? = null

    /**
     * Provider of the debug UI, discovered through [ServiceLoader]; null when the debug
     * artifact is not in the build.
     */
    internal var debugUiLauncherProvider: () -> DebugUiLauncher? = {
        val loader = ServiceLoader.load(
            DebugUiLauncher::class.java, DebugUiLauncher::class.java.classLoader
        )
        loader.firstOrNull()
    }

    private val activity: Activity

    internal val memoryMonitor: IMemoryMonitor

    private val uiScope: CoroutineScope

    private val asyncScope: CoroutineScope

    private val lifecycleOwner: LifecycleOwner

    internal val ecpmMultiplierCalculator: IEcpmMultiplierCalculator

    private val adsAnalytics: IAnalyticsReporter

    internal val bidFloorCalculator: IBidFloorCalculator

    /**
     * The primary constructor creates this right away, because it hands the tracker to
     * MediationController. Under the internal constructor it is built on first access.
     */
    private val currentActivityTracker by lazy {
        CurrentActivityTracker(activity.application) {
            // Background events are recorded only for a running SDK.
            if (isInitialized()) {
                adsAnalytics.recordAppBackground()
            }
        }
    }

    /**
     * The hosted banner containers, keyed by placement id. Touched only on the main dispatcher.
     */
    private val hostedBannerSlots = HostedBannerSlots()

    internal val placementManager: IPlacementManager

    internal val mediation: IMediationController

    internal var telemetry: AdsTelemetryController = NoOpAdsTelemetryController

    /** Guards the session identity and the crash-report keys stamped from it. */
    private val crashKeysLock = Any()

    /** True while initialize is fetching config, so initializeMediation can wait for it. */
    internal val isInitializing = MutableStateFlow(false)

    /**
     * Lets one mediation SDK start through at a time; the initialized check inside the lock
     * keeps repeated calls from restarting the SDK.
     */
    private val mediationStartMutex = Mutex()

    /** Stamped onto the SDK initialized log line. */
    private var analyticsStackName = "UNKNOWN"

    override var metadata: IWildAdsMetadata = WildAdsMetadata()
        set(value) {
            field = value
            // Replacing the metadata re-attaches the paying-user hook to the new instance. A value
            // that is not a WildAdsMetadata gets no hook.
            wireMetadataHook(value)
        }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun currentDebugActivity(): Activity? = foregroundActivity

    /**
     * Re-evaluates the banner whenever the paying-user flag of the SDK's own metadata changes.
     */
    private fun wireMetadataHook(target: IWildAdsMetadata) {
        (target as? WildAdsMetadata)?.onPayingUserChanged = { reevaluateBannerForPayingUser() }
    }

    constructor(activity: Activity) {
        // The wrapper is built first because both the stack name and several components below read
        // it.
        val wrapper = PlatformWrapperBuilder.build(activity)
        analyticsStackName = PlatformWrapperBuilder.analyticsStackName(wrapper)
        this.activity = activity
        this.memoryMonitor = MemoryMonitor(activity)
        this.uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.asyncScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        this.lifecycleOwner = ProcessLifecycleOwner.get()
        this.ecpmMultiplierCalculator = EcpmMultiplierCalculator()
        this.adsAnalytics = AnalyticsReporter(
            wrapper, memoryMonitor,
            PersistentViewInterruptTracker(SharedPreferencesInterruptedViewStore(activity)),
            DeviceFormFactor.label(activity), ecpmMultiplierCalculator
        )
        this.bidFloorCalculator = BidFloorCalculator(
            SharedPreferencesEcpmUserFloorStore(activity),
            SharedPreferencesLastSessionEcpmStore(activity)
        )
        this.placementManager = PlacementManager(activity, memoryMonitor, wrapper)

        // Telemetry is built before the configuration manager, which takes it. The run
        // identity and flush start later, in runInitialize.
        val telemetrySpool = TelemetrySpool(activity.filesDir)
        telemetry = OtlpAdsTelemetry(adsAnalytics, telemetrySpool, scope = asyncScope)
        (adsAnalytics as AnalyticsReporter).telemetry = telemetry

        // This is built after telemetry because it takes telemetry as its registration client.
        val configurationManager = SdkSubsystems.wrap(
            ConfigurationManager(
                context = activity,
                platformWrapper = wrapper,
                telemetry = telemetry,
                memoryMonitor = memoryMonitor
            )
        )
        this.mediation = SdkSubsystems.wrap(
            MediationController(
                wrapper,
                adsAnalytics,
                activity,
                memoryMonitor,
                bidFloorCalculator,
                ecpmMultiplierCalculator = ecpmMultiplierCalculator,
                bannerGate = { placementId -> placementManager.canShowBanner(placementId) },
                telemetry = telemetry,
                uiScope = uiScope,
                asyncScope = asyncScope,
                lifecycleOwner = lifecycleOwner,
                currentActivityTracker = currentActivityTracker,
            )
        )

        commonInit(configurationManager)
    }

    /**
     * Initialize with custom parameters
     */
    internal constructor(
        activity: Activity,
        memoryMonitor: IMemoryMonitor,
        placementManager: IPlacementManager,
        configurationManager: IConfigurationManager,
        adsAnalytics: IAnalyticsReporter,
        bidFloorCalculator: IBidFloorCalculator,
        ecpmMultiplierCalculator: IEcpmMultiplierCalculator = EcpmMultiplierCalculator(),
        uiScope: CoroutineScope,
        asyncScope: CoroutineScope,
        lifecycleOwner: LifecycleOwner,
        mediation: IMediationController,
        isMediationIncludedInBuild: (MediationId) -> Boolean = MediationAvailability::isIncludedInBuild
    ) {
        this.activity = activity
        this.memoryMonitor = memoryMonitor
        this.placementManager = placementManager
        this.adsAnalytics = adsAnalytics
        this.bidFloorCalculator = bidFloorCalculator
        this.ecpmMultiplierCalculator = ecpmMultiplierCalculator
        this.uiScope = uiScope
        this.asyncScope = asyncScope
        this.lifecycleOwner = lifecycleOwner
        this.mediation = mediation

        commonInit(configurationManager, isMediationIncludedInBuild)
    }

    private fun commonInit(
        configurationManager: IConfigurationManager,
        isMediationIncludedInBuild: (MediationId) -> Boolean = MediationAvailability::isIncludedInBuild,
    ) {
        // This runs from both constructors, so the controller and its recovery hook exist before
        // any public call.
        configController = AdsConfigController(
            configurationManager = configurationManager,
            adsAnalytics = adsAnalytics,
            asyncScope = asyncScope,
            isMediationIncludedInBuild = isMediationIncludedInBuild,
        )
        // A recovered config is installed only when it differs from the running one.
        configController.onConfigRecovered = { fresh ->
            val newConfig = MediationTestMode.apply(fresh, mediationTestMode)
            // Both sides carry the same test-mode flag, so equality is not upset by the forced
            // test mode alone.
            if (newConfig != adsConfig) {
                applyConfigInPlace(newConfig)
            }
        }

        // Hand the current metadata to every component that reads it.
        adsAnalytics.setMetadata(metadata)
        placementManager.metadata = metadata
        configController.setMetadata(metadata)
        mediation.setMetadata(metadata)
        wireMetadataHook(metadata)

        DateChecker.initialize(activity)
        ConsentManager.initialize(activity)
        // ProcessLifecycleOwner.addObserver is main-thread only, and commonInit runs
        // synchronously in the caller's constructor, not necessarily on main.
        uiScope.launch { lifecycleOwner.lifecycle.addObserver(this@WildlifeAdsManager) }
    }

    private fun applyConfigInPlace(newConfig: WildAdsConfig) {
        val oldConfig = adsConfig
        // A running mediation or its key cannot change at runtime; such a config is rejected
        // and reported, and the running one is kept.
        if (oldConfig != null && !isMediationApplicable(oldConfig, newConfig)) {
            WildLogger.log("[Config] ignoring a runtime mediation/key change; it is not supported from=${oldConfig.mediation} to=${newConfig.mediation}", LogLevel.ERROR)
            adsAnalytics.configInvalid(
                mediation = oldConfig.mediation.toString(),
                field = if (oldConfig.mediation != newConfig.mediation) "mediation" else "mediation_key",
                value = newConfig.mediation.toString(),
                reason = "runtime mediation/key change is not supported; kept the running mediation"
            )
            return
        }
        // Forced test mode survives every installed refresh: a config never chooses it.
        val config = MediationTestMode.apply(newConfig, mediationTestMode)
        // adsConfig is stored before the components are updated, so a component reading the
        // manager during the update sees the new config.
        adsConfig = config
        applyConfigToComponents(config)
    }

    private fun applyConfigToComponents(newConfig: WildAdsConfig) {
        applyConfigToLightweightComponents(newConfig)
        // The mediation takes the new config on the main thread.
        uiScope.launch { mediation.onConfigurationChanged(newConfig) }
    }

    /**
     * Every live intake of a served config: apply the log level and telemetry settings and
     * propagate the config to the lightweight components.
     */
    private fun applyConfigToLightweightComponents(newConfig: WildAdsConfig) {
        // The log level is applied first, so the log lines of the steps below already follow the
        // new level.
        WildLogger.logLevel = newConfig.logLevel
        telemetry.applyConfig(newConfig.telemetryConfig)
        configController.applyRefreshConfig(newConfig.configRefreshConfig)
        memoryMonitor.onConfigurationChanged(newConfig)
        placementManager.onConfigurationChanged(newConfig)
        adsAnalytics.onConfigurationChanged(newConfig)
        bidFloorCalculator.onConfigurationChanged(newConfig)
        ecpmMultiplierCalculator.onConfigurationChanged(newConfig)
    }

    /**
     * The activity to host SDK UI on: whatever is really in the foreground, else the hosting
     * activity while it is still alive. Null means no activity can host anything.
     */
    private val foregroundActivity: Activity?
        get() = currentActivityTracker.foregroundActivity
            ?: activity.takeIf { !it.isFinishing && !it.isDestroyed }

    private fun opportunityParamsFor(
        opportunityId: UUID,
        adType: AdType,
        placementId: String?,
        customParams: Map<String, String>?
    ): AdOpportunityParams =
        AdOpportunityParams(
            placementId = placementId ?: "",
            placementAdType = adType,
            opportunityId = opportunityId,
            mediationId = mediation.mediationId
        ).also { params -> customParams?.let { params.customParams = it } }

    /**
     * The error for a failed show-ad opportunity: a null or blank reason collapses to
     * "unknown", any other reason rides as the message.
     */
    private fun adErrorFor(errorReason: String?): AdError =
        AdError.OpportunityFailed(errorReason?.ifBlank { null } ?: "unknown")

    private val initBlocked: Boolean get() = initSkipReason != null

    /** The client error a blocked manager reports from every show and banner call. */
    private fun initSkippedError(): AdError? = initSkipReason?.let { AdError.InitializationSkipped(it.value) }

    private fun reportNoFill(placementId: String, adType: AdType, reason: NoFillReason) {
        adsAnalytics.noFill(
            mediation = mediation.mediationId,
            adType = adType,
            placementId = placementId,
            reason = reason
        )
    }

    /** Whether the mediation has a ready ad for the placement; only full-screen types can be. */
    private fun isPlacementReady(placementId: String, adType: AdType): Boolean = when (adType) {
        AdType.INTERSTITIAL -> mediation.isInterstitialAdReady(placementId)
        AdType.REWARDED -> mediation.isRewardedAdReady(placementId)
        else -> false
    }

    override fun checkInterstitialAdFill(placementId: String?): Boolean {
        // A null placement is checked and reported as the empty string.
        val id = placementId ?: ""
        if (!isInitialized()) {
            reportNoFill(id, AdType.INTERSTITIAL, NoFillReason.NOT_INITIALIZED)
            return false
        }
        val ready = mediation.isInterstitialAdReady(id)
        if (!ready) {
            reportNoFill(id, AdType.INTERSTITIAL, NoFillReason.NO_CACHED_AD)
        }
        return ready
    }

    override fun checkRewardedAdFill(placementId: String?): Boolean {
        val id = placementId ?: ""
        if (!isInitialized()) {
            reportNoFill(id, AdType.REWARDED, NoFillReason.NOT_INITIALIZED)
            return false
        }
        val ready = mediation.isRewardedAdReady(id)
        if (!ready) {
            reportNoFill(id, AdType.REWARDED, NoFillReason.NO_CACHED_AD)
        }
        return ready
    }

    override fun createAdOpportunity(
        adType: AdType,
        placementId: String?,
        customParams: Map<String, String>?
    ): String {
        val opportunityId = UUID.randomUUID()
        adsAnalytics.viewOpportunity(opportunityParamsFor(opportunityId, adType, placementId, customParams))
        return opportunityId.toString()
    }

    override fun evaluateShowRewardedButtonOpportunity(placementId: String?): Boolean =
        // A blocked manager never offers a button the game could not honor.
        if (!isInitialized()) false
        else placementManager.canShowPlacement(placementId ?: "", AdType.REWARDED) == null

    /**
     * Records the rewarded button opportunity of a placement and whether it could be shown.
     */
    override fun reportRewardedButtonAnalytics(placementId: String?) {
        val opportunityId = UUID.randomUUID()
        val id = placementId ?: ""
        adsAnalytics.rewardedButtonViewOpportunity(id, opportunityId)
        if (!isInitialized()) {
            // A manager that is not blocked but not yet running reports ConfigNotReady.
            adsAnalytics.rewardedButtonViewFail(id, opportunityId, initSkippedError() ?: AdError.ConfigNotReady())
            return
        }
        val error = placementManager.canShowPlacement(id, AdType.REWARDED)
        if (error != null) {
            adsAnalytics.rewardedButtonViewFail(id, opportunityId, error)
        } else {
            adsAnalytics.rewardedButtonViewStart(id, opportunityId)
        }
    }

    fun updateConfig(newConfig: WildAdsConfig) = applyConfigInPlace(newConfig)

    override fun setConfigParams(params: Map<String, String>) {
        val changed = configController.setConfigParams(params)
        // Changed params are stored even before init. A refresh is triggered only when something
        // changed and the SDK is running.
        if (isInitialized() && changed) configController.refreshForParamsChange()
    }

    override fun updatePlayerId(playerUserId: String?) {
        val playerId = playerUserId ?: ""
        try {
            // Empty and malformed values are rejected here, synchronously.
            UUID.fromString(playerId)
        } catch (e: Exception) {
            // The rejected value itself is never reported, only a fixed message.
            telemetry.reportError(
                TelemetryErrorCode.INVALID_PLAYER_ID_UPDATE, "playerId must be a valid UUID",
                throwable = e
            )
            return
        }
        // The config update and the key stamp share the lock with runInitialize's stamps, so a
        // concurrent init cannot leave keys from a different player id.
        synchronized(crashKeysLock) {
            configController.updatePlayerId(playerId)
            // Re-stamp the crash-report keys so the next crash carries the new player id
            stampCrashReportKeys(configController.playerId)
        }
        // The new id is stored even before init, but a refresh is requested only once the SDK is
        // running.
        if (!isInitialized()) return
        configController.refreshForPlayerChange()
    }

    private fun isMediationApplicable(current: WildAdsConfig, next: WildAdsConfig): Boolean =
        current.mediation == next.mediation && mediationKey(current) == mediationKey(next)

    private fun mediationKey(config: WildAdsConfig): String? = when (config.mediation) {
        // For any other mediation the key is null on both sides, so only the mediation id decides
        // applicability.
        MediationId.MAX -> config.maxConfig?.sdkKey
        MediationId.LEVEL_PLAY -> config.levelPlayConfig?.appKey
        MediationId.X3M -> config.x3mConfig?.appKey
        else -> null
    }

    override fun removeConfigParams(keys: Set<String>) {
        val changed = configController.removeConfigParams(keys)
        // This follows the same rule as setConfigParams: a refresh happens only after init and
        // only when a key was actually removed.
        if (isInitialized() && changed) configController.refreshForParamsChange()
    }

    override fun setUserConsent(hasConsent: Boolean) {
        val consentChanged = ConsentManager.setUserConsent(hasConsent)
        adsAnalytics.userConsentUpdate(hasConsent, consentChanged)
        if (consentChanged) mediation.onConsentChanged()
    }

    override fun setCreativeIds(ids: List<String>) = ecpmMultiplierCalculator.setCreativeIds(ids)

    override fun setExcludedEventParams(keys: Set<String>) = adsAnalytics.setExcludedEventParams(keys)

    override fun clearExcludedEventParams() = adsAnalytics.clearExcludedEventParams()

    override fun setCustomEventParams(params: Map<String, String>) = adsAnalytics.setCustomEventParams(params)

    override fun removeCustomEventParams(keys: Set<String>) = adsAnalytics.removeCustomEventParams(keys)

    override fun clearCustomEventParams() = adsAnalytics.clearCustomEventParams()

    override fun logCustomImpression(impression: CustomAdImpression) =
        adsAnalytics.customImpression(impression)

    override fun onStart(owner: LifecycleOwner) {
        // Telemetry rides the foreground edge regardless of the init state below.
        telemetry.onForeground()
        // The foreground refresh check runs before the init gate, so it also runs for a session
        // that is not initialized.
        configController.maybeRefreshOnForeground()
        if (!isInitialized()) return
        adsAnalytics.recordAppForeground(mediation.isShowingFullScreenAd)
        placementManager.onStart(owner)
        // The background interstitial is attempted before a config recovery, so it uses the config
        // already in place.
        tryShowInterstitialFromBackground()
        configController.maybeRecover()
    }

    override fun onStop(owner: LifecycleOwner) {
        telemetry.onBackground()
        if (!isInitialized()) return
        placementManager.onStop(owner)
    }

    fun reevaluateBannerForPayingUser() {
        // A blocked manager holds no banner to refresh.
        if (!isInitialized()) return
        mediation.reevaluateBanner()
    }

    /**
     * Shows the first interstitial placement configured to trigger when the app comes back
     * from the background, unless a full-screen ad is already showing.
     */
    internal fun tryShowInterstitialFromBackground() {
        val config = adsConfig ?: return
        // The first entry in the map's iteration order wins. A null trigger flag counts as false.
        val entry = config.interstitialPlacementConfigs.entries
            .firstOrNull { it.value.triggerWhenBackFromBackground == true } ?: return
        if (!mediation.isShowingFullScreenAd) {
            showInterstitialAd(entry.key, null, null, { data: AdOpportunityData, error: AdError? ->
                if (error != null) {
                    WildLogger.log("[Show] failed to show the automatic background ad", LogLevel.WARNING)
                }
            })
        }
    }

    /**
     * Initialization entry point: runs initialize on the async scope and calls [completion]
     * when it finishes, or right away when initialize may not run.
     */
    override fun initialize(
        projectId: String,
        environment: String,
        playerId: String,
        activity: Activity,
        delegate: IAdsDelegate?,
        startMediation: Boolean,
        configTimeoutMs: Long,
        firstSessionConfigTimeoutMs: Long,
        defaultConfig: WildAdsConfig?,
        testMode: Boolean,
        completion: () -> Unit
    ) {
        // A refused initialize still runs the completion, so the caller is never left waiting.
        if (!beginInitialize()) {
            completion()
            return
        }
        asyncScope.launch {
            runInitialize(
                projectId, environment, playerId, activity, delegate,
                overrideConfig = null, defaultConfig, startMediation,
                configTimeoutMs, firstSessionConfigTimeoutMs, testMode,
            )
            // The completion runs after runInitialize on every normal return, including refusal
            // and failure.
            completion()
        }
    }

    suspend fun initialize(
        projectId: String,
        environment: String,
        playerId: String,
        activity: Activity,
        delegate: IAdsDelegate?,
        overrideConfig: WildAdsConfig? = null,
        defaultConfig: WildAdsConfig? = null,
        startMediation: Boolean = true,
        configTimeoutMs: Long = 0L,
        firstSessionConfigTimeoutMs: Long = 0L,
        testMode: Boolean = false
    ) {
        if (!beginInitialize()) return
        runInitialize(
            projectId, environment, playerId, activity, delegate, overrideConfig, defaultConfig,
            startMediation, configTimeoutMs, firstSessionConfigTimeoutMs, testMode
        )
    }

    override fun initializeMediation(completion: () -> Unit) {
        asyncScope.launch { initializeMediationSuspend(completion) }
    }

    /**
     * Starts the mediation SDK once initialize has settled a config; [completion] runs on
     * every path.
     */
    internal suspend fun initializeMediationSuspend(completion: () -> Unit = {}) {
        if (!initializeCalled) {
            WildLogger.log("[Init] initializeMediation called before initialize; ignoring", LogLevel.WARNING)
            completion()
            return
        }
        // Wait until a running initialize has finished resolving its config.
        isInitializing.first { !it }
        when {
            initBlocked -> WildLogger.log(
                "[Init] initializeMediation ignored; initialization is refused for this session",
                LogLevel.DEBUG
            )
            // This is reached after a failed resolution or a rejected playerId: initialize ran but
            // left no config.
            adsConfig == null -> WildLogger.log(
                "[Init] initializeMediation with no config; initialize did not resolve one",
                LogLevel.WARNING
            )
            else -> startMediationNow()
        }
        completion()
    }

    /** Checks the guard and marks initialize as called; false tells the caller to bail out. */
    private fun beginInitialize(): Boolean {
        // This is set even when the guard below refuses, so initializeMediation is never rejected
        // as too early after any initialize call.
        initializeCalled = true
        // Once initialized or refused, initialize must not run again on this instance.
        if (!isInitialized() && !initBlocked) return isInitializing.compareAndSet(false, true)
        return false
    }

    private fun blockInitializationIfRefused(
        config: WildAdsConfig,
        initStartTimestamp: Long,
    ): Boolean {
        // A disabled config wins over the memory check. Only the memory reason carries a detail
        // string, naming the rounded and minimum memory in MB.
        val (skipReason, detail) = when {
            !config.enabled ->
                SdkInitFailureReason.DISABLED_BY_CONFIG to ""
            memoryMonitor.isTotalMemoryBelowInitMinimum(config.memoryConfig) ->
                SdkInitFailureReason.TOTAL_MEMORY_BELOW_MINIMUM to
                    " total_rounded_memory_mb=${memoryMonitor.getDeviceRoundedMemoryMB()}" +
                    " minimum_total_memory_mb=${config.memoryConfig.minimumTotalMemoryToInitSdk}"
            else -> return false
        }

        // This is set first, so every initBlocked and initSkippedError check sees the block before
        // the side effects below run.
        initSkipReason = skipReason
        // The stopped controller fetches nothing, so a blocked manager stays blocked for
        // the rest of the process.
        configController.stopFetching()
        // The served telemetry and analytics settings still apply to a refused session.
        telemetry.applyConfig(config.telemetryConfig)
        // Only analytics takes the refused config. The placement, bidding and mediation components
        // never receive it.
        adsAnalytics.onConfigurationChanged(config)
        adsAnalytics.initializationFail(
            initStartTimestamp,
            retryCount = 0,
            error = AdError.FailedToInitializeSDK("initialization refused by the served config"),
            failureReason = skipReason
        )
        WildLogger.log(
            "[Init] SDK initialization refused for this session reason=${skipReason.value}$detail",
            LogLevel.WARNING
        )
        // Hosted banners waiting on init get the final refusal.
        initSkippedError()?.let(mediation::refuseHostedBanners)
        return true
    }

    private suspend fun runInitialize(
        projectId: String,
        environment: String,
        playerId: String,
        activity: Activity,
        delegate: IAdsDelegate?,
        overrideConfig: WildAdsConfig?,
        defaultConfig: WildAdsConfig?,
        startMediation: Boolean,
        configTimeoutMs: Long,
        firstSessionConfigTimeoutMs: Long,
        testMode: Boolean
    ) {
        // An explicit testMode opts the session in; otherwise the forced test-mode toggle
        // counts only when the debug UI is present in the build.
        mediationTestMode = testMode ||
            (debugUiLauncherProvider() != null && DebugPreferences.isForcedTestMode(activity))

        try {
            val identity = TelemetryIdentity(projectId, environment, "android", WildAdsSDKInfo.VERSION)
            telemetry.start(identity)
            synchronized(crashKeysLock) {
                sessionIdentity = identity
                stampCrashReportKeys(playerId)
            }

            adsAnalytics.initializationStart(startMediation)
            val initStartTimestamp = System.currentTimeMillis()
            initializationStartTimestamp = initStartTimestamp

            // Gate init on a valid playerId, so bad data never enters the events stream
            try {
                // An empty or malformed playerId stops init before the delegate or config
                // controller are touched.
                UUID.fromString(playerId)
            } catch (e: Exception) {
                adsAnalytics.initializationFail(
                    initStartTimestamp,
                    retryCount = 0,
                    error = AdError.FailedToInitializeSDK(e.message ?: "invalid playerId"),
                    failureReason = SdkInitFailureReason.INVALID_PLAYER_ID
                )
                // A fixed message, never the rejected playerId value.
                telemetry.reportError(
                    TelemetryErrorCode.INVALID_PLAYER_ID_INIT, "playerId must be a valid UUID",
                    throwable = e
                )
                return
            }

            adsDelegate = delegate
            // Only the override's log level is applied this early; the rest of the override goes
            // through resolution.
            overrideConfig?.let {
                // Honor the override log level before the config is fetched.
                WildLogger.logLevel = it.logLevel
            }

            configController.initialize(projectId, environment, playerId)
            val resolution = configController.resolveInitialConfig(
                playerId = playerId,
                overrideConfig = overrideConfig,
                defaultConfig = defaultConfig,
                configTimeoutMs = configTimeoutMs,
                firstSessionConfigTimeoutMs = firstSessionConfigTimeoutMs,
                onAttemptFailure = { error, attempt ->
                    adsAnalytics.initializationFail(
                        initStartTimestamp,
                        attempt,
                        AdError.FailedToInitializeSDK(error.message ?: "empty error message"),
                        SdkInitFailureReason.CONFIG_FETCH_ATTEMPT_FAILED
                    )
                }
            )
            // This stamps the id the controller holds after resolution, rather than the argument.
            synchronized(crashKeysLock) { stampCrashReportKeys(configController.playerId) }
            when (resolution) {
                is AdsConfigController.InitResolution.Resolved -> {
                    // Test mode is applied before the refusal check and before storage, so every
                    // consumer sees the same forced flag.
                    val resolved = MediationTestMode.apply(resolution.config, mediationTestMode)
                    // The refusal check runs before adsConfig is assigned. A refused session
                    // therefore keeps adsConfig null, and initializeMediation sees initBlocked
                    // first.
                    if (blockInitializationIfRefused(resolved, initStartTimestamp)) return
                    adsConfig = resolved
                    applyConfigToLightweightComponents(resolved)
                    // With startMediation false, the config is installed and the SDK start waits
                    // for initializeMediation.
                    if (startMediation) startMediationNow()
                    else WildLogger.log("[Init] config ready, mediation deferred", LogLevel.INFO)
                }
                is AdsConfigController.InitResolution.Failed -> {
                    adsAnalytics.initializationFail(
                        initStartTimestamp,
                        resolution.attempts,
                        AdError.FailedToInitializeSDK(resolution.errorMessage),
                        resolution.reason
                    )
                    WildLogger.log(
                        "[Init] SDK initialization failed reason=${resolution.reason.value}" +
                            " detail=${resolution.errorMessage}",
                        LogLevel.ERROR
                    )
                }
            }
        } finally {
            // This is cleared on every exit (rejected playerId, refusal, failed resolution or a
            // thrown exception), so a waiter in initializeMediationSuspend is always released.
            isInitializing.value = false
        }
    }

    /**
     * Re-stamps the crash-report keys from the session identity and the given player id.
     * Called under [crashKeysLock].
     */
    private fun stampCrashReportKeys(playerId: String) {
        sessionIdentity?.let { identity ->
            telemetry.setSessionKeys(adsAnalytics.setCrashReportKeys(identity.gameId, identity.sdkEnvironment, playerId))
        }
    }

    private suspend fun startMediationNow() {
        // One caller at a time; the flag check inside the lock drops every call after the
        // first, so the mediation SDK starts once per session no matter how often this runs.
        mediationStartMutex.withLock {
            // With no config, nothing can be started; initialization is then left untouched and
            // not reported as failed here.
            val config = adsConfig ?: return
            // The check sits inside the lock, so two callers racing past initializeMediation
            // cannot both reach mediation.initialize.
            if (initialized) return
            try {
                mediation.initialize(config, adsDelegate)
            } catch (e: Exception) {
                adsAnalytics.initializationFail(
                    initializationStartTimestamp, 0,
                    AdError.FailedToInitializeSDK(e.message ?: "mediation init failed"),
                    SdkInitFailureReason.MEDIATION_INIT_FAILED,
                )
                WildLogger.log("[Init] SDK initialization failed reason=mediation detail=${e.message}", LogLevel.ERROR)
                return
            }
            // This is set only after mediation.initialize returns normally. After an exception it
            // stays false, so a later initializeMediation can try the start again.
            initialized = true
            WildLogger.logUnconditional("[Init] SDK initialized analytics_stack=$analyticsStackName")
            adsAnalytics.initializationSuccess(initializationStartTimestamp)
            // Debug panels never break initialization.
            runCatching {
                LoadMonitorPanel.showIfEnabled(this@WildlifeAdsManager)
                BannerMonitorPanel.showIfEnabled(this@WildlifeAdsManager)
                debugUiLauncherProvider()?.onSdkInitialized(this@WildlifeAdsManager)
            }
        }
    }

    internal fun adClosed(data: AdOpportunityData, placementId: String) {
        // The impression is counted before the placement is marked closed.
        placementManager.incrementImpressionCount(placementId)
        placementManager.adClosed(placementId, data.placementAdType)
    }

    override fun showInterstitialAd(
        placementId: String,
        opportunityId: UUID?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: ((AdOpportunityData, AdError?) -> Unit)?,
        customParams: Map<String, String>,
        maxWaitMs: Long,
        onAdCompleted: ((AdOpportunityData, AdError?) -> Unit)?
    ) {
        // The game callback runs first. The impression count and placement close follow after it.
        val countingOnClose: (AdOpportunityData) -> Unit = { data ->
            onAdClosed?.invoke(data)
            adClosed(data, placementId)
        }
        showFullScreenAd(placementId, AdType.INTERSTITIAL, opportunityId, null, countingOnClose, onAdDisplayed, onAdCompleted, customParams, maxWaitMs)
    }

    override fun showRewardedAd(
        placementId: String,
        opportunityId: UUID?,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: ((AdOpportunityData, AdError?) -> Unit)?,
        customParams: Map<String, String>,
        maxWaitMs: Long,
        onAdCompleted: ((AdOpportunityData, AdError?) -> Unit)?
    ) {
        val countingOnClose: (AdOpportunityData) -> Unit = { data ->
            onAdClosed?.invoke(data)
            adClosed(data, placementId)
        }
        showFullScreenAd(placementId, AdType.REWARDED, opportunityId, onAdRewarded, countingOnClose, onAdDisplayed, onAdCompleted, customParams, maxWaitMs)
    }

    override fun logOpportunityFailed(
        opportunityId: String?,
        adType: AdType,
        placementId: String?,
        errorReason: String?
    ) {
        // A null or malformed id has nothing to correlate the failure to, so it is dropped
        // rather than inventing a fresh one and orphaning the event from its opportunity.
        val parsedId = opportunityId?.let { runCatching { UUID.fromString(it) }.getOrNull() }
        if (parsedId == null) {
            WildLogger.log("[Show] logOpportunityFailed dropped; no opportunity id", LogLevel.WARNING)
            return
        }
        adsAnalytics.viewOpportunityFail(
            adErrorFor(errorReason),
            opportunityParamsFor(parsedId, adType, placementId, null)
        )
    }

    private fun showFullScreenAd(
        placementId: String,
        placementAdType: AdType,
        opportunityId: UUID?,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: ((AdOpportunityData, AdError?) -> Unit)?,
        onAdCompleted: ((AdOpportunityData, AdError?) -> Unit)?,
        customParams: Map<String, String> = emptyMap(),
        maxWaitMs: Long = 0L
    ) {
        // Reuse the opportunity id minted by a prior createAdOpportunity call, or mint
        // a fresh one so a direct show still gets a correlatable opportunity.
        val isOpportunityPassed = opportunityId != null
        // The fresh id is minted only when none was passed. isOpportunityPassed then decides
        // whether the opportunity event is still owed.
        val opportunityId = opportunityId ?: UUID.randomUUID()

        val params = opportunityParamsFor(
            opportunityId = opportunityId,
            adType = placementAdType,
            placementId = placementId,
            customParams = customParams
        )

        // A negative value disables the wait; the ceiling bounds how long a show can wait.
        params.showMaxWaitMs = maxWaitMs.coerceIn(0L, 60_000L)
        // This compares the raw request, not the clamped value, so only a request above the
        // ceiling logs the warning.
        if (maxWaitMs > 60_000L) {
            WildLogger.log("[Show] max_wait_ms clamped requested=$maxWaitMs max=60000", LogLevel.WARNING)
        }

        val showMaxWaitMs = params.showMaxWaitMs

        // An opportunity passed in was already reported by createAdOpportunity
        if (!isOpportunityPassed) {
            // When no id was passed, the opportunity is reported here, so every show yields
            // exactly one opportunity event.
            adsAnalytics.viewOpportunity(params)
        }

        // Every outcome of a show opportunity exits through here: the mediation delivers the
        // settled error (null on a successful show), and the gates below pass the error they
        // refused with.
        val onShowFinished = { error: AdError?, params: AdOpportunityParams ->
            if (error is AdError.AdWithheld) {
                placementManager.adClosed(params.placementId, params.placementAdType)
            } else if (error != null) {
                adsAnalytics.viewOpportunityFail(error, params)
            }
            if (error != null) {
                adsDelegate?.adDisplayFailed(error, params.adOpportunityData)
            }
            onAdDisplayed?.invoke(params.adOpportunityData, error)
            // A failure also completes the opportunity; a success completes on close
            if (error != null) {
                onAdCompleted?.invoke(params.adOpportunityData, error)
            }
        }

        val showFullscreen = {
            mediation.showFullScreenAd(
                params,
                onAdRewarded,
                { data ->
                    onAdClosed?.invoke(data)
                    // The game's close callback runs before completion. For both ad types it also
                    // does the impression counting.
                    onAdCompleted?.invoke(data, null)
                },
                onShowFinished
            )
        }

        val show = {
            when {
                //Check if Ad is playing
                mediation.isShowingFullScreenAd -> {
                    WildLogger.log("[Show] refused placement=$placementId ad_type=$placementAdType reason=already_showing_ad", LogLevel.WARNING)
                    // The already-showing check comes before the init-block and placement gates,
                    // so it is reported even for a blocked manager.
                    onShowFinished(AdError.AlreadyShowingAd(), params)
                }
                else -> {
                    // A blocked manager's refusal wins over the placement gate.
                    val opportunityError = initSkippedError() ?:
                        placementManager.canShowPlacement(placementId, placementAdType)
                    // This local copy lets the null check smart-cast the mutable property and
                    // keeps one delegate for the whole show.
                    val adsDelegate = adsDelegate
                    when {
                        // Opportunity is not possible
                        opportunityError != null -> {
                            // A config that is not ready yet is also reported as a failed view attempt.
                            if (opportunityError is AdError.ConfigNotReady) {
                                // Only ConfigNotReady gets the extra attempt and fail events.
                                // Every other gate error goes straight to onShowFinished.
                                adsAnalytics.viewAttempt(params.getAdsViewParams())
                                adsAnalytics.viewFail(opportunityError, params)
                            }
                            onShowFinished(opportunityError, params)
                        }
                        // Delegate is not set by platform
                        adsDelegate == null -> {
                            // Both delegate paths hop to the main dispatcher before showing. The
                            // gate errors above are delivered on the calling thread.
                            uiScope.launch {
                                showFullScreenAdProceedWithoutDelegate(
                                    showFullScreenAdProceed = showFullscreen,
                                )
                            }
                        }
                        // Delegate is set by platform via setDelegate
                        else -> {
                            uiScope.launch {
                                showFullScreenAdProceedWithDelegate(
                                    adsDelegate = adsDelegate,
                                    placementAdType = placementAdType,
                                    placementId = placementId,
                                    onShowFinished = onShowFinished,
                                    params = params,
                                    showFullScreenAdProceed = showFullscreen,
                                )
                            }
                        }
                    }
                }
            }
        }

        // A placement that is not ready yet waits up to showMaxWaitMs before the show proceeds.
        if (showMaxWaitMs > 0 && !initBlocked && !isPlacementReady(placementId, placementAdType)) {
            // The wait polls readiness every 250 ms until the ad is ready or showMaxWaitMs runs
            // out. For example, 1000 ms allows at most about four polls. show() runs either way,
            // so a placement still not ready at the timeout goes through the normal gates and
            // reports their refusal.
            uiScope.launch {
                awaitPlacementReady(showMaxWaitMs, placementId, placementAdType) { show() }
            }
        } else {
            show()
        }
    }

    /**
     * Waits up to [waitBudgetMs] for [placementId] to report ready, then invokes [proceed].
     *
     * Polls in steps of at most 250 ms and stops early once the placement is ready or
     * initialization is blocked.
     */
    private suspend fun awaitPlacementReady(
        waitBudgetMs: Long,
        placementId: String,
        placementAdType: AdType,
        proceed: () -> Unit
    ) {
        var waitedMs = 0L
        while (waitedMs < waitBudgetMs &&
            !initBlocked &&
            !isPlacementReady(placementId, placementAdType)
        ) {
            // The last step is clipped to the remaining budget; a 600 ms budget waits 250, 250, then
            // 100.
            val step = minOf(250L, waitBudgetMs - waitedMs)
            delay(step)
            waitedMs += step
        }
        // Runs even when time ran out or init is blocked, with no indication of which.
        proceed()
    }

    /**
     * Presents the ad from within the launched coroutine when no delegate is set.
     */
    private fun showFullScreenAdProceedWithoutDelegate(showFullScreenAdProceed: () -> Unit) {
        // Runs synchronously in the caller's coroutine; nothing is launched here.
        showFullScreenAdProceed()
    }

    /**
     * Asks [adsDelegate] whether the ad may be displayed. On a denial, the ad is not presented and
     * [onShowFinished] receives the denial mapped to an [AdError]; otherwise the ad is presented.
     */
    private suspend fun showFullScreenAdProceedWithDelegate(
        adsDelegate: IAdsDelegate,
        placementAdType: AdType,
        placementId: String,
        onShowFinished: (AdError?, AdOpportunityParams) -> Unit,
        params: AdOpportunityParams,
        showFullScreenAdProceed: () -> Unit,
    ) {
        // A null result allows display; any non-null denial stops the flow.
        val denial = adsDelegate.evaluateDisplayAttempt(placementAdType, placementId)
        if (denial != null) {
            onShowFinished(denial.toAdError(), params)
            // Returning here keeps the ad from being presented after a denial has been reported.
            return
        }
        showFullScreenAdProceed()
    }

    private fun isInitialized(): Boolean = initialized

    internal fun getPlacementState(placementId: String, adType: AdType): PlacementState? =
        placementManager.getPlacementState(placementId, adType)

    override fun getMaxViews(placementId: String?, adType: AdType): Int =
        getPlacementState(placementId ?: "", adType)?.maxImpressionsPerDay ?: 0

    override fun getRemainingViews(placementId: String?, adType: AdType): Int =
        getPlacementState(placementId ?: "", adType)
            ?.let { it.maxImpressionsPerDay - it.dailyImpressionCount } ?: 0

    override fun isMaxImpressionsPerDayEnabled(placementId: String?, adType: AdType): Boolean =
        getPlacementState(placementId ?: "", adType)?.maxImpressionsPerDayEnabled ?: false

    override fun getSecondsToResetImpressionCount(placementId: String?): Int =
        placementManager.secondsToResetDailyImpressionCount()

    override fun isShowingFullScreenAd(): Boolean =
        if (!isInitialized()) false else mediation.isShowingFullScreenAd

    override fun startCachingVideoAds() = mediation.startCachingVideoAds()

    override fun trackAppEvent(eventName: String, params: Map<String, String>) =
        mediation.trackAppEvent(eventName, params)

    override fun showDebugView() {
        val launcher = debugUiLauncherProvider()
        val hostActivity = foregroundActivity
        if (launcher != null && hostActivity != null) {
            launcher.show(hostActivity, this)
            return
        }
        // A launcher with no host activity only logs, and the console stays closed.
        if (launcher != null) {
            WildLogger.log("[Debug] no activity on screen to open the debug console on", LogLevel.WARNING)
            return
        }
        WildLogger.log("[Debug] debug UI not present in this build, add the debug artifact to debug builds", LogLevel.INFO)
    }

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    override fun getInterstitialAdUnitIds(): List<String> = mediation.interstitialAdUnitIds

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    override fun getRewardedAdUnitIds(): List<String> = mediation.rewardedAdUnitIds

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK already picks the highest-revenue ready ad unit when you show. Reading this list also reports a cache-miss and asks the cache to load, so polling it perturbs the load sequence. Use checkRewardedAdFill for readiness instead.")
    override fun getPrioritizedInterstitialAds(): List<WildAdInfo> = mediation.prioritizedInterstitialAds

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK already picks the highest-revenue ready ad unit when you show. Reading this list also reports a cache-miss and asks the cache to load, so polling it perturbs the load sequence. Use checkRewardedAdFill for readiness instead.")
    override fun getPrioritizedRewardedAds(): List<WildAdInfo> = mediation.prioritizedRewardedAds

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    override fun isInterstitialAdUnitLoaded(adUnitId: String): Boolean =
        mediation.isInterstitialAdUnitLoaded(adUnitId)

    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    override fun isRewardedAdUnitLoaded(adUnitId: String): Boolean =
        mediation.isRewardedAdUnitLoaded(adUnitId)

    override fun showBanner(position: BannerAutoPosition, onError: ((AdError) -> Unit)?) {
        // The single auto-position overload is routed through the positions overload, so both
        // share the same gates.
        showBanner(BannerPositions.all(position), onError)
    }

    override fun showBanner(positions: BannerPositions, onError: ((AdError) -> Unit)?) {
        // The first non-null error wins. mediation.showBanner runs only after both gates pass, and
        // its own error is reported the same way.
        val error = initSkippedError()
            ?: placementManager.canShowBanner("global-banner")
            ?: mediation.showBanner(positions)
        if (error != null) {
            WildLogger.log("[Banner] banner not shown reason=${error.message}", LogLevel.DEBUG)
            adsAnalytics.bannerViewOpportunityFail(BannerViewOpportunity("global-banner"), error)
            onError?.invoke(error)
        }
    }

    override fun showBanner(placementId: String, container: ViewGroup, onError: ((AdError) -> Unit)?) {
        val error = initSkippedError() ?: placementManager.canShowBanner(placementId)
        // A config that is not ready yet still lets the mediation take the banner request.
        if (error != null && error !is AdError.ConfigNotReady) {
            WildLogger.log("[Banner] hosted banner not shown placement=$placementId reason=${error.message}", LogLevel.DEBUG)
            adsAnalytics.bannerViewOpportunityFail(BannerViewOpportunity(placementId), error)
            onError?.invoke(error)
        } else {
            val showError = mediation.showHostedBanner(placementId, container, onError)
            // onError is also passed into the mediation, so this covers only the error returned
            // synchronously.
            if (showError != null) onError?.invoke(showError)
        }
    }

    override fun showBanner(placementId: String, frame: HostedBannerFrame, onError: ((AdError) -> Unit)?) {
        // Main.immediate runs the body in place when already on the main thread; the hosted slots
        // are touched only on main.
        uiScope.launch(Dispatchers.Main.immediate) {
            val container = foregroundActivity?.let { hostedBannerSlots.place(it, placementId, frame) }
            if (container == null) {
                val error = AdError.OpportunityFailed("no activity on screen to host the banner in")
                WildLogger.log("[Banner] hosted banner not shown placement=$placementId reason=${error.message}", LogLevel.WARNING)
                adsAnalytics.bannerViewOpportunityFail(BannerViewOpportunity(placementId), error)
                onError?.invoke(error)
                return@launch
            }
            showBanner(placementId, container) { error ->
                // A failed banner releases its slot.
                uiScope.launch(Dispatchers.Main.immediate) { hostedBannerSlots.remove(placementId) }
                onError?.invoke(error)
            }
        }
    }

    override fun hideBanner() = mediation.hideBanner()

    override fun hideBanner(placementId: String) {
        // The hosted banner call is always made on the main dispatcher.
        uiScope.launch(Dispatchers.Main.immediate) { mediation.hideHostedBanner(placementId) }
    }

    override fun destroyBanner() = mediation.destroyBanner()

    override fun destroyBanner(placementId: String) {
        uiScope.launch(Dispatchers.Main.immediate) {
            // The banner is destroyed before its slot is dropped from the container map.
            mediation.destroyHostedBanner(placementId)
            hostedBannerSlots.remove(placementId)
        }
    }

    override fun getDisplayedBannerSize(): BannerAdSize? = mediation.displayedBannerSize

    override fun getDisplayedBannerSize(placementId: String): BannerAdSize? =
        mediation.getDisplayedHostedBannerSize(placementId)

}
