package com.beltatia.platform.api

import android.app.Activity
import com.beltatia.platform.api.analytics.AnalyticsOptions
import com.beltatia.platform.api.configuration.ConfigSource
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments
import com.beltatia.platform.api.configuration.ConfigurationFetchError
import com.beltatia.platform.api.configuration.ConfigurationOptions
import com.beltatia.platform.api.notifications.NotificationsOptions
import com.beltatia.platform.api.purchases.Purchases
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.beltatia.platform.services.ageassurance.AgeAssuranceImpl
import com.beltatia.platform.services.analytics.AnalyticsInternal
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.notifications.NotificationCenterImpl
import com.beltatia.platform.services.platform.WildlifePlatformImpl
import com.beltatia.platform.services.platform.builder.PlatformCoreServices
import com.beltatia.platform.services.platform.builder.PlatformEnvironmentEvaluator
import com.beltatia.platform.services.platform.builder.ResumedActivityTracker
import com.beltatia.platform.services.platform.builder.composers.AgeAssuranceComposer
import com.beltatia.platform.services.platform.builder.composers.AnalyticsComposer
import com.beltatia.platform.services.platform.builder.composers.NotificationsComposer
import com.beltatia.platform.services.platform.builder.composers.PurchasesComposer
import com.beltatia.platform.services.platform.builder.composers.SingularComposer
import com.beltatia.platform.services.singular.SingularImpl
import com.beltatia.platform.utilities.logging.PlatformLog
import com.beltatia.platform.utilities.logging.PlatformLogLevel

/**
 * Builds the [WildlifePlatform] instance, joining the required core services with any optional
 * services you want.
 *
 * Build off a running `Activity`:
 * ```kotlin
 * val result = WildlifePlatformBuilder(
 *     activity = this,
 *     projectId = "sample-project"
 * )
 *     .withPurchases()
 *     .withNotifications()
 *     .withAnalytics()
 *     .withAgeAssurance()
 *     .withSingular()
 *     .build()
 * ```
 *
 * @param activity The running Activity.
 * @param projectId The name of the project using the Platform SDK.
 * @param environment The platform environment to connect to. If omitted, it is determined by
 *                    [PlatformEnvironmentEvaluator].
 * @param options Tuning options for the core services. Possible to omit entirely to preserve default options.
 */
class WildlifePlatformBuilder @JvmOverloads constructor(
    private val activity: Activity,
    private val projectId: String,
    private val environment: PlatformEnvironment? = null,
    private val options: WildlifePlatformOptions? = null,
) {

    private var purchasesOptions: PurchasesOptions? = null
    private var analyticsRequested: Boolean = false
    private var notificationsRequested: Boolean = false
    private var notificationsOptions: NotificationsOptions? = null
    private var ageAssuranceRequested: Boolean = false
    private var singularRequested: Boolean = false
    private var analyticsOptions: AnalyticsOptions? = null

    /** Joins purchasing to the platform. */
    @JvmOverloads
    fun withPurchases(options: PurchasesOptions? = null): WildlifePlatformBuilder = apply {
        // Calling this with no options still enables purchases, because the defaults make the
        // field non-null.
        this.purchasesOptions = options ?: PurchasesOptions()
    }

    /** Joins analytics to the platform. */
    @JvmOverloads
    fun withAnalytics(options: AnalyticsOptions? = null): WildlifePlatformBuilder = apply {
        // A repeated call overwrites the earlier options, including with null.
        this.analyticsRequested = true
        this.analyticsOptions = options
    }

    /**
     * Joins push notifications to the platform. Requires [withAnalytics] to also be called —
     * without analytics, notifications are not built.
     */
    @JvmOverloads
    fun withNotifications(options: NotificationsOptions? = null): WildlifePlatformBuilder = apply {
        // If analytics is not also requested, notifications are skipped without any build error.
        this.notificationsRequested = true
        this.notificationsOptions = options
    }

    /** Joins age assurance to the platform. */
    fun withAgeAssurance(): WildlifePlatformBuilder = apply { this.ageAssuranceRequested = true }

    /** Joins Singular attribution to the platform. */
    fun withSingular(): WildlifePlatformBuilder = apply { this.singularRequested = true }

    /**
     * Starts the core services and the requested optional services, and returns the platform.
     * The `.success` case returns the platform; `.failure` means a required component couldn't be started.
     */
    fun build(): Outcome<WildlifePlatform, PlatformBuildError> {
        // Omitted options fall back to the defaults of WildlifePlatformOptions.
        val coreOptions = (options ?: WildlifePlatformOptions()).coreServices

        // Track the most recently resumed Activity so service composers can reach the
        // embedding Activity. Composers receive `tracker::current` as a lookup
        // closure and invoke it themselves when they need the current Activity.
        val application = activity.application
        // The tracker is created before the core services because they, and every composer, take
        // tracker::current.
        val tracker = ResumedActivityTracker(application, activity)

        // Unwrap or start the core services
        val coreServices = when (val res = PlatformCoreServices.make(
            activity = activity,
            projectId = projectId,
            environment = environment ?: PlatformEnvironmentEvaluator.determineEnvironment(),
            options = coreOptions,
            currentActivity = tracker::current,
        )) {
            is Outcome.Success -> res.value
            is Outcome.Failure -> {
                // No platform exists yet to take ownership of the tracker, so it is disposed
                // directly.
                tracker.dispose()
                return Outcome.Failure(res.error)
            }
        }

        // Optional services started so far; `failBuild(...)` disposes them if a later step fails.
        var analytics: AnalyticsInternal? = null
        var purchases: Purchases? = null
        var ageAssurance: AgeAssuranceImpl? = null

        // This is a local function, so it reads analytics, purchases and ageAssurance when it is
        // called and includes whatever was assigned before the failing step. Notifications and
        // Singular are never passed to it, so the steps that create them dispose them before
        // calling it.
        fun failBuild(error: PlatformBuildError): Outcome<WildlifePlatform, PlatformBuildError> {
            // Dispose a partial platform holding everything started so far.
            WildlifePlatformImpl(
                coreServices = coreServices,
                analytics = analytics,
                purchases = purchases,
                activityTracker = tracker,
                ageAssurance = ageAssurance,
            ).dispose()
            return Outcome.Failure(error)
        }

        // Init optional services. If any fail, return a build error for it.
        //
        // Analytics also yields the engine handed to purchases.
        var analyticsEngine: IAnalyticsManager? = null
        if (analyticsRequested) {
            // Analytics is composed first because purchases, age assurance, notifications and
            // Singular all take its result. When analytics is not requested, they receive null.
            when (val result = AnalyticsComposer.make(
                activity = activity,
                identification = coreServices.identification,
                options = analyticsOptions,
                telemetry = coreServices.telemetry,
            )) {
                is Outcome.Success -> {
                    analytics = result.value.service
                    analyticsEngine = result.value.engine

                    // Bind the analytics service to the core services that emit events.
                    coreServices.authentication.bindAnalytics(result.value.service)
                    coreServices.accountRecovery.bindAnalytics(result.value.service)
                    coreServices.configuration.bindAnalytics(result.value.service)

                    // Send the device parameters once the GPU name has been read.
                    val extras = analyticsOptions?.deviceParametersExtraFields ?: emptyMap()
                    // extras is read now, but the device parameters are sent only after the GPU
                    // name is available.
                    coreServices.deviceInfo.whenGpuNameRead {
                        coreServices.deviceInfo.sendAnalytics(extraParameters = extras)
                    }
                }

                is Outcome.Failure -> return failBuild(result.error)
            }
        }

        // A non-null purchasesOptions is the only marker that purchases was requested.
        // analyticsEngine is null here unless analytics succeeded above.
        purchasesOptions?.let { purchaseOptions ->
            when (val result = PurchasesComposer.start(
                activity = activity,
                options = purchaseOptions,
                analytics = analyticsEngine,
                identification = coreServices.identification,
                networking = coreServices.networking,
                telemetry = coreServices.telemetry,
                currentActivity = tracker::current,
            )) {
                is Outcome.Success -> purchases = result.value
                is Outcome.Failure -> return failBuild(result.error)
            }
        }

        if (ageAssuranceRequested) {
            when (val result = AgeAssuranceComposer.make(
                identification = coreServices.identification,
                analytics = analytics,
                currentActivity = tracker::current,
            )) {
                is Outcome.Success -> ageAssurance = result.value
                is Outcome.Failure -> return failBuild(result.error)
            }
        }

        // Notifications are only built when analytics is available. The factory is kept
        // on the platform alongside the instance it produced.
        val notificationsAnalytics = analytics
        var notificationsFactory: (() -> NotificationCenterImpl)? = null
        val notifications: NotificationCenterImpl? =
            if (notificationsRequested && notificationsAnalytics != null) {
                val nOptions = notificationsOptions ?: NotificationsOptions()
                // The channel check runs only on the eager path, and it runs before the factory,
                // so an invalid channel set fails the build before any instance exists.
                if (nOptions.initializeOnBuild) {
                    // Validate the channel set before initializing with it.
                    NotificationsComposer.channelsError(nOptions.channels)?.let { return failBuild(it) }
                }
                // The lambda captures the val notificationsAnalytics rather than the var
                // analytics, so the non-null check above still holds inside it. Each call builds a
                // new NotificationCenterImpl.
                val factory: () -> NotificationCenterImpl = {
                    NotificationsComposer.make(
                        context = activity,
                        analytics = notificationsAnalytics,
                        core = coreServices,
                        currentActivity = tracker::current,
                    )
                }
                notificationsFactory = factory
                // One instance is always created when notifications are built. It is initialized
                // here only when initializeOnBuild is set; otherwise it stays uninitialized.
                val impl = factory()
                // Eager path: a failed initialization aborts the build.
                if (nOptions.initializeOnBuild) {
                    val initConfig = NotificationsComposer.initConfig(activity, nOptions)
                    val initialized = impl.initialize(initConfig)
                    if (initialized is Outcome.Failure) {
                        // This instance is disposed here because the partial platform that
                        // failBuild disposes is never given notifications.
                        impl.dispose()
                        return failBuild(NotificationsComposer.buildError(initialized.error))
                    }
                }
                impl
            } else {
                null
            }

        // Singular is composed last. A failure here must also dispose notifications, because
        // failBuild does not receive them.
        val singular: SingularImpl? = if (singularRequested) {
            val applicationContext = activity.applicationContext
            when (val result = SingularComposer.make(
                context = applicationContext,
                identification = coreServices.identification,
                analytics = analytics,
            )) {
                is Outcome.Success -> result.value
                is Outcome.Failure -> {
                    // `notifications` may have been created earlier in the chain — tear it
                    // down before reporting Singular failure.
                    notifications?.dispose()
                    return failBuild(result.error)
                }
            }
        } else {
            null
        }

        // This is the only place the factory and the Singular instance reach a platform.
        val platform = WildlifePlatformImpl(
            coreServices = coreServices,
            analytics = analytics,
            purchases = purchases,
            activityTracker = tracker,
            _notifications = notifications,
            notificationsFactory = notificationsFactory,
            ageAssurance = ageAssurance,
            singular = singular,
        )

        // The summary is logged before the configuration fetch or authentication is started.
        report(platform = platform)

        // Either report initialization right away when the fetch on init is disabled,
        // or fetch the configuration once the GPU name has been read.
        coreOptions.configurationOptions?.let { configOptions ->
            if (configOptions.disableFetchOnInit) {
                // This runs before build() returns, so the caller's callback fires before the
                // caller holds the platform. When configurationOptions is null, the callback is
                // never invoked.
                reportInitialized(cb = configOptions.initialized, outcome = Outcome.Success(Unit))
            } else {
                coreServices.deviceInfo.whenGpuNameRead {
                    fetchConfigurationOnInit(platform = platform, options = configOptions)
                }
            }
        }

        // This starts only after the platform is fully built and reported, so authentication emits
        // to analytics that was already bound.
        authenticateAutomatically(
            platform = platform,
            disabled = coreOptions.authenticationOptions
                ?.disableAutomaticAuthentication ?: false
        )

        return Outcome.Success(platform)
    }

    /// Starts `createOrAuthenticate` right after the build, unless automatic
    /// authentication is disabled.
    private fun authenticateAutomatically(platform: WildlifePlatformImpl, disabled: Boolean) {
        // Automatic authentication is on by default; it is skipped only when authenticationOptions
        // explicitly disables it.
        if (!disabled) platform.authentication.createOrAuthenticate(null)
    }


    private fun fetchConfigurationOnInit(
        platform: WildlifePlatform,
        options: ConfigurationOptions,
    ) {
        val cb = options.initialized
        // A null, empty or blank scope falls back to "client-config"; for example, "  " becomes
        // "client-config".
        val scope = options.defaultScope?.takeIf { it.isNotBlank() } ?: "client-config"
        val fetchArgs = ConfigurationFetchArguments()
        // A fetch made at init never writes the result to disk.
        fetchArgs.saveToDiskDisabled = true
        // A successful result is reduced to Unit. A failure is passed on unchanged as the init
        // outcome.
        platform.configuration.fetchScopes(
            scopes = listOf(scope),
            source = ConfigSource.REMOTE,
            arguments = fetchArgs,
        ) { result ->
            val outcome: Outcome<Unit, ConfigurationFetchError> = when (result) {
                is Outcome.Success -> Outcome.Success(Unit)
                else -> result as Outcome<Unit, ConfigurationFetchError>
            }
            reportInitialized(cb = cb, outcome = outcome)
        }
    }

    private fun report(platform: WildlifePlatform) {
        val id = platform.identification

        // Cosmetic list to print what's enabled or not based on user input.
        val capabilities = listOf(
            PlatformService.ACCOUNT_RECOVERY,
            PlatformService.AUTHENTICATION,
            PlatformService.CONFIGURATION,
            PlatformService.DEVICE_INFO,
            PlatformService.IDENTIFICATION,
            PlatformService.NETWORKING,
            PlatformService.TELEMETRY,
            PlatformService.TRACKING_TRANSPARENCY
        )

        // Only the optional services that were actually built are listed; absent ones become null
        // and are dropped.
        val capabilitiesOptional = listOfNotNull(
            if (platform.analytics != null) PlatformService.ANALYTICS else null,
            if (platform.purchases != null) PlatformService.PURCHASES else null,
            if (platform.notifications != null) PlatformService.NOTIFICATIONS else null,
            if (platform.ageAssurance != null) PlatformService.AGE_ASSURANCE else null,
            if (platform.singular != null) PlatformService.SINGULAR else null,
        )

        // Group services that were present / enabled at launch
        val group = listOf(
            "Core (" +
                    capabilities.map { it.rawName }.sorted().joinToString() +
                    ")",
        ) + capabilitiesOptional.map { it.rawName }.sorted()

        // An empty account id is logged as "none".
        PlatformLog.info(
            "Platform SDK v${id.platformVersion} built on TenantID ${id.tenantId} " +
                    "(${id.gameVersion}, build ${id.gameBuildNumber}) with DeviceID ${id.deviceId} " +
                    "for AccountID ${id.player.accountId.ifEmpty { "none" }}, " +
                    "in ${id.environment.toLowercaseString()}"
        )
        // Core names are sorted inside a single "Core (...)" entry, and the optional names follow,
        // sorted separately.
        PlatformLog.info("Enabled Platform services: ${group.joinToString()}")
    }

    private fun reportInitialized(
        cb: ((Outcome<Unit, ConfigurationFetchError>) -> Unit)?,
        outcome: Outcome<Unit, ConfigurationFetchError>,
    ) {
        // The callback is caller code; a throwing callback is logged instead of propagated.
        try {
            cb?.invoke(outcome)
        } catch (e: Exception) {
            // Only Exception is caught, so an Error thrown by the callback still propagates.
            PlatformLog.log(PlatformLogLevel.ERROR, "Platform", "The Configuration initialized callback threw.", e)
        }
    }
}
