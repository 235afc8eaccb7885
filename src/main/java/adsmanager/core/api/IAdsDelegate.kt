/*
 * Callback contract for ads: a suspending display check that may return a DenialReason, plus
 * notifications for impressions, caching, and banner loading, showing and resizing.
 */
package adsmanager.core.api

import adsmanager.core.mediation.WildAdInfo

/**
 * Hooks for display evaluation, ad events and banner events.
 * [evaluateDisplayAttempt] is `suspend`.
 */
interface IAdsDelegate {
    // Display evaluations and delegation hooks
    suspend fun evaluateDisplayAttempt(adType: AdType, placementId: String): DenialReason?

    fun adImpression(adInfo: WildAdInfo, placementId: String)

    /**
     * Each display-lifecycle event receives the opportunity's data, and a failed display also
     * receives its AdError.
     */
    fun adDisplayed(opportunityData: AdOpportunityData)
    fun adClicked(opportunityData: AdOpportunityData)
    fun adClosed(opportunityData: AdOpportunityData)
    fun adRewarded(opportunityData: AdOpportunityData)
    fun adDisplayFailed(error: AdError, opportunityData: AdOpportunityData)

    // Cache, lifecycle
    fun adCached(adInfo: WildAdInfo)

    /**
     * Banner callbacks are keyed by placement ID, and every non-failure banner event also reports
     * the banner's size.
     */
    fun bannerAdFailedToLoad(error: AdError, placementId: String)
    fun bannerAdLoaded(adInfo: WildAdInfo, placementId: String, size: BannerAdSize)
    fun bannerAdShown(adInfo: WildAdInfo, placementId: String, size: BannerAdSize)
    fun bannerAdResized(adInfo: WildAdInfo, placementId: String, size: BannerAdSize)
}
