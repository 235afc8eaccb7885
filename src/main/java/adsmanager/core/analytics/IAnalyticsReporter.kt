/*
 * Declares the analytics sink for the ad SDK as one event method per lifecycle step: config fetch,
 * SDK and mediation init, caching, view opportunities, full-screen and banner views, rewarded
 * buttons and app state. It also holds session state (custom and excluded event params, metadata,
 * mediation adapter) that callers set before or between events. It extends IConfigObserver, so it
 * can also act as a config observer. Its crash report keys are returned as SdkSessionKeys, the
 * same type FirebaseCrashReportContext.setSessionKeys writes as Crashlytics custom keys.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.CustomAdImpression
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.MediationId
import adsmanager.core.internal.CacheRequest
import adsmanager.core.mediation.IWildMediationAdapter
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome

import java.util.UUID

/**
 * Core analytics events and breadcrumbs.
 */
interface IAnalyticsReporter : IConfigObserver {
    /**
     * Custom params are added by map and removed only by key, while excluded params are set by
     * key; each set has its own clear call.
     */
    fun setCustomEventParams(params: Map<String, String>)
    fun removeCustomEventParams(keys: Set<String>)
    fun clearCustomEventParams()
    fun setExcludedEventParams(keys: Set<String>)
    fun clearExcludedEventParams()

    fun setMetadata(metadata: IWildAdsMetadata)

    fun setMediationAdapter(adapter: IWildMediationAdapter)

    /**
     * The result carries six fields, and FirebaseCrashReportContext.setSessionKeys writes each one
     * under a wild_ads_ prefix, for example runtimeId as wild_ads_runtime_id.
     */
    fun setCrashReportKeys(projectId: String, environment: String, playerId: String): SdkSessionKeys

    /**
     * Both error fields default to null, so a successful fetch can be reported without them.
     */
    fun configFetch(
        mediation: String,
        playerId: String,
        configSource: String,
        trigger: String,
        fetchDuration: Long,
        success: Boolean,
        errorCode: String? = null,
        errorDescription: String? = null,
    )

    fun configInvalid(mediation: String, field: String, value: String, reason: String)

    fun internalError(source: String, errorCode: String, errorDescription: String)

    /**
     * startMediation defaults to true.
     */
    fun initializationStart(startMediation: Boolean = true)
    fun initializationSuccess(initializationStartTimestamp: Long)
    /**
     * failureReason is optional, and SdkInitFailureReason.isSkip is true only for
     * DISABLED_BY_CONFIG and TOTAL_MEMORY_BELOW_MINIMUM, which mark a skip by design rather than
     * an error.
     */
    fun initializationFail(
        initializationStartTimestamp: Long,
        retryCount: Int,
        error: AdError,
        failureReason: SdkInitFailureReason? = null,
    )

    /**
     * Success and fail take the start timestamp, so the caller must keep it from the start step
     * until the outcome is known.
     */
    fun mediationInitializationStart(mediationId: String, sdkVersion: String)
    fun mediationInitializationSuccess(
        mediationId: String,
        sdkVersion: String,
        initializationStartTimestamp: Long,
        extraParams: Map<String, String> = emptyMap(),
    )
    fun mediationInitializationFail(mediationId: String, sdkVersion: String, initializationStartTimestamp: Long, error: AdError)

    /**
     * Start, success and fail take the full CacheRequest, while miss and skip take only the
     * mediation and ad type; skip also takes a retry count and an optional ad unit id.
     */
    fun cacheStart(request: CacheRequest)
    fun cacheSuccess(request: CacheRequest, adInfo: WildAdInfo)
    fun cacheMiss(mediation: MediationId, adType: AdType)
    fun cacheFail(request: CacheRequest, error: AdError)
    fun cacheSkip(mediation: MediationId, adType: AdType, error: AdError, retryCount: Int, adUnitId: String? = null)

    fun bannerViewOpportunityStart(opportunity: BannerViewOpportunity)

    /**
     * APS bid, layout and bid ceiling details are optional; only the fail call has a bare
     * bidCeiling value.
     */
    fun bannerCacheSuccess(opportunity: BannerViewOpportunity, adInfo: WildAdInfo, apsBid: ApsBidOutcome? = null, layoutParams: Map<String, String> = emptyMap(), bidCeilingParams: BidCeilingParams? = null)
    fun bannerCacheFail(opportunity: BannerViewOpportunity, error: AdError, apsBid: ApsBidOutcome? = null, bidCeiling: Double? = null, bidCeilingParams: BidCeilingParams? = null)

    fun bannerStartAutoRefresh(opportunity: BannerViewOpportunity)
    fun bannerPauseAutoRefresh(opportunity: BannerViewOpportunity)

    fun viewOpportunity(opportunityParams: AdOpportunityParams)
    fun viewOpportunityDecision(opportunityParams: AdOpportunityParams)
    fun viewOpportunitySuccess(opportunityParams: AdOpportunityParams)
    fun viewOpportunityFail(error: AdError, opportunityParams: AdOpportunityParams)

    fun viewStart(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo)
    fun viewDisplay(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo)
    fun viewClick(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo)
    fun viewClose(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo)
    fun viewReward(adOpportunityParams: AdOpportunityParams, adInfo: WildAdInfo)
    fun viewFail(error: AdError, params: AdOpportunityParams, adInfo: WildAdInfo? = null)

    /**
     * millisecondsSinceSessionLastImpression has no default and is nullable, so callers must pass
     * null explicitly when they have no value.
     */
    fun bannerViewStart(
        opportunity: BannerViewOpportunity,
        adInfo: WildAdInfo,
        millisecondsSinceSessionLastImpression: Long?,
        sessionViewStats: SessionViewStats? = null,
        layoutParams: Map<String, String> = emptyMap(),
    )
    fun rewardedButtonViewOpportunity(placement: String, opportunityId: UUID)
    fun rewardedButtonViewStart(placement: String, opportunityId: UUID)
    fun rewardedButtonViewFail(placement: String, opportunityId: UUID, error: AdError)
    fun bannerViewDisplay(opportunity: BannerViewOpportunity, adInfo: WildAdInfo, layoutParams: Map<String, String> = emptyMap())
    fun bannerViewClick(opportunity: BannerViewOpportunity, adInfo: WildAdInfo)
    fun bannerViewFail(opportunity: BannerViewOpportunity, error: AdError, adInfo: WildAdInfo)
    fun bannerViewOpportunityFail(opportunity: BannerViewOpportunity, error: AdError)
    fun bannerViewOpportunityStop(opportunity: BannerViewOpportunity)

    fun adUnderlaySkipped(opportunityParams: AdOpportunityParams)
    /**
     * The reason is a NoFillReason, so only its two fixed cases can be passed.
     */
    fun noFill(mediation: MediationId, adType: AdType, placementId: String, reason: NoFillReason)
    fun recordAppBackground()
    fun recordAppForeground(isFullScreenAdShowing: Boolean)
    fun viewAttempt(params: AdsViewParams)
    fun userConsentUpdate(hasConsent: Boolean, changed: Boolean)
    fun customImpression(impression: CustomAdImpression)
}
