package adsmanager.core

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.IAdsDelegate

/**
 * Asks [delegate] whether the ad may be displayed. On a denial, [presentAd] is not called and
 * [internalOnAdDisplayed] receives the denial mapped to an [adsmanager.core.api.AdError];
 * otherwise the ad is presented.
 */
internal suspend fun proceedWithDisplayCheck(
    delegate: IAdsDelegate,
    placementAdType: AdType,
    placementId: String,
    internalOnAdDisplayed: (AdError?, AdOpportunityParams) -> Unit,
    adOpportunity: AdOpportunityParams,
    presentAd: () -> Unit
) {
    // A null result allows display; any non-null denial stops the flow.
    val denial = delegate.evaluateDisplayAttempt(placementAdType, placementId)
    if (denial != null) {
        internalOnAdDisplayed(denial.toAdError(), adOpportunity)
        // Returning here keeps the ad from being presented after a denial has been reported.
        return
    }
    presentAd()
}
