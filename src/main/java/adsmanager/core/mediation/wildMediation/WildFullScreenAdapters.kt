/*
 * Two test-mediation full-screen units that pass each base-class hook straight to the wrapped ad.
 * Readiness reads the ad's loaded flag, and loads and shows go directly to it. Each adapter
 * registers itself as the ad's listener when built, so the ad's callbacks reach the base adapter.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.WildAdUnitConfig
import android.app.Activity

/** Test-mediation interstitial unit: drives a [WildInterstitialAd]. */
class WildInterstitialAdapter(
    adUnitConfig: AdUnitConfig,
    config: WildAdUnitConfig,
    private val ad: WildInterstitialAd,
    private val activity: Activity,
) : WildFullScreenAdAdapter(adUnitConfig, AdType.INTERSTITIAL, config) {

    /**
     * Registered at construction, before any load can start, so no callback of the first load is
     * missed.
     */
    init {
        ad.setListener(this)
    }

    override val isReady: Boolean get() = ad.isLoaded

    override fun loadInternal() {
        ad.loadAd()
    }

    override fun showInternal(placementId: String, activity: Activity) {
        ad.showAd(placementId, activity)
    }
}

/** Test-mediation rewarded unit: drives a [WildRewardedAd]. */
class WildRewardedAdapter(
    adUnitConfig: AdUnitConfig,
    config: WildAdUnitConfig,
    private val ad: WildRewardedAd,
    private val activity: Activity,
) : WildFullScreenAdAdapter(adUnitConfig, AdType.REWARDED, config) {

    init {
        ad.setListener(this)
    }

    /**
     * Read from the ad on each access rather than cached, so it follows the ad's own loaded state.
     */
    override val isReady: Boolean get() = ad.isLoaded

    override fun loadInternal() {
        ad.loadAd()
    }

    override fun showInternal(placementId: String, activity: Activity) {
        ad.showAd(placementId, activity)
    }
}
