/*
 * Adapts a WildBannerAd to the IWildBannerAd interface and relays its lifecycle callbacks to an
 * optional IWildBannerAdListener. The wrapped ad is built during construction with this adapter as
 * its listener, so its load and display outcomes come back through the onAd methods here, which
 * drop them when no listener is set. startAutoRefresh loads once and afterwards only restarts the
 * refresh timer.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.api.AdError
import adsmanager.core.api.BannerDimensions
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildBannerAdListener
import adsmanager.core.mediation.WildAdInfo

import android.app.Activity
import android.widget.FrameLayout

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WildBannerAdapter(
  override val adUnitId: String,
  var config: WildAdUnitConfig,
  private val activity: Activity,
  val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : IWildBannerAd {

  private var listener: IWildBannerAdListener? = null
  private var isInitialLoadCalled = false
  @Volatile
  override var creativeSize: BannerDimensions? = null
    private set

  internal val autoRefreshActive = AtomicBoolean(false)

  /**
   * Built once at construction with the config instance passed in, so reassigning config later
   * does not reach this ad.
   */
  private val bannerAd = createBannerAd()

  private fun createBannerAd(): WildBannerAd {
    val testBannerAd = WildBannerAd(
      config,
      activity
    )
    testBannerAd.listener = this
    return testBannerAd
  }



  fun cleanup() {
    stopAutoRefresh()
    bannerAd.clearAd()
    listener = null
  }

  override fun destroy() {
    bannerAd.clearAd()
  }

  override val view: FrameLayout get() = bannerAd.bannerView

  override fun load() {
    bannerAd.load()
  }

  fun onAdClicked(adInfo: WildAdInfo) {
    listener?.onAdClicked(adInfo)
  }

  fun onAdDisplayFailed(adInfo: WildAdInfo, error: AdError) {
    listener?.onAdDisplayFailed(error, adInfo)
  }

  fun onAdDisplayed(adInfo: WildAdInfo) {
    listener?.onAdDisplayed(adInfo, false)
  }

  fun onAdLoadFailed(error: AdError) {
    listener?.onAdLoadFailed(error)
  }

  fun onAdLoaded(adInfo: WildAdInfo) {
    // Fixed at 320 by 50 dp, whatever creative was loaded, and set before the listener is told so
    // that the listener already sees it.
    creativeSize = BannerDimensions.ofDp(
      320.0,   // Standard banner width
      50.0,   // Standard banner height
      activity.resources.displayMetrics.density
    )
    listener?.onAdLoaded(adInfo)
  }

  override fun removeListener() {
    listener = null
  }

  override fun setListener(listener: IWildBannerAdListener) {
    this.listener = listener
  }

  /**
   * On the first call the ad loads, and a successful display then starts its refresh timer itself;
   * later calls skip loading and only restart the timer.
   */
  override fun startAutoRefresh() {
    autoRefreshActive.set(true)
    if (!isInitialLoadCalled) {
      this.bannerAd.load()
      isInitialLoadCalled = true
    } else {
      bannerAd.resumeAutoRefresh()
    }
  }

  override fun stopAutoRefresh() {
    bannerAd.pauseAutoRefresh()
    autoRefreshActive.set(false)
  }

  override val isAutoRefreshActive: Boolean
        get() {
    return autoRefreshActive.get()
  }
}
