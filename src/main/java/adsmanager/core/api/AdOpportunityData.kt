package adsmanager.core.api

import adsmanager.core.configuration.MediationId
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.strategies.AdStrategy

/**
 * Holds the information about a single ad opportunity.
 *
 * - [placementAdType] is the ad type of the originating placement (banner/interstitial/rewarded).
 */
data class AdOpportunityData(
    val mediationId: MediationId,
    val revenue: Double,
    val placementId: String,
    val placementAdType: AdType,
    val opportunityId: String,
    val impressionStrategy: AdStrategy,
    val cachedInterstitialAdInfos: List<WildAdInfo> = emptyList(),
    val cachedRewardedAdInfos: List<WildAdInfo> = emptyList(),
    var displayedAdInfos: List<WildAdInfo> = emptyList()
)
