package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.CustomAdImpression
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.LogLevel
import adsmanager.core.api.PlatformWrapperBuilder
import adsmanager.core.api.WildAdsSDKInfo
import adsmanager.core.configuration.ConfigFetchTrigger
import adsmanager.core.configuration.ConfigSource
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.CacheRequest
import adsmanager.core.internal.EcpmMultiplierCalculator
import adsmanager.core.internal.IEcpmMultiplierCalculator
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.InMemoryInterruptedViewStore
import adsmanager.core.internal.MemoryMonitor
import adsmanager.core.internal.NoOpViewInterruptTracker
import adsmanager.core.internal.PersistentViewInterruptTracker
import adsmanager.core.internal.ViewInterruptClassifier
import adsmanager.core.internal.ViewInterruptTracker
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.mediation.IWildMediationAdapter
import adsmanager.core.mediation.ImpressionSessionTracker
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import adsmanager.core.utils.WebViewInfo
import adsmanager.core.utils.WildLogger

import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds every SDK analytics event, sends it through the platform wrapper, and forwards impression
 * revenue to Singular and Firebase. Config arrives through onConfigurationChanged; until then, the
 * config gates fall back to reporting.
 */
internal class AnalyticsReporter(
    private val platformWrapper: IPlatformWrapper,
    private val memoryMonitor: IMemoryMonitor,
    private val persistentViewInterruptTracker: ViewInterruptTracker,
    private val deviceFormFactor: String = "unknown",
    private val ecpmMultiplierCalculator: IEcpmMultiplierCalculator = EcpmMultiplierCalculator(),
) : IAnalyticsReporter {
    /**
     * Keeps view-interrupt state in an in-memory store created for this reporter.
     */
    constructor(
        platformWrapper: IPlatformWrapper,
        memoryMonitor: IMemoryMonitor,
        deviceFormFactor: String = "unknown",
        ecpmMultiplierCalculator: IEcpmMultiplierCalculator = EcpmMultiplierCalculator(),
    ) : this(
        platformWrapper,
        memoryMonitor,
        PersistentViewInterruptTracker(InMemoryInterruptedViewStore()),
        deviceFormFactor,
        ecpmMultiplierCalculator,
    )

    private companion object {
        @Deprecated("CUSTOM_AD_PLATFORM is deprecated.")
        const val CUSTOM_AD_PLATFORM = "custom"

        /** Mediation params dropped from custom impression events. */
        val MEDIATION_KEYS = setOf("mediation", "sdkVersion")
    }

    // region Properties

    private var initializationStartTimestamp: Long? = null
    private var initializationSuccessTimestamp: Long? = null
    private var metadata: IWildAdsMetadata? = null
    private var adsConfig: WildAdsConfig? = null

    // [viewInterruptTracker] starts as a no-op until [resolveViewInterrupt] enables the persistent
    // tracker.
    @Volatile private var viewInterruptTracker: ViewInterruptTracker = NoOpViewInterruptTracker
    @Volatile private var viewInterruptResolved = false
    /**
     * Built once from the constructor value and appended to view opportunity, display and start
     * events.
     */
    private val deviceParams = mapOf("device_type" to deviceFormFactor)
    // Host-set global extra params, merged into every sendAnalyticsEvent at emit time (after the SDK's
    // params, so they win on a key clash) without touching existing call sites. See mergeCustomParams.
    @Volatile private var customEventParams: Map<String, String> = emptyMap()
    // A reserved key a host overrides this way has its value used verbatim; the first time each key does
    // so, we raise a WARNING so the silent override gets noticed. Each key is reported once per
    // reporter, rather than spamming on every event.
    private val warnedCustomParamCollisions = ConcurrentHashMap.newKeySet<String>()
    // Keys dropped from every SDK event before it is sent. Emit-time, so the debug replay shows what
    // was actually sent rather than the pre-filter dictionary.
    @Volatile private var excludedEventParams: Set<String> = emptySet()

    private var activeMediationAdapter: IWildMediationAdapter? = null

    /** Whether mediation is started during initialization, as passed to initializationStart. */
    private var startMediation: Boolean = true

    /** Config source of the most recent init config fetch (used in initialization_success). */
    private var initConfigSource: String = ConfigSource.REMOTE.value

    // Per-instance ID sent with every event as `runtime_id` and used as a crash-report session key.
    val runtimeId: UUID = UUID.randomUUID()

    /**
     * Reassignable; session keys and allowlisted breadcrumbs go to this context.
     */
    internal var crashReportContext: CrashReportContext = FirebaseCrashReportContext

    /**
     * Stays no-op, dropping counts and errors, until it is reassigned.
     */
    internal var telemetry: AdsTelemetry = NoOpAdsTelemetry

    /**
     * This is resolved on the first ad_impression only, and never while trackFirebaseAnalytics is
     * false. That access sits inside the try in trackFirebaseImpression, so a failure obtaining
     * the instance is reported to telemetry rather than thrown.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    // endregion

    // region Private Functions

    /**
     * Applies the host's global [custom] params onto [target] and reports any SDK-owned key they set,
     * so an accidental override never goes unnoticed. A reserved key takes the host's value (overriding
     * the SDK's), with a single WARNING per key; a first-contact key is added silently.
     */
    private fun applyCustomParams(target: MutableMap<String, String>, custom: Map<String, String>, sdkKeys: Set<String>) {
        for ((key, value) in custom) {
            if (key.isEmpty()) continue  // skip an empty key, there is nothing sensible to send it under
            // The membership test runs first, so only reserved keys ever enter the warned set.
            // After the first time, add returns false, which keeps the warning to one per key for
            // the life of this reporter.
            if (key in sdkKeys && warnedCustomParamCollisions.add(key)) {
                WildLogger.log("[Analytics] a custom param overrides a reserved SDK key; using the game value key=$key", LogLevel.WARNING)
            }
            target[key] = value
        }
    }

    // Present only when the placement has a banner config.
    private fun bannerRefreshPolicyParams(opportunity: BannerViewOpportunity): Map<String, String> {
        // Returns empty when no config is loaded or the placement has no banner config, so the key
        // is simply absent.
        val config = adsConfig?.getSpecificBannerConfig(opportunity.placementName) ?: return emptyMap()
        return mapOf("pause_auto_refresh_during_full_screen_ads" to config.pauseAutoRefreshDuringFullScreenAds.toString())
    }

    private fun bannerSessionViewParams(sessionViewStats: SessionViewStats? = null): Map<String, String> {
        // With no stats passed, a fresh banner snapshot is captured at call time.
        return (sessionViewStats ?: SessionViewStats.capture(AdType.BANNER)).dictionary
    }

    private fun enrichParams(parameters: Map<String, String>): MutableMap<String, String> {
        // The caller's map is copied, and each enriched key below overwrites an event param of the
        // same name.
        val params = parameters.toMutableMap()
        params["runtime_id"] = runtimeId.toString()
        params["first_install_id"] = platformWrapper.getFirstInstallId()
        params["wild_ads_sdk_version"] = WildAdsSDKInfo.VERSION
        // The adapter values overwrite event params with the same keys. customImpression strips
        // both keys again through MEDIATION_KEYS.
        activeMediationAdapter?.let {
            params["sdkVersion"] = it.version
            params["mediation"] = it.id.toString()
        }
        initializationStartTimestamp?.let {
            // Absent until initializationStart runs. For example, a start at 1000 and now at 1750
            // gives "750".
            params["milliseconds_since_initialization_start"] = (System.currentTimeMillis() - it).toString()
        }
        initializationSuccessTimestamp?.let {
            params["milliseconds_since_initialization_success"] = (System.currentTimeMillis() - it).toString()
        }
        metadata?.let {
            for ((key, value) in it.toDictionary()) {
                // A metadata key "level" is sent as "user_metadata_level".
                params["user_metadata_$key"] = value
            }
        }
        // Memory is sampled again for every event sent.
        val (freeMemoryMB, usedMemoryMB, totalMemoryMB) = memoryMonitor.getDeviceMemoryMB()
        params["free_memory_mb"] = freeMemoryMB.toString()
        params["used_memory_mb"] = usedMemoryMB.toString()
        params["total_memory_mb"] = totalMemoryMB.toString()
        params["total_rounded_memory_mb"] =
            MemoryMonitor.roundUpToSoldRamSizeMB(totalMemoryMB).toString()

        return params
    }

    /** Maps an ad type to the Firebase ad_format value. */
    private fun firebaseAdFormat(adType: AdType): String = when (adType) {
        AdType.INTERSTITIAL -> "Interstitial"
        AdType.REWARDED -> "RewardedVideo"
        AdType.BANNER -> "Banner"
    }

    // A MAX impression with no network name is dropped from track_sdk_view_start AND ad revenue when
    // max_config.drop_revenue_without_network_name is enabled, so an impression is never attributed
    // to an empty network.
    private fun isReportableImpression(adInfo: WildAdInfo): Boolean {
        // Only MAX impressions are ever gated. With no config loaded yet, or with the flag off,
        // the impression is reported. isNotBlank treats a whitespace-only network name as missing.
        if (adInfo.mediationId != MediationId.MAX) return true
        val maxConfig = adsConfig?.maxConfig ?: return true
        if (!maxConfig.dropRevenueWithoutNetworkName) return true
        if (adInfo.adNetworkName.isNotBlank()) return true
        WildLogger.log("[Analytics] dropped view-start and ad revenue for an impression with no ad network ad_type=${adInfo.reportedAdType} ad_unit=${adInfo.adUnitId}", LogLevel.WARNING)
        return false
    }

    // Logs a crash-report breadcrumb when breadcrumbs are enabled and the event is in the allowlist.
    private fun logFirebaseBreadcrumb(eventName: String, parameters: Map<String, String>) {
        val telemetry = adsConfig?.telemetryConfig
        // With no config, breadcrumbs are on with the default allowlist. A config with breadcrumbs
        // disabled suppresses all of them. A config with no event list falls back to the defaults.
        if (telemetry != null && !telemetry.firebaseBreadcrumbsEnabled) return
        val allowed = telemetry?.firebaseBreadcrumbEvents ?: FirebaseBreadcrumbs.DEFAULT_EVENTS
        if (eventName !in allowed) return
        crashReportContext.logEvent(eventName, parameters)
    }

    // Merges the host's external custom params into a finished dictionary. Applied at emit time in
    // sendAnalyticsEvent, so it picks up every existing call site with zero per-site change. No-op
    // while no custom params are set.
    private fun mergeCustomParams(target: MutableMap<String, String>, perCallCustomParams: Map<String, String>) {
        // One snapshot each; a concurrent setCustomEventParams swaps the field, not these maps.
        val global = customEventParams
        if (global.isEmpty() && perCallCustomParams.isEmpty()) return
        // The reserved-key set is taken before either map is applied, so a key first added by the
        // global params is not treated as reserved when the per-call params set it again. Per-call
        // params are applied second and win that clash without a warning.
        val sdkKeys = HashSet(target.keys)
        applyCustomParams(target, global, sdkKeys)
        applyCustomParams(target, perCallCustomParams, sdkKeys)
    }

    // Mark that a new view has opened/impressed. If a previous view never closed (missing close
    // callback) the tracker reports whether a mismatch occurred; we surface it as an internal error.
    // No-op when interrupted-views tracking is off (tracker = NoOp).
    private fun openViewInterruptBreadcrumb(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        // The tracker returns true when a previous view was still open. The resulting internal
        // error goes through the same send pipeline as any other event.
        val staleViewDetected = viewInterruptTracker.onViewStart(adOpportunityParams.getAdsViewParams(adInfo).dictionary, runtimeId.toString())
        if (staleViewDetected) {
            internalError("view-interrupt", "StaleViewBreadcrumbAtViewStart", "A new impression started while a previous one was still open — a close callback went missing.")
        }
    }

    // Drains any view left open and reports it as interrupted. Reached only through
    // [resolveViewInterrupt] while view-interrupt tracking is enabled.
    private fun reportPendingViewInterrupt() {
        // With nothing pending, nothing is reported.
        val interruptedView = viewInterruptTracker.drainPending() ?: return
        val verdict = ViewInterruptClassifier.classify(interruptedView)
        val event = AnalyticsEvents.View.Interrupt(
            viewParams = interruptedView.viewParams,
            previousRuntimeId = interruptedView.runtimeId,
            cause = verdict.cause,
            signal = verdict.signal,
            millisecondsSinceViewStart = interruptedView.leftForegroundMs?.let { it - interruptedView.viewStartMs },
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    // Called on every config change. With the flag off, ends any open view and switches to the no-op
    // tracker; on the first resolution with the flag on, switches to the persistent tracker and reports
    // any pending view. Once resolved, a later config can turn tracking off but not back on.
    private fun resolveViewInterrupt(newConfig: WildAdsConfig) {
        // Turning tracking off also marks it resolved. A later config with the flag on then
        // returns early below, and the tracker stays no-op.
        if (!newConfig.viewInterruptEnabled) {
            viewInterruptResolved = true
            // End the view on the outgoing tracker before swapping, so the persistent tracker does
            // not keep an open view that would later be drained as interrupted.
            viewInterruptTracker.onViewEnded()
            viewInterruptTracker = NoOpViewInterruptTracker
            return
        }
        if (viewInterruptResolved) return
        viewInterruptResolved = true
        // The drain below reads viewInterruptTracker, so the swap must come first or it would
        // drain the no-op tracker.
        viewInterruptTracker = persistentViewInterruptTracker
        reportPendingViewInterrupt()
    }

    /**
     * Pipeline order: telemetry count and breadcrumb, blocklist, optional "_lib" suffix,
     * enrichment, custom params, exclusions, then the platform send and the debug record.
     */
    private fun sendAnalyticsEvent(eventName: String, parameters: Map<String, String>, perCallCustomParams: Map<String, String> = emptyMap(), countForTelemetry: Boolean = true, excludedKeys: Set<String> = emptySet()) {
        if (countForTelemetry) {
            // Counted before the blocklist check, so blocklisted events are counted too.
            telemetry.countEvent(eventName, parameters)
            // Breadcrumbs are logged before the blocklist too, with the unsuffixed name and the
            // caller's params before enrichment or custom params.
            logFirebaseBreadcrumb(eventName, parameters)
        }
        // Skip the blocklisted events
        if (adsConfig?.analyticsBlacklist?.any {
                // Regex.matches needs the whole name to match, so "view_.*" blocks "view_start"
                // but "view" does not. An entry that fails to compile as a regex is compared by
                // plain equality instead.
                try {
                    // Only proceed when <it> is a valid regex. Or, if it is not a regex then treat as equality check
                    Regex(it).matches(eventName)
                } catch (_: Exception) {
                    it == eventName
                }
            } == true) {
            return // "analyticsBlacklist": if found in blocklist then don't report it at all
        }

        var name = eventName
        // "analyticsLibSuffixList": if found in suffix list then report the '_lib' suffixed name instead.
        // But, only proceed if config exists
        adsConfig?.analyticsLibSuffixList?.let { list ->
            if (
                list.any {
                    try {
                        // Only proceed when <it> is a valid regex. Or, if it is not a regex then treat as equality check
                        Regex(it).matches(eventName)
                    } catch (_: Exception) {
                        it == eventName
                    }
                }
            ) {
                name += "_lib"
            }
        }

        // Order matters here. Enrichment runs first, so custom params can override even enriched
        // keys such as runtime_id. Exclusions run last, so a host cannot bring an excluded key
        // back through custom params.
        val params = enrichParams(parameters)
        mergeCustomParams(params, perCallCustomParams)
        // Keys the host excluded from every event.
        if (excludedEventParams.isNotEmpty()) params.keys.removeAll(excludedEventParams)
        // Keys excluded for this call only.
        if (excludedKeys.isNotEmpty()) params.keys.removeAll(excludedKeys)
        platformWrapper.sendAnalyticsEvent(name, params)
        // The debug store gets the suffixed name and the filtered params, the same ones handed to
        // the platform wrapper.
        DebugAnalyticsEventStore.shared.addEvent(DebugAnalyticsEvent(eventName = name, parameters = params))
    }

    /**
     * Sends a track_sdk_view_start impression event, or a dropped-start event when the impression is not
     * reportable (missing network name). A dropped impression is not counted for telemetry.
     */
    private fun sendImpressionEvent(viewStart: IAnalyticsEvent, reportable: Boolean, extraParams: Map<String, String>, perCallCustomParams: Map<String, String> = emptyMap(), countForTelemetry: Boolean = true) {
        val event = if (reportable) viewStart else AnalyticsEvents.View.StartDropped(viewStart, "missing_network_name")
        // A dropped start is never counted for telemetry, whatever the caller passed. extraParams
        // are attached to either event.
        sendAnalyticsEvent(event.name, event.parameters + extraParams, perCallCustomParams, countForTelemetry = reportable && countForTelemetry)
    }

    private fun sessionViewParams(adOpportunityParams: AdOpportunityParams, adType: AdType): Map<String, String> {
        return (adOpportunityParams.getSessionViewStats()
            ?: SessionViewStats.capture(adType)).dictionary
    }

    // Impression-revenue reporting (Firebase `ad_impression` + Singular `adRevenue`) for mediated ad
    // impressions (interstitial/rewarded via viewStart, banner via bannerViewStart).
    private fun trackFirebaseImpression(adInfo: WildAdInfo) {
        trackFirebaseImpression(
            adPlatform = adInfo.mediationId.toString(),
            adSource = adInfo.adNetworkName,
            adUnitName = adInfo.adUnitId,
            adFormat = firebaseAdFormat(adInfo.reportedAdType),
            currency = "USD",
            revenue = adInfo.revenue,
        )
    }

    private fun trackSingularRevenue(adInfo: WildAdInfo) {
        trackSingularRevenue(
            adPlatform = adInfo.adNetworkName,
            currency = "USD",
            revenue = adInfo.revenue,
            adType = adInfo.reportedAdType.stringValue,
        )
    }

    // Gated by the trackSingularRevenue config flag; failures are reported to telemetry.
    private fun trackSingularRevenue(adPlatform: String, currency: String, revenue: Double, adType: String?) {
        // Comparing to false means a config that is not loaded yet still reports revenue; only an
        // explicit false turns it off.
        if (adsConfig?.trackSingularRevenue == false) return
        try {
            var data = SingularAdData(adPlatform, currency, revenue)
            if (adType != null) {
                // Falls back to the untyped data when withAdType returns null.
                data = data.withAdType(adType) ?: data
            }
            Singular.adRevenue(data)
        } catch (e: Throwable) {
            telemetry.reportError(TelemetryErrorCode.SINGULAR_REVENUE_FAILED, "Singular ad revenue reporting failed", e)
        }
    }

    // Gated by the trackFirebaseAnalytics config flag; failures are reported to telemetry.
    private fun trackFirebaseImpression(adPlatform: String, adSource: String, adUnitName: String, adFormat: String?, currency: String, revenue: Double) {
        // Same gate as Singular: with no config loaded, the impression is still logged.
        if (adsConfig?.trackFirebaseAnalytics == false) return
        try {
            val bundle = Bundle()
            bundle.putString("ad_platform", adPlatform)
            bundle.putString("ad_source", adSource)
            bundle.putString("ad_unit_name", adUnitName)
            // A null format, such as an empty custom impression ad type, leaves ad_format out of
            // the bundle rather than sending an empty value.
            if (adFormat != null) {
                bundle.putString("ad_format", adFormat)
            }
            bundle.putString("currency", currency)
            bundle.putDouble("value", revenue)
            firebaseAnalytics.logEvent("ad_impression", bundle)
        } catch (e: Throwable) {
            telemetry.reportError(TelemetryErrorCode.FIREBASE_IMPRESSION_FAILED, "Firebase ad impression reporting failed", e)
        }
    }

    // endregion

    // region IAnalyticsReporter

    /**
     * Records the initialization start time and reports the initialization start.
     */
    override fun initializationStart(startMediation: Boolean) {
        // Set before the event is sent, so the start event itself carries
        // milliseconds_since_initialization_start near 0. Each call restarts the clock.
        initializationStartTimestamp = System.currentTimeMillis()

        // Kept for the later initialization success and fail events; it stays true if
        // initializationStart is never called.
        this.startMediation = startMediation
        val event = AnalyticsEvents.Initialization.Start(
            webViewVersion = WebViewInfo.version,
            startMediation = startMediation
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        adsConfig = newConfig
        resolveViewInterrupt(newConfig)
    }

    override fun recordAppBackground() {
        viewInterruptTracker.onBackground()
    }

    override fun recordAppForeground(isFullScreenAdShowing: Boolean) {
        val mismatchDetected = viewInterruptTracker.onForeground(isFullScreenAdShowing)
        if (mismatchDetected) {
            internalError("view-interrupt", "StaleViewBreadcrumbAtForeground", "An impression was still open with no ad on screen — a close callback went missing.")
        }
    }

    override fun viewOpportunity(opportunityParams: AdOpportunityParams) {
        val event = AnalyticsEvents.View.Opportunity(opportunityParams)
        // deviceParams are added last and win over an event param with the same key.
        sendAnalyticsEvent(event.name, event.parameters + deviceParams, opportunityParams.customParams)
    }

    override fun cacheStart(request: CacheRequest) {
        val event = AnalyticsEvents.Cache.Start(request)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun cacheSuccess(request: CacheRequest, adInfo: WildAdInfo) {
        if (request.provider.isNullOrEmpty()) {
            // A missing provider is reported as an internal error, but the success event is still
            // sent.
            internalError("cache-success", "MissingProvider", "mediation=${request.mediation} ad_type=${request.adType} ad_unit=${request.adUnitId}")
        }
        val event = AnalyticsEvents.Cache.Success(request, adInfo.revenue, request.finishTimestamp ?: System.currentTimeMillis())
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun cacheFail(request: CacheRequest, error: AdError) {
        val event = AnalyticsEvents.Cache.Fail(request, error)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun cacheMiss(mediation: MediationId, adType: AdType) {
        val event = AnalyticsEvents.Cache.Miss(AdsCommonParams(mediation.toString(), adType, null, null, 0.0, null))
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun cacheSkip(mediation: MediationId, adType: AdType, error: AdError, retryCount: Int, adUnitId: String?) {
        val event = AnalyticsEvents.Cache.Skip(AdsCommonParams(mediation.toString(), adType, adUnitId, null, 0.0, null), error, retryCount)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun noFill(mediation: MediationId, adType: AdType, placementId: String, reason: NoFillReason) {
        val event = AnalyticsEvents.Cache.NoFill(AdsCommonParams(mediation.toString(), adType, null, null, null, null), placementId, adType, reason)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    /**
     * Registers adapter for enrichment purposes in upcoming event reports.
     */
    override fun setMediationAdapter(adapter: IWildMediationAdapter) {
        this.activeMediationAdapter = adapter
    }

    override fun setMetadata(metadata: IWildAdsMetadata) {
        this.metadata = metadata
    }

    override fun adUnderlaySkipped(opportunityParams: AdOpportunityParams) {
        val event = AnalyticsEvents.AdUnderlay.Skipped(opportunityParams)
        sendAnalyticsEvent(event.name, event.parameters, opportunityParams.customParams)
    }

    override fun viewOpportunityFail(error: AdError, opportunityParams: AdOpportunityParams) {
        val event = AnalyticsEvents.View.OpportunityFail(error, opportunityParams)
        sendAnalyticsEvent(event.name, event.parameters, opportunityParams.customParams)
    }

    override fun viewOpportunityDecision(opportunityParams: AdOpportunityParams) {
        val event = AnalyticsEvents.View.OpportunityDecision(opportunityParams)
        sendAnalyticsEvent(event.name, event.parameters, opportunityParams.customParams)
    }

    override fun viewOpportunitySuccess(opportunityParams: AdOpportunityParams) {
        val event = AnalyticsEvents.View.OpportunitySuccess(opportunityParams)
        sendAnalyticsEvent(event.name, event.parameters, opportunityParams.customParams)
    }

    override fun viewAttempt(params: AdsViewParams) {
        val event = AnalyticsEvents.View.Attempt(params, null)
        sendAnalyticsEvent(event.name, event.parameters, params.customParams)
    }

    override fun viewDisplay(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        val event = AnalyticsEvents.View.Display(
            common = adOpportunityParams,
            adInfo = adInfo,
            multipliers = ecpmMultiplierCalculator.multipliersFor(adInfo),
        )
        // deviceParams are added last, so its device_type wins over an event param of the same
        // name.
        sendAnalyticsEvent(event.name, event.parameters + sessionViewParams(adOpportunityParams, adInfo.reportedAdType) + deviceParams, adOpportunityParams.customParams)
    }

    override fun viewStart(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        val event = AnalyticsEvents.View.Start(
            common = adOpportunityParams,
            adInfo = adInfo,
            multipliers = ecpmMultiplierCalculator.multipliersFor(adInfo),
        )
        // Gate the impression-level analytics too: no network name → no view-start and no ad
        // revenue (uniform exclusion across all three sinks).
        val reportable = isReportableImpression(adInfo)

        sendImpressionEvent(event, reportable, sessionViewParams(adOpportunityParams, adInfo.reportedAdType) + deviceParams, adOpportunityParams.customParams)
        // The breadcrumb opens even for a dropped impression, after the start event has been sent.
        openViewInterruptBreadcrumb(adOpportunityParams, adInfo)

        // Revenue goes to Singular and Firebase only for a reportable impression, matching the
        // dropped start event.
        if (reportable) {
            trackSingularRevenue(adInfo)
            trackFirebaseImpression(adInfo)
        }
    }

    override fun viewClick(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        val event = AnalyticsEvents.View.Click(AdsViewParams(
            placement = adOpportunityParams.placementId,
            placementAdType = adOpportunityParams.placementAdType,
            providerName = adInfo.adNetworkName, adUnit = adInfo.adUnitId, revenue = adInfo.revenue,
            mediation = adInfo.mediationId.toString(),
            opportunityId = adOpportunityParams.opportunityId.toString(),
            adType = adInfo.reportedAdType,
            creativeId = adInfo.creativeId,
            bidCeiling = adInfo.bidCeiling?.toString(),
            cacheAttemptId = adInfo.cacheAttemptId,
        ),
            adInfo,
        )
        sendAnalyticsEvent(event.name, event.parameters + sessionViewParams(adOpportunityParams, adInfo.reportedAdType), adOpportunityParams.customParams)
    }

    override fun viewFail(error: AdError, params: AdOpportunityParams, adInfo: WildAdInfo?) {
        val adsViewParams = params.getAdsViewParams(adInfo)
        val event = AnalyticsEvents.View.Fail(adsViewParams, error)
        // With no ad info, session stats are captured for the placement's ad type.
        sendAnalyticsEvent(event.name, event.parameters + sessionViewParams(params, adInfo?.reportedAdType ?: params.placementAdType), params.customParams)

        // A failed view is a terminal outcome — end the breadcrumb so it is not reported as interrupted.
        viewInterruptTracker.onViewEnded()
    }

    override fun viewClose(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        val event = AnalyticsEvents.View.Close(
            common = adOpportunityParams.getAdsViewParams(adInfo),
            millisecondsSinceViewStart = adOpportunityParams.millisecondsSinceViewStart(),
            adInfo = adInfo,
            forceClose = adOpportunityParams.forceClose,
        )
        sendAnalyticsEvent(event.name, event.parameters + sessionViewParams(adOpportunityParams, adInfo.reportedAdType), adOpportunityParams.customParams)

        // A close ends the view breadcrumb opened in viewStart, if any.
        viewInterruptTracker.onViewEnded()
    }

    override fun viewReward(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo) {
        val event = AnalyticsEvents.View.Reward(
            common = adOpportunityParams.getAdsViewParams(adInfo),
            millisecondsSinceViewStart = adOpportunityParams.millisecondsSinceViewStart(),
            adInfo = adInfo,
            forceClose = adOpportunityParams.forceClose,
        )
        sendAnalyticsEvent(event.name, event.parameters, adOpportunityParams.customParams)
    }

    override fun initializationSuccess(initializationStartTimestamp: Long) {
        // Set before sending, so the success event carries
        // milliseconds_since_initialization_success near 0.
        initializationSuccessTimestamp = System.currentTimeMillis()

        val event = AnalyticsEvents.Initialization.Success(
            startTimestamp = initializationStartTimestamp,
            analyticsStack = PlatformWrapperBuilder.analyticsStackName(platformWrapper),
            startMediation = startMediation,
            configSource = initConfigSource
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun initializationFail(
        initializationStartTimestamp: Long,
        retryCount: Int,
        error: AdError,
        failureReason: SdkInitFailureReason?
    ) {
        val event = AnalyticsEvents.Initialization.Fail(
            error = error,
            retryCount = retryCount,
            startTimestamp = initializationStartTimestamp,
            failureReason = failureReason,
            analyticsStack = PlatformWrapperBuilder.analyticsStackName(platformWrapper),
            startMediation = startMediation
        )
        // An init failure with reason CONFIG_FETCH_ATTEMPT_FAILED is still sent, but it is neither
        // counted for telemetry nor breadcrumbed.
        sendAnalyticsEvent(event.name, event.parameters, countForTelemetry = failureReason != SdkInitFailureReason.CONFIG_FETCH_ATTEMPT_FAILED)
    }

    override fun bannerViewStart(
        opportunity: BannerViewOpportunity,
        adInfo: WildAdInfo,
        millisecondsSinceSessionLastImpression: Long?,
        sessionViewStats: SessionViewStats?,
        layoutParams: Map<String, String>,
    ) {
        val event = AnalyticsEvents.View.BannerStart(
            opportunity,
            adInfo,
            millisecondsSinceSessionLastImpression,
            ImpressionSessionTracker.sessionViewCount(AdType.BANNER),
        )
        // Gate the impression-level analytics: no network name → no view-start and no ad
        // revenue (uniform exclusion across all three sinks).
        val reportable = isReportableImpression(adInfo)

        // The session_* snapshot comes from the caller's SessionViewStats when one is passed.
        sendImpressionEvent(event, reportable, bannerSessionViewParams(sessionViewStats) + bannerRefreshPolicyParams(opportunity) + layoutParams + deviceParams, countForTelemetry = millisecondsSinceSessionLastImpression == null)
        // Banner starts open no view-interrupt breadcrumb; only viewStart does.
        if (!reportable) return

        trackSingularRevenue(adInfo)
        trackFirebaseImpression(adInfo)
    }

    override fun userConsentUpdate(hasConsent: Boolean, changed: Boolean) {
        val event = AnalyticsEvents.UserConsent.Update(hasConsent, changed)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun bannerViewOpportunityStart(opportunity: BannerViewOpportunity) {
        val event = AnalyticsEvents.Banner.ViewOpportunityStart(opportunity)
        sendAnalyticsEvent(event.name, event.parameters + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerViewOpportunityStop(opportunity: BannerViewOpportunity) {
        val event = AnalyticsEvents.Banner.ViewOpportunityStop(opportunity)
        sendAnalyticsEvent(event.name, event.parameters + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerViewOpportunityFail(opportunity: BannerViewOpportunity, error: AdError) {
        val event = AnalyticsEvents.Banner.ViewOpportunityFail(opportunity, error)
        sendAnalyticsEvent(event.name, event.parameters + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerCacheSuccess(opportunity: BannerViewOpportunity, adInfo: WildAdInfo, apsBid: ApsBidOutcome?, layoutParams: Map<String, String>, bidCeilingParams: BidCeilingParams?) {
        val event = AnalyticsEvents.Banner.CacheSuccess(opportunity, adInfo, apsBid, layoutParams, bidCeilingParams)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun bannerCacheFail(opportunity: BannerViewOpportunity, error: AdError, apsBid: ApsBidOutcome?, bidCeiling: Double?, bidCeilingParams: BidCeilingParams?) {
        val event = AnalyticsEvents.Banner.CacheFail(opportunity, error, apsBid, bidCeiling, bidCeilingParams)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun bannerStartAutoRefresh(opportunity: BannerViewOpportunity) {
        val event = AnalyticsEvents.Banner.StartAutoRefresh(opportunity)
        sendAnalyticsEvent(event.name, event.parameters + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerPauseAutoRefresh(opportunity: BannerViewOpportunity) {
        val event = AnalyticsEvents.Banner.PauseAutoRefresh(opportunity)
        sendAnalyticsEvent(event.name, event.parameters + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerViewDisplay(
        opportunity: BannerViewOpportunity,
        adInfo: WildAdInfo,
        layoutParams: Map<String, String>,
    ) {
        val event = AnalyticsEvents.View.BannerDisplay(opportunity, adInfo)
        sendAnalyticsEvent(event.name, event.parameters + bannerSessionViewParams() + bannerRefreshPolicyParams(opportunity) + layoutParams + deviceParams)
    }

    override fun bannerViewClick(opportunity: BannerViewOpportunity, adInfo: WildAdInfo) {
        val params = AdsViewParams(
            placement = opportunity.placementName,
            placementAdType = opportunity.adType,
            providerName = adInfo.adNetworkName, adUnit = adInfo.adUnitId,
            revenue = adInfo.revenue,
            mediation = adInfo.mediationId.toString(),
            opportunityId = opportunity.id.toString(),
            adType = adInfo.reportedAdType,
            creativeId = adInfo.creativeId,
            bidCeiling = adInfo.bidCeiling?.toString(),
            cacheAttemptId = adInfo.cacheAttemptId,
        )
        val event = AnalyticsEvents.View.Click(params, adInfo)
        sendAnalyticsEvent(event.name, event.parameters + bannerSessionViewParams() + bannerRefreshPolicyParams(opportunity))
    }

    override fun bannerViewFail(opportunity: BannerViewOpportunity, error: AdError, adInfo: WildAdInfo) {
        val params = AdsViewParams(
            placement = opportunity.placementName,
            placementAdType = opportunity.adType,
            providerName = adInfo.adNetworkName, adUnit = adInfo.adUnitId,
            revenue = adInfo.revenue,
            mediation = adInfo.mediationId.toString(),
            opportunityId = opportunity.id.toString(),
            adType = adInfo.reportedAdType,
            creativeId = adInfo.creativeId,
            cacheAttemptId = adInfo.cacheAttemptId,
        )
        val event = AnalyticsEvents.View.Fail(params, error)
        sendAnalyticsEvent(event.name, event.parameters + bannerSessionViewParams() + bannerRefreshPolicyParams(opportunity))
    }

    override fun rewardedButtonViewOpportunity(placement: String, opportunityId: UUID) {
        val event = AnalyticsEvents.RewardedButtonView.Opportunity(placement, opportunityId)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun rewardedButtonViewStart(placement: String, opportunityId: UUID) {
        val event = AnalyticsEvents.RewardedButtonView.Start(placement, opportunityId)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun rewardedButtonViewFail(placement: String, opportunityId: UUID, error: AdError) {
        val event = AnalyticsEvents.RewardedButtonView.Fail(placement, opportunityId, error)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun configFetch(mediation: String, playerId: String, configSource: String, trigger: String, fetchDuration: Long, success: Boolean, errorCode: String?, errorDescription: String?) {
        // Only an INIT-trigger fetch updates the source reported by initializationSuccess. That
        // fetch has to be reported before initializationSuccess, or the default remote value is
        // sent.
        if (trigger == ConfigFetchTrigger.INIT.value) {
            initConfigSource = configSource
        }
        val event = AnalyticsEvents.Initialization.ConfigFetch(
            mediation = mediation, playerId = playerId, configSource = configSource,
            trigger = trigger, fetchDuration = fetchDuration, success = success,
            errorCode = errorCode, errorDescription = errorDescription
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun configInvalid(mediation: String, field: String, value: String, reason: String) {
        val event = AnalyticsEvents.Initialization.ConfigInvalid(
            mediation = mediation, configField = field, configValue = value, reason = reason
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun mediationInitializationStart(mediationId: String, sdkVersion: String) {
        val event = AnalyticsEvents.Initialization.MediationStart(
            mediation = mediationId,
            sdkVersion = sdkVersion,
            userConsent = ConsentManager.getUserConsent()
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun mediationInitializationSuccess(mediationId: String, sdkVersion: String, initializationStartTimestamp: Long, extraParams: Map<String, String>) {
        val event = AnalyticsEvents.Initialization.MediationSuccess(
            mediation = mediationId,
            sdkVersion = sdkVersion,
            startTimestamp = initializationStartTimestamp,
            userConsent = ConsentManager.getUserConsent(),
            extraParams = extraParams
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun mediationInitializationFail(mediationId: String, sdkVersion: String, initializationStartTimestamp: Long, error: AdError) {
        val event = AnalyticsEvents.Initialization.MediationFail(
            mediation = mediationId,
            sdkVersion = sdkVersion,
            startTimestamp = initializationStartTimestamp, error = error
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    fun webViewPreloadFail(mediationId: String, sdkVersion: String, error: Throwable) {
        val event = AnalyticsEvents.Initialization.WebViewPreloadFail(
            mediationId,
            sdkVersion,
            error.javaClass.simpleName,
            error.message
        )
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun internalError(source: String, errorCode: String, errorDescription: String) {
        // Logged locally first, so the error still shows up in the log if its event is
        // blocklisted.
        WildLogger.log("[Analytics] internal error source=$source error_code=$errorCode $errorDescription", LogLevel.ERROR)
        val event = AnalyticsEvents.Internal.Error(source, errorCode, errorDescription)
        sendAnalyticsEvent(event.name, event.parameters)
    }

    override fun setCrashReportKeys(projectId: String, environment: String, playerId: String): SdkSessionKeys {
        val keys = SdkSessionKeys(
            runtimeId = runtimeId.toString(),
            userId = playerId,
            firstInstallId = platformWrapper.getFirstInstallId(),
            projectId = projectId,
            environment = environment,
            webViewVersion = WebViewInfo.version
        )
        crashReportContext.setSessionKeys(keys)
        return keys
    }

    // region Custom event params

    override fun setCustomEventParams(params: Map<String, String>) {
        // Merge so repeated calls accumulate; assigning a new immutable map keeps it a single volatile write.
        customEventParams = customEventParams + params
    }

    override fun removeCustomEventParams(keys: Set<String>) {
        // Keys that are not present are ignored.
        customEventParams = customEventParams - keys
    }

    override fun clearCustomEventParams() {
        customEventParams = emptyMap()
    }

    override fun setExcludedEventParams(keys: Set<String>) {
        // This replaces rather than accumulates, and it copies the caller's set, so later changes
        // to that set have no effect.
        excludedEventParams = keys.toSet()
    }

    override fun clearExcludedEventParams() {
        excludedEventParams = emptySet()
    }

    // endregion

    // endregion

    // region Custom impressions

    /** Reports a custom impression and forwards its revenue, if any, to Singular and Firebase. */
    override fun customImpression(impression: CustomAdImpression) {
        val event = AnalyticsEvents.CustomImpression.Start(impression)
        // Not counted for telemetry, and the mediation keys are left out of the event.
        sendAnalyticsEvent(
            event.name, event.parameters, countForTelemetry = false,
            excludedKeys = MEDIATION_KEYS,
        )

        // An impression without revenue is reported as an event only; nothing goes to Singular or
        // Firebase.
        val revenue = impression.revenue ?: return

        // Forward revenue keyed by the provider-reported source and value.
        trackSingularRevenue(impression.source, impression.currency, revenue, null)
        trackFirebaseImpression(
            adPlatform = CUSTOM_AD_PLATFORM,
            adSource = impression.source,
            adUnitName = impression.providerPlacementId.ifEmpty { impression.placement },
            adFormat = impression.adType.ifEmpty { null },
            currency = impression.currency,
            revenue = revenue,
        )
    }

    // endregion
}
