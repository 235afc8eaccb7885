package adsmanager.core.mediation

import adsmanager.core.api.AdError

interface IWildFullScreenAdListener {
    fun onAdLoaded(adInfo: WildAdInfo)
    fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean)
    fun onAdDisplayFailed(error: AdError, adInfo: WildAdInfo)
    fun onAdClicked(adInfo: WildAdInfo)
    /**
     * Default no-op, so only listeners that track paid impressions need to override it.
     */
    fun onAdImpressionPaid(adInfo: WildAdInfo) {}
    fun onAdClosed(adInfo: WildAdInfo)

    /**
     * Fired when an adapter reloads an ad whose impression contract expired before it was shown.
     * Default no-op.
     */
    fun onExpiredAdReloaded(reload: ExpiredAdReload) {}
    fun onAdRewarded(adInfo: WildAdInfo)
}
