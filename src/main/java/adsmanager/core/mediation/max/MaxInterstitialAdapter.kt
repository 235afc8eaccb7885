/*
 * Wraps a MaxInterstitialAd in the shared full-screen adapter with type INTERSTITIAL. The base
 * class drives loading, showing and bidding, and each hook here forwards to the SDK object. On
 * construction this adapter becomes the ad's listener and revenue listener. Bid floor and ceiling
 * values reach MAX as extra parameters on the ad.
 */
package adsmanager.core.mediation.max

import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.ImpressionTriggerConfig
import adsmanager.core.internal.DelayedRunner
import adsmanager.core.internal.MainThreadDelayedRunner
import adsmanager.core.mediation.aps.ApsController

import android.app.Activity

import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Adapter for AppLovin MAX full-screen interstitial ads.
 */
class MaxInterstitialAdapter(
    adUnitConfig: AdUnitConfig,
    val ad: MaxInterstitialAd,
    val activity: Activity,
    apsController: ApsController? = null,
    impressionTriggerConfig: ImpressionTriggerConfig,
    delayedRunner: DelayedRunner = MainThreadDelayedRunner,
    observeExpiredAdReload: Boolean = false,
    handleExpiredAdReload: Boolean = false,
    useMaxShowState: Boolean = false,
) : MaxFullScreenAdAdapter(
    adUnitConfig = adUnitConfig,
    adType = AdType.INTERSTITIAL,
    apsController = apsController,
    impressionTriggerConfig = impressionTriggerConfig,
    delayedRunner = delayedRunner,
    observeExpiredAdReload = observeExpiredAdReload,
    handleExpiredAdReload = handleExpiredAdReload,
    useMaxShowState = useMaxShowState
) {
    /**
     * One holder per adapter. Its push writes through the setter lambda given in setBidCeiling and
     * also accepts a null ceiling.
     */
    private val bidCeilingParameter = MaxBidCeilingParameter()

    // Registers this adapter as the ad's listeners and optionally disables MAX auto-retries.
    init {
        ad.setListener(this)
        ad.setRevenueListener(this)
        if (observeExpiredAdReload) {
            // Expiration callbacks are registered only when observeExpiredAdReload is true.
            ad.setExpirationListener(this)
        }
        if (adUnitConfig.disableMaxAutoRetries) {
            disableAutoRetries()
        }
    }

    override fun loadInternal() {
        // Hands the base class two callbacks, one that writes local extra parameters on this ad
        // and one that starts the MAX load; the base class decides when each runs.
        loadWithApsPreBid(
            setLocalExtraParameter = { key, value -> ad.setLocalExtraParameter(key, value) },
            loadMax = { ad.loadAd() }
        )
    }

    override fun isSdkAdReady() = ad.isReady

    override fun maxHoldsAd(): Boolean = ad.isReady

    override fun maxIsShowing(): Boolean = ad.isShowing

    override fun pushStopRetries() {
        ad.setExtraParameter("disable_auto_retries", "true")
    }

    override fun setBidCeiling(bidCeiling: Double?) = bidCeilingParameter.push(bidCeiling) { key, value ->
        ad.setExtraParameter(key, value)
    }

    override fun setBidFloor(ecpmBase: Double, bidFloor: Double) {
        super.setBidFloor(ecpmBase, bidFloor)
        // The floor is sent as its Double string, so 1.5 becomes "1.5", after the base-class
        // handling has run.
        ad.setExtraParameter(MAX_BID_FLOOR_KEY, bidFloor.toString())
        // Every floor push also disables auto-retries, whatever adUnitConfig says.
        disableAutoRetries()
    }

    override fun showInternal(placementId: String, activity: Activity) {
        ad.showAd(placementId, activity)
    }

    private companion object {
        private const val MAX_BID_FLOOR_KEY = "jC7Fp"
    }
}
