package adsmanager.core.api

import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.WildAdInfo
import android.app.Activity
import android.view.ViewGroup
import java.util.UUID

/**
 * AdsManager Presenter Interface
 *
 * This interface defines all public methods that can be called from
 * the Presenter layer.
 */
interface IWildlifeAdsManager {

    /**
     * Unified method for initializing and configuring the SDK with one method.
     *
     * @param projectId Your project id
     * @param environment Your environment
     * @param playerId Player ID (can be changed later with updatePlayerId)
     * @param activity Activity context for initialization
     * @param delegate Delegate to receive callbacks for configuration events
     * @param startMediation If true (default), mediation is also initialized. When false, call
     *   [startCachingVideoAds] to cache video ads.
     * @param configTimeoutMs Config-wait budget in milliseconds for a resumed session.
     *   `0` (default) = wait indefinitely.
     * @param firstSessionConfigTimeoutMs Config-wait budget in milliseconds for a first-ever-open
     *   session. `0` (default) = wait indefinitely.
     * @param defaultConfig Optional bundled fallback config, used when no fetched config is available.
     * @param testMode Boolean flag to enable test ads
     * @param completion Callback when initialization completes
     */
    fun initialize(
        projectId: String,
        environment: String,
        playerId: String,
        activity: Activity,
        delegate: IAdsDelegate?,
        startMediation: Boolean = true,
        configTimeoutMs: Long = 0L,
        firstSessionConfigTimeoutMs: Long = 0L,
        defaultConfig: WildAdsConfig? = null,
        testMode: Boolean = false,
        completion: () -> Unit
    )

    /**
     * Update the player ID after initialization.
     *
     * @param playerUserId The new player ID
     */
    fun updatePlayerId(playerUserId: String?)

    /**
     * Set user consent for ad personalization
     *
     * @param hasConsent Whether user has given consent
     */
    fun setUserConsent(hasConsent: Boolean)

    /**
     * Check if an interstitial ad is ready to show for the specified placement
     * @param placementId The placement ID to check
     * @return true if interstitial ad is ready
     */
    fun checkInterstitialAdFill(placementId: String?): Boolean

    /**
     * Check if a rewarded ad is ready to show for the specified placement
     * @param placementId The placement ID to check
     * @return true if rewarded ad is ready
     */
    fun checkRewardedAdFill(placementId: String?): Boolean

    /**
     * The demographic and metadata information for the participant, as currently held by the SDK.
     */
    var metadata: IWildAdsMetadata

    /**
     * Sets the set of custom events and params that will be sent on the
     * ad_imp events, into the event_params array. You can set the event names to be
     * excluded using setExcludedEventParams().
     *
     * @param params Custom params to be sent on the event_params array
     */
    fun setCustomEventParams(params: Map<String, String>)

    /**
     * Removes the given keys from the previously configured custom event params.
     *
     * @param keys Keys to be removed
     */
    fun removeCustomEventParams(keys: Set<String>)

    /**
     * Sets the set of events to be excluded on the ad_imp.
     *
     * @param keys Set of keys to be excluded on the ad_imp
     */
    fun setExcludedEventParams(keys: Set<String>)

    /**
     * Clears all the previously configured custom event params
     */
    fun clearCustomEventParams()

    /**
     * Clears all the previously excluded event params
     */
    fun clearExcludedEventParams()

    /**
     * Overrides config parameter values on top of the config fetched from the backend.
     */
    fun setConfigParams(params: Map<String, String>)

    /**
     * Removes the given keys from the config parameter overrides.
     */
    fun removeConfigParams(keys: Set<String>)

    /**
     * Sets the creative IDs.
     */
    fun setCreativeIds(ids: List<String>)

    /**
     * Track an app event.
     *
     * @param eventName Name of the event
     * @param params Event params
     */
    fun trackAppEvent(eventName: String, params: Map<String, String> = emptyMap())

    /**
     * One-stop call for a "show me an interstitial ad" user action.
     *
     * @param placementId Placement to show the ad for
     * @param opportunityId Optional caller-supplied UUID, e.g. the one returned by
     *   `createAdOpportunity`
     * @param onAdClosed Callback when ad closes (receives AdOpportunityData)
     * @param onAdDisplayed Callback with the opportunity data, plus an [AdError] if the ad
     *   couldn't be shown
     * @param customParams Custom params for this opportunity
     * @param maxWaitMs Maximum time to wait for the ad
     * @param onAdCompleted Callback when the ad flow completes
     */
    fun showInterstitialAd(
        placementId: String,
        opportunityId: UUID?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: ((AdOpportunityData, AdError?) -> Unit)?,
        customParams: Map<String, String> = emptyMap(),
        maxWaitMs: Long = 0L,
        onAdCompleted: ((AdOpportunityData, AdError?) -> Unit)? = null,
    )

    /**
     * One-stop call for a "show me a rewarded ad" user action.
     *
     * @param placementId Placement to show the ad for
     * @param opportunityId Optional caller-supplied UUID, e.g. the one returned by
     *   `createAdOpportunity`
     * @param onAdRewarded Callback when reward is granted
     * @param onAdClosed Callback when ad closes (receives AdOpportunityData)
     * @param onAdDisplayed Callback with the opportunity data, plus an [AdError] if the ad
     *   couldn't be shown
     * @param customParams Custom params for this opportunity
     * @param maxWaitMs Maximum time to wait for the ad
     * @param onAdCompleted Callback when the ad flow completes
     */
    fun showRewardedAd(
        placementId: String,
        opportunityId: UUID?,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: ((AdOpportunityData, AdError?) -> Unit)?,
        customParams: Map<String, String> = emptyMap(),
        maxWaitMs: Long = 0L,
        onAdCompleted: ((AdOpportunityData, AdError?) -> Unit)? = null,
    )

    /**
     * Generate an opportunity for a forthcoming ad presentation.
     */
    fun createAdOpportunity(
        adType: AdType,
        placementId: String?,
        customParams: Map<String, String>? = null,
    ): String

    /**
     * Mark a previously-generated opportunity as failed.
     */
    fun logOpportunityFailed(
        opportunityId: String?,
        adType: AdType,
        placementId: String?,
        errorReason: String?,
    )

    /**
     * Evaluate rewarded ad button opportunity.
     * @param placementId The placement ID to check
     */
    fun evaluateShowRewardedButtonOpportunity(placementId: String?): Boolean

    /**
     * Report analytics event for rewarded ad button visibility.
     */
    fun reportRewardedButtonAnalytics(placementId: String?)

    /**
     * Get remaining views for today
     */
    fun getRemainingViews(placementId: String?, adType: AdType): Int

    /**
     * Get max views per day
     */
    fun getMaxViews(placementId: String?, adType: AdType): Int

    /**
     * Check if the max impressions per day limit is enabled
     */
    fun isMaxImpressionsPerDayEnabled(placementId: String?, adType: AdType): Boolean

    /**
     * Get seconds until the impression count resets.
     */
    fun getSecondsToResetImpressionCount(placementId: String?): Int

    /**
     * Log custom impression for analytics/capping
     */
    fun logCustomImpression(impression: CustomAdImpression)

    /**
     * Check if a full-screen ad (interstitial or rewarded) is currently being displayed.
     */
    fun isShowingFullScreenAd(): Boolean

    /** Current BannerAdSize Displayed. */
    fun getDisplayedBannerSize(): BannerAdSize?

    /** Current BannerAdSize Displayed for [placementId]. */
    fun getDisplayedBannerSize(placementId: String): BannerAdSize?

    /**
     * Initialize the MediationManager.
     * This is done automatically when calling initialize(), but you can manually trigger it if needed.
     */
    fun initializeMediation(completion: () -> Unit = {})

    /**
     * Start caching interstitial and rewarded ads only.
     */
    fun startCachingVideoAds()

    /**
     * Show the debug view.
     */
    fun showDebugView()

    /** Interstitial ad unit IDs. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    fun getInterstitialAdUnitIds(): List<String>

    /** Rewarded ad unit IDs. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    fun getRewardedAdUnitIds(): List<String>

    /** Whether the given interstitial ad unit is loaded. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    fun isInterstitialAdUnitLoaded(adUnitId: String): Boolean

    /** Whether the given rewarded ad unit is loaded. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK manages the ad-unit waterfall itself. Use the ad-type API (checkRewardedAdFill) instead.")
    fun isRewardedAdUnitLoaded(adUnitId: String): Boolean

    /** Interstitial ads in priority order. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK already picks the highest-revenue ready ad unit when you show. Reading this list also reports a cache-miss and asks the cache to load, so polling it perturbs the load sequence. Use checkRewardedAdFill for readiness instead.")
    fun getPrioritizedInterstitialAds(): List<WildAdInfo>

    /** Rewarded ads in priority order. */
    @Deprecated(message = "Per-ad-unit APIs are being retired; the SDK already picks the highest-revenue ready ad unit when you show. Reading this list also reports a cache-miss and asks the cache to load, so polling it perturbs the load sequence. Use checkRewardedAdFill for readiness instead.")
    fun getPrioritizedRewardedAds(): List<WildAdInfo>

    /**
     * Show Banner at an automatic position
     *
     * @param position Position of the banner
     * @param onError Callback that provides the error details if any
     */
    fun showBanner(
        position: BannerAutoPosition,
        onError: ((AdError) -> Unit)? = null
    )

    /**
     * Show Banner with custom positions settings
     *
     * @param positions Positions of the banner
     * @param onError Callback that provides the error details if any
     */
    fun showBanner(
        positions: BannerPositions,
        onError: ((AdError) -> Unit)? = null
    )

    /**
     * Show a banner for [placementId] in the given host frame.
     *
     * @param onError Callback that provides the error details if any
     */
    fun showBanner(
        placementId: String,
        frame: HostedBannerFrame,
        onError: ((AdError) -> Unit)? = null,
    )

    /**
     * Show a banner for [placementId] inside [container].
     *
     * @param onError Callback that provides the error details if any
     */
    fun showBanner(
        placementId: String,
        container: ViewGroup,
        onError: ((AdError) -> Unit)? = null,
    )

    /**
     * Hide the banner for [placementId].
     */
    fun hideBanner(placementId: String)

    /**
     * Destroy the banner for [placementId].
     */
    fun destroyBanner(placementId: String)

    /**
     * Hide Current Displayed Banner.
     */
    fun hideBanner()

    /**
     * Destroy Current Displayed Banner.
     */
    fun destroyBanner()
}
