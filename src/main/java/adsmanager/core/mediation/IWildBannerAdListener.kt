/*
 * Callbacks for a banner ad's load, display, display failure and clicks; only a load failure
 * arrives without a WildAdInfo.
 */
package adsmanager.core.mediation

import adsmanager.core.api.AdError

interface IWildBannerAdListener {
    fun onAdLoaded(adInfo: WildAdInfo)
    fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean)
    fun onAdDisplayFailed(error: AdError, adInfo: WildAdInfo)
    fun onAdLoadFailed(error: AdError)
    fun onAdClicked(adInfo: WildAdInfo)
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun onAdImpressionPaid(adInfo: WildAdInfo) {}
}
