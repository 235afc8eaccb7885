/*
 * Adapts the AppLovin MAX SDK to the mediation adapter interface: it initializes the SDK once,
 * builds interstitial, rewarded and banner adapters from the MAX config, and pushes config and
 * consent changes into the live SDK. `initialize` checks that a MAX config exists, then runs
 * `internalInitialize` through `ReliableExecutor` with a 30-second limit per attempt.
 * `internalInitialize` applies privacy, extra parameters and live settings before suspending until
 * MAX reports that it has initialized. `currentConfig` and `maxConfig` are shared, volatile state:
 * reloads replace them, and the factories, the B2B helpers and initialization read them. `sdk`
 * stays null until initialization starts, and the reload, consent and event hooks skip SDK work
 * while it is null.
 */
package adsmanager.core.mediation.max

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.BannerFormat
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.BannerPlacementConfig
import adsmanager.core.configuration.MaxConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.MediationTestMode
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.ReliableExecutor
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildMediationAdapter
import adsmanager.core.mediation.aps.ApsController
import adsmanager.core.mediation.doNotSellAnalyticsParams
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import adsmanager.core.utils.WildAdsDeviceInfo
import adsmanager.core.utils.WildLogger

import android.app.Activity
import android.content.Context

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.appset.AppSet
import com.google.android.gms.tasks.Tasks

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MaxMediationAdapter(
    val adsConfig: WildAdsConfig,
    private val memoryMonitor: IMemoryMonitor,
    private val activity: Activity,
    private val adsAnalytics: IAnalyticsReporter,
    private val platformWrapper: IPlatformWrapper,
    private val apsController: ApsController? = null,
    private val telemetry: AdsTelemetry = NoOpAdsTelemetry,
) : IWildMediationAdapter {

    // Banner adaptive/format settings are applied at initialization; a later change
    // only triggers a one-time warning.
    private val builtBannerConfig = adsConfig.globalBannerPlacementConfig
    /**
     * Makes sure the banner-change warning is logged at most once per adapter, even when reloads
     * run concurrently.
     */
    private val adaptiveBannerChangeWarned = AtomicBoolean(false)

    override val id = MediationId.MAX
    /**
     * Reports the MAX SDK version with a "Max-" prefix in every initialization analytics event.
     */
    override val version = "Max-" + AppLovinSdk.VERSION

    // Runtime device-id lookups used in test mode: the advertising id and the app set id.
    internal var deviceIdLookups: List<() -> String> = listOf(
        { WildAdsDeviceInfo.getInstance(activity).advertisingId() },
        { Tasks.await(AppSet.getClient(activity).appSetIdInfo, 5, TimeUnit.SECONDS).id },
    )

    /**
     * Set inside `internalInitialize` before the SDK finishes initializing; the reload, consent
     * and event hooks use it to tell whether there is an SDK to update.
     */
    private var sdk: AppLovinSdk? = null

    /**
     * Every banner gets the `maxConfig` snapshot taken when it is created, so a later reload does
     * not reach banners that already exist.
     */
    private fun createMaxBanner(
        adUnitId: String,
        format: BannerFormat?,
        adaptive: Boolean,
    ): IWildBannerAd =
        MaxBannerAdapter(
            adUnitId = adUnitId,
            activity = activity,
            format = format,
            adaptiveBanner = adaptive,
            apsController = apsController,
            maxConfig = maxConfig,
        )
    /**
     * Volatile because `onConfigurationChanged` may replace it while initialization or ad creation
     * reads it, possibly on another thread.
     */
    @Volatile private var maxConfig: MaxConfig? = adsConfig.maxConfig
    @Volatile private var currentConfig: WildAdsConfig = adsConfig

    /**
     * Disabled B2B ids are recomputed from the latest configs on each call, so a newly created ad
     * reflects the most recent reload.
     */
    private fun disabledB2bSet(): Set<String> = disabledB2bAdUnitIdSet(maxConfig, currentConfig)

    private suspend fun internalInitialize() {
        // The memory check runs before any SDK work; the resulting `MemoryLimitReached` is one of
        // the two error types that the predicate in `initialize` matches.
        if (memoryMonitor.isMemoryLimitInitReached()) {
            val memLimitError = AdError.MemoryLimitReached()
            adsAnalytics.mediationInitializationFail(
                id.toString(), version, System.currentTimeMillis(), memLimitError,
            )
            throw memLimitError
        }

        // The config is read once here so the test device ids, the selective ad unit list, the SDK
        // key and the verbose flag all come from the same snapshot, even if a reload lands
        // mid-build.
        val currentMaxConfig = maxConfig
        val testDeviceIds = resolveTestDeviceIds(currentMaxConfig?.testDeviceAdvertisingIds.orEmpty())
        val selectiveAdUnitIds = selectiveInitAdUnitIds(currentMaxConfig)
        val initConfig = AppLovinSdkInitializationConfiguration.builder(currentMaxConfig?.sdkKey.orEmpty(), activity).apply {
            setMediationProvider("max")
            if (testDeviceIds.isNotEmpty()) {
                setTestDeviceAdvertisingIds(testDeviceIds)
            }
            // Only set when selective initialization yields at least one id; an empty list leaves
            // the builder's ad unit list untouched.
            if (selectiveAdUnitIds.isNotEmpty()) {
                setAdUnitIds(selectiveAdUnitIds)
                WildLogger.log(
                    "[Mediation] selective init applied ad_units=${selectiveAdUnitIds.size}",
                    LogLevel.INFO,
                )
            }
        }
        // Published before `initialize` completes, so a reload during initialization already
        // reaches the SDK settings.
        val sdk = AppLovinSdk.getInstance(activity)
        this.sdk = sdk
        if (currentMaxConfig?.verboseLogging == true) {
            sdk.settings.setVerboseLogging(true)
        }
        sdk.settings.setUserIdentifier(platformWrapper.getFirstInstallId())
        // Consent and do-not-sell are set before `sdk.initialize`, so the first SDK session starts
        // with them in place.
        AppLovinPrivacySettings.setHasUserConsent(ConsentManager.getUserConsent(), activity)
        applyDoNotSell(activity)

        adsAnalytics.mediationInitializationStart(id.toString(), version)
        // The start time is taken after the start event and is passed to the success event, so the
        // reported duration spans only the SDK's own startup.
        val startTime = System.currentTimeMillis()
        applyExtraParameters(sdk.settings)
        applyLiveSettings(sdk.settings)

        // Block until MAX fires onSdkInitialized (30s timeout lives in ReliableExecutor)
        suspendCancellableCoroutine<Unit> { cont ->
            sdk.initialize(initConfig.build(), object : AppLovinSdk.SdkInitializationListener {
                override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                    // If the coroutine was already cancelled, for example by the per-attempt
                    // timeout, a late callback sends no success event and does not resume.
                    if (cont.isActive) {
                        val apsParams = apsController?.sessionAnalyticsParams ?: emptyMap()
                        // The success event merges APS session params, the do-not-sell params and
                        // the selective-init count; for duplicate keys, later maps override
                        // earlier ones.
                        adsAnalytics.mediationInitializationSuccess(
                            id.toString(),
                            version,
                            startTime,
                            apsParams +
                                currentConfig.privacyConfig.doNotSellAnalyticsParams() +
                                selectiveInitAnalyticsParams(selectiveAdUnitIds),
                        )
                        cont.resume(Unit)
                    }
                }
            })
        }
    }

    private fun warnIfAdaptiveBannerChanged(banner: BannerPlacementConfig) {
        // Compares against the settings captured at construction, not the previous reload, so a
        // setting changed and later restored stops triggering the check.
        if (builtBannerConfig.adaptiveBanner == banner.adaptiveBanner &&
            builtBannerConfig.bannerFormat == banner.bannerFormat) return
        // Only the first caller to flip the flag logs.
        if (!adaptiveBannerChangeWarned.compareAndSet(false, true)) return
        WildLogger.log(
            "[Config] banner adaptive or format setting changed but is applied at " +
                "initialization; it takes effect on the next session " +
                "adaptive=${banner.adaptiveBanner} format=${banner.bannerFormat}",
            LogLevel.WARNING,
        )
    }

    /** A missing value keeps the mediation default; re-applied on every reload and consent change. */
    internal fun applyDoNotSell(context: Context) {
        // A null value returns early without logging, so the SDK keeps whatever value it already
        // had.
        val doNotSell = currentConfig.privacyConfig.doNotSell ?: return
        AppLovinPrivacySettings.setDoNotSell(doNotSell, context)
        WildLogger.log("[Mediation] do_not_sell applied value=$doNotSell", LogLevel.INFO)
    }

    /** Applies the SDK extra parameters at initialization. */
    internal fun applyExtraParameters(settings: AppLovinSdkSettings) {
        // Skipped when the list is empty, so the key is never set at startup unless some unit is
        // disabled; the reload path sets it unconditionally.
        val disabledIds = getDisabledB2bAdUnitIds(maxConfig, currentConfig)
        if (disabledIds.isNotEmpty()) {
            settings.setExtraParameter(DISABLE_B2B_PARAMETER_KEY, disabledIds)
        }
        // For example, networks ["a", "b"] become the single value "a,b".
        maxConfig?.filteredAdNetworks?.takeIf { it.isNotEmpty() }?.let { networks ->
            settings.setExtraParameter(TEST_MODE_NETWORK_PARAMETER_KEY, networks.joinToString(","))
        }
        // Blank overrides are ignored; a non-blank one is logged as a warning every time settings
        // are applied.
        maxConfig?.packageNameOverride?.takeIf { it.isNotBlank() }?.let { override ->
            settings.setExtraParameter(PACKAGE_NAME_OVERRIDE_PARAMETER_KEY, override)
            WildLogger.log(
                "[Mediation] reporting an overridden package name to the mediation",
                LogLevel.WARNING,
            )
        }
    }

    /**
     * Live settings (mute, strict full-screen activity handling), re-applied on every
     * configuration change.
     */
    internal fun applyLiveSettings(settings: AppLovinSdkSettings) {
        // Without a MAX config, mute and the full-screen display rule keep their current SDK
        // values.
        maxConfig?.let { config ->
            settings.setMuted(config.muted)
            settings.setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(
                config.failAdDisplayIfDontKeepActivities,
            )
        }
    }

    /**
     * Helpers here are pure functions of their arguments, so they can be used without an adapter
     * instance.
     */
    companion object {
        /** MAX SDK settings extra parameter keys. */
        const val STOP_RETRIES_PARAMETER_KEY = "disable_auto_retries"
        const val DISABLE_B2B_PARAMETER_KEY = "disable_b2b_ad_unit_ids"
        const val TEST_MODE_NETWORK_PARAMETER_KEY = "test_mode_network"
        const val PACKAGE_NAME_OVERRIDE_PARAMETER_KEY = "package_name_override"
        const val BID_FLOOR_PARAMETER_KEY = "jC7Fp"
        const val BID_CEILING_PARAMETER_KEY = "mCv4b"
        /** Analytics key for the number of selectively initialized ad units. */
        const val SELECTIVE_INIT_AD_UNITS_PARAM = "max_selective_init_ad_units"

        /** Analytics scalar — the ad unit ids themselves never ship. */
        fun selectiveInitAnalyticsParams(adUnitIds: List<String>): Map<String, String> =
            if (adUnitIds.isEmpty()) emptyMap()
            else mapOf(SELECTIVE_INIT_AD_UNITS_PARAM to adUnitIds.size.toString())

        /** Empty unless selective init is on; otherwise the enabled interstitial and
         *  rewarded ad unit ids plus all banner ids, without empty or duplicate ids. */
        fun selectiveInitAdUnitIds(maxConfig: MaxConfig?): List<String> =
            if (maxConfig?.selectiveInitialization != true) emptyList()
            else (
                maxConfig.interstitialAdUnits.filter { it.isEnabled } +
                    maxConfig.rewardedAdUnits.filter { it.isEnabled } +
                    maxConfig.bannerAdUnits
                ).asSequence()
                .map { it.adUnitId }
                .filter { it.isNotEmpty() }
                .distinct()
                .toList()

        /** Comma-separated disabled B2B ad unit ids; empty when there are none. */
        fun getDisabledB2bAdUnitIds(maxConfig: MaxConfig?, config: WildAdsConfig): String =
            disabledB2bAdUnitIdSet(maxConfig, config).joinToString(",")

        /**
         * This overload takes the two bid-floor flags directly instead of reading them from a
         * `WildAdsConfig`.
         */
        fun getDisabledB2bAdUnitIds(
            maxConfig: MaxConfig?,
            interstitialBidFloorEnabled: Boolean,
            rewardedBidFloorEnabled: Boolean,
        ): String =
            disabledB2bAdUnitIdSet(maxConfig, interstitialBidFloorEnabled, rewardedBidFloorEnabled)
                .joinToString(",")

        /**
         * Merges the per-unit flag with the per-type bid-floor setting: an enabled floor
         * disables B2B loading for every unit of that type.
         */
        fun disabledB2bAdUnitIdSet(maxConfig: MaxConfig?, config: WildAdsConfig): Set<String> =
            disabledB2bAdUnitIdSet(
                maxConfig,
                config.bidFloorConfigFor(AdType.INTERSTITIAL).enabled,
                config.bidFloorConfigFor(AdType.REWARDED).enabled,
            )

        /**
         * For example, with the interstitial floor on and units I1 and I2, plus rewarded R1
         * (flagged) and R2 (not flagged) with the rewarded floor off, the result is {I1, I2, R1},
         * which joins to "I1,I2,R1"; the isEnabled flag is not checked.
         */
        fun disabledB2bAdUnitIdSet(
            maxConfig: MaxConfig?,
            interstitialBidFloorEnabled: Boolean,
            rewardedBidFloorEnabled: Boolean,
        ): Set<String> = (
            (maxConfig?.interstitialAdUnits.orEmpty()
                .filter { interstitialBidFloorEnabled || it.disableMaxB2bLoad }) +
                (maxConfig?.rewardedAdUnits.orEmpty()
                    .filter { rewardedBidFloorEnabled || it.disableMaxB2bLoad })
            ).map { it.adUnitId }.toSet()

        /**
         * Resolves an ad unit's effective config: the declared config when the ad unit is
         * known; otherwise a default config for that id.
         */
        fun resolveAdUnitConfig(adUnitId: String, configured: List<AdUnitConfig>?): AdUnitConfig =
            configured?.firstOrNull { it.adUnitId == adUnitId } ?: AdUnitConfig(adUnitId)
    }

    /**
     * Returns null when no banner units are configured; otherwise it uses the first hosted id with
     * the placement settings from the current config.
     */
    override fun createBannerAd(): IWildBannerAd? =
        hostedBannerAdUnitIds.firstOrNull()?.let { adUnitId ->
            val placement = currentConfig.globalBannerPlacementConfig
            createMaxBanner(adUnitId, placement.bannerFormat, placement.adaptiveBanner)
        }

    override fun createBannerAd(adUnitId: String, format: BannerFormat?, adaptive: Boolean): IWildBannerAd? =
        createMaxBanner(adUnitId, format, adaptive)

    /**
     * An id missing from the config still gets an adapter, backed by a default `AdUnitConfig` for
     * that id.
     */
    override fun createInterstitialAd(adUnitId: String): IWildFullScreenAd =
        MaxInterstitialAdapter(
            adUnitConfig = resolveAdUnitConfig(adUnitId, maxConfig?.interstitialAdUnits),
            ad = MaxInterstitialAd(adUnitId, activity),
            activity = activity,
            apsController = apsController,
            impressionTriggerConfig = currentConfig.impressionTriggerConfig,
            observeExpiredAdReload = maxConfig?.observeExpiredAdReload ?: true,
            handleExpiredAdReload = maxConfig?.handleExpiredAdReload ?: false,
            useMaxShowState = maxConfig?.useMaxShowState ?: false,
        ).apply {
            // B2B state is fixed at creation from the current configs.
            b2bLoadDisabled = disabledB2bSet().contains(adUnitId)
        }

    /**
     * The disabled set is computed once for the whole batch, and only enabled units get an
     * adapter.
     */
    override fun createInterstitialAds(): List<IWildFullScreenAd> {
        val disabledIds = disabledB2bSet()
        return maxConfig?.interstitialAdUnits.orEmpty()
            .filter { it.isEnabled }
            .map { adUnit ->
                MaxInterstitialAdapter(
                    adUnitConfig = adUnit,
                    ad = MaxInterstitialAd(adUnit.adUnitId, activity),
                    activity = activity,
                    apsController = apsController,
                    impressionTriggerConfig = currentConfig.impressionTriggerConfig,
                    observeExpiredAdReload = maxConfig?.observeExpiredAdReload ?: true,
                    handleExpiredAdReload = maxConfig?.handleExpiredAdReload ?: false,
                    useMaxShowState = maxConfig?.useMaxShowState ?: false,
                ).apply {
                    b2bLoadDisabled = disabledIds.contains(adUnit.adUnitId)
                }
            }
    }

    /**
     * Rewarded ads come from `MaxRewardedAd.getInstance`, keyed by ad unit id, whereas
     * interstitials are constructed directly.
     */
    override fun createRewardedAd(adUnitId: String): IWildFullScreenAd =
        MaxRewardedAdapter(
            adUnitConfig = resolveAdUnitConfig(adUnitId, maxConfig?.rewardedAdUnits),
            ad = MaxRewardedAd.getInstance(adUnitId, activity),
            activity = activity,
            apsController = apsController,
            impressionTriggerConfig = currentConfig.impressionTriggerConfig,
            observeExpiredAdReload = maxConfig?.observeExpiredAdReload ?: true,
            handleExpiredAdReload = maxConfig?.handleExpiredAdReload ?: false,
            useMaxShowState = maxConfig?.useMaxShowState ?: false,
        ).apply {
            b2bLoadDisabled = disabledB2bSet().contains(adUnitId)
        }

    /**
     * Uses the same batch rule as interstitials: one disabled-set snapshot, and only enabled
     * units.
     */
    override fun createRewardedAds(): List<IWildFullScreenAd> {
        val disabledIds = disabledB2bSet()
        return maxConfig?.rewardedAdUnits.orEmpty()
            .filter { it.isEnabled }
            .map { adUnit ->
                MaxRewardedAdapter(
                    adUnitConfig = adUnit,
                    ad = MaxRewardedAd.getInstance(adUnit.adUnitId, activity),
                    activity = activity,
                    apsController = apsController,
                    impressionTriggerConfig = currentConfig.impressionTriggerConfig,
                    observeExpiredAdReload = maxConfig?.observeExpiredAdReload ?: true,
                    handleExpiredAdReload = maxConfig?.handleExpiredAdReload ?: false,
                    useMaxShowState = maxConfig?.useMaxShowState ?: false,
                ).apply {
                    b2bLoadDisabled = disabledIds.contains(adUnit.adUnitId)
                }
            }
    }

    /**
     * Banner ids are not filtered by enabled state, which matches the selective-init list that
     * includes every banner.
     */
    override val hostedBannerAdUnitIds: List<String>
        get() = maxConfig?.bannerAdUnits.orEmpty().map { it.adUnitId }

    override suspend fun initialize() {
        // Without a MAX config, the failure is reported to both analytics and telemetry before the
        // error is thrown, and the executor is never reached.
        if (maxConfig == null) {
            val error = AdError.MediationNotInitialized()
            adsAnalytics.mediationInitializationFail(
                id.toString(), version, System.currentTimeMillis(), error,
            )
            telemetry.reportError(
                TelemetryErrorCode.MAX_CONFIG_MISSING,
                "MaxConfig not found in WildAdsConfig",
            )
            throw error
        }
        // Each attempt is limited to 30 seconds; the trailing lambda returns true only for
        // `FailedToInitializeMediation` or `MemoryLimitReached` errors.
        ReliableExecutor.execute(
            "Mediation",
            timeoutPerAttempt = 30_000L,
            operation = { internalInitialize() },
        ) { error, _ ->
            error is AdError.FailedToInitializeMediation || error is AdError.MemoryLimitReached
        }
    }

    /**
     * The configs are replaced before the SDK check, so a reload that arrives before
     * initialization still shapes it.
     */
    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        warnIfAdaptiveBannerChanged(newConfig.globalBannerPlacementConfig)
        currentConfig = newConfig
        maxConfig = newConfig.maxConfig
        // Only the verbose flag, the B2B list, the live settings and do-not-sell are re-applied;
        // the selective ad units, the filtered networks and the package override keep their
        // initialization values.
        val sdk = this.sdk ?: return
        // A reload can both enable and disable verbose logging.
        sdk.settings.setVerboseLogging(maxConfig?.verboseLogging ?: false)
        // Set even when the list is empty, which clears ids that an earlier config had disabled.
        sdk.settings.setExtraParameter(
            DISABLE_B2B_PARAMETER_KEY,
            getDisabledB2bAdUnitIds(maxConfig, newConfig),
        )
        applyLiveSettings(sdk.settings)
        applyDoNotSell(activity)
    }

    override fun onConsentChanged() {
        // Before initialization there is no SDK to update; consent is applied later in
        // `internalInitialize`.
        sdk ?: return
        AppLovinPrivacySettings.setHasUserConsent(ConsentManager.getUserConsent(), activity)
        applyDoNotSell(activity)
    }

    /**
     * The configured identifiers while test mode is off; otherwise merged with the
     * device's runtime identifiers, looked up on IO since the app set lookup blocks
     * for up to 5s.
     */
    internal suspend fun resolveTestDeviceIds(configured: List<String>): List<String> {
        // With test mode off, no lookup runs, so the blocking app set call is avoided entirely.
        if (!currentConfig.mediationTestMode) return configured

        // Each lookup is wrapped in `runCatching`, so a throwing or timed-out lookup yields null
        // instead of failing initialization.
        val liveIds = withContext(Dispatchers.IO) { deviceIdLookups.map { lookup -> runCatching { lookup() }.getOrNull() } }
        val merged = MediationTestMode.mergeTestDeviceIds(configured, liveIds)

        // The log fires only when merging added ids beyond the configured ones.
        if (merged.size > configured.size) {
            WildLogger.log(
                "[Mediation] test mode registered runtime max test_devices=${merged.size}",
                LogLevel.DEBUG,
            )
        }

        return merged
    }

    /** No-op before [initialize] — the SDK only exists after initialization. */
    override fun trackAppEvent(eventName: String, params: Map<String, String>) {
        // Both `sdk` and `eventService` are null-safe calls, so events sent before initialization
        // are dropped.
        sdk?.eventService?.trackEvent(eventName, params)
    }

}
