/*
 * Stands in for the ads SDK when ads are off, so no ad is ever loaded or shown. Each show call
 * logs the call and sends three tracking events: an opportunity, an immediate display failure and
 * a missed opportunity. Readiness checks always answer false. Consent, COPPA, policy and
 * segmentation calls are ignored. Listener registration still goes to the repository, and the
 * failure reason is worked out once and reused for every tracked call.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.Banner
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.Segment
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.domain.waterfalls.EmptyRoutineContext
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

open class AdsOffController(
  private val adListeners: AdListenersRepository,
  private val analytics: AnalyticsRepository,
  private val displayTracker: DisplayTracker,
  private val adsConfigProvider: GetAdsConfig,
  private val uuidGenerator: UUIDGenerator,
  private val failedReason: DisplayFailedReason? = null
) : BriraRixAdsSdk {

  private val logger = Logger(AdsOffController::class, LoggingPackage.CONTROLLER)

  /**
   * Computed on the first tracked show and then fixed. An explicit failedReason wins. Otherwise,
   * if the current config equals the disabled config, the reason is NO_CONFIGURATION_AVAILABLE,
   * else ADS_DISABLED. A config change made after the first show does not change the reason.
   */
  private val reason by lazy {
    failedReason ?: if (adsConfigProvider.isDisabledConfig()) {
      DisplayFailedReason.NO_CONFIGURATION_AVAILABLE
    } else {
      DisplayFailedReason.ADS_DISABLED
    }
  }

  /**
   * Uses ==, so this relies on AdsConfig equality with a fresh disabledConfig(), not on identity.
   */
  private fun GetAdsConfig.isDisabledConfig(): Boolean {
    return invoke() == AdsConfig.disabledConfig()
  }

  /**
   * All three events share one uuid so they can be matched as one attempt. They are sent in order:
   * opportunity, failure, missed. The waterfall has no id, no entries and an empty segment, and
   * the counts, timings and strings are zero or empty. The config is read twice, once for the
   * minimum gap and once for the disabled reasons.
   */
  private fun trackEmptyOpportunity(adType: AdType, location: String, adView: NativeAdView?) {
    val uuid = uuidGenerator.next()
    val waterfall = Waterfall(null, adType, emptyList(), Segment.emptySegment())

    displayTracker.trackDisplayOpportunity(
      adType, uuid, waterfall, location, 0, "", listOf(), null
    )
    displayTracker.trackDisplayFailed(
      reason, waterfall, uuid, location, EmptyRoutineContext, listOf(), null,
      adsConfigProvider().minTimeBetweenOpportunitiesInMilliseconds, 0L,
      adsConfigProvider().adsDisabledReasons
    )
    displayTracker.trackMissedOpportunity(
      uuid, location, waterfall, 0, "", listOf(), null, adView
    )
  }

  /**
   * Both properties always read UNKNOWN, and any value assigned is dropped.
   */
  override var gdprConsent: GDPRConsent
    get() = GDPRConsent.UNKNOWN
    set(consent) {
      // Nothing yet
    }
  override var coppaStatus: CoppaStatus
    get() = CoppaStatus.UNKNOWN
    set(status) {
      // Nothing yet
    }

  override fun setUserCantGiveGDPRConsent(status: Boolean) {
  }

  /**
   * Runs the callback at once on the calling thread, because there is nothing to set up.
   */
  override fun initialize(onInitialized: Runnable?) {
    onInitialized?.run()
  }

  override fun addAdPolicy(policy: AdPolicy) {
    // Nothing yet
  }

  /**
   * Always false for every location, so callers never reach a show path expecting a loaded ad.
   */
  override fun isInterstitialReadyToShow(location: String): Boolean {
    logger.debug("isInterstitialReadyToShow", mapOf("type" to LogType.CONTROLLER, "location" to location))
    return false
  }

  override fun isNativeReadyToShow(location: String): Boolean {
    logger.debug("isNativeReadyToShow", mapOf("type" to LogType.CONTROLLER, "location" to location))
    return false
  }

  override fun isRewardedReadyToShow(location: String): Boolean {
    logger.debug("isRewardedReadyToShow", mapOf("type" to LogType.CONTROLLER, "location" to location))
    return false
  }

  /**
   * The banner container is never touched, and the call only feeds tracking.
   */
  override fun showBanner(tag: String, bannerContainer: Banner) {
    logger.debug("showBanner", mapOf("type" to LogType.CONTROLLER, "location" to tag))
    trackEmptyOpportunity(AdType.BANNER, tag, null)
  }

  override fun showInterstitial(tag: String) {
    logger.debug("showInterstitial", mapOf("type" to LogType.CONTROLLER, "location" to tag))
    trackEmptyOpportunity(AdType.INTERSTITIAL, tag, null)
  }

  /**
   * Only native passes its view on, and it reaches trackMissedOpportunity.
   */
  override fun showNativeAd(tag: String, adView: NativeAdView, adViewBinder: NativeAdViewBinder) {
    logger.debug("showNativeAd", mapOf("type" to LogType.CONTROLLER, "location" to tag))
    trackEmptyOpportunity(AdType.NATIVE, tag, adView)
  }

  override fun showRewarded(tag: String) {
    logger.debug("showRewarded", mapOf("type" to LogType.CONTROLLER, "location" to tag))
    trackEmptyOpportunity(AdType.REWARDED_VIDEO, tag, null)
  }

  /**
   * Hands teardown to RxUtils.disposeEverything, since this class keeps no disposables of its own.
   */
  override fun stop() {
    RxUtils.disposeEverything()
  }

  override fun stopBanner(bannerContainer: Banner) {
    logger.debug("stopBanner", mapOf("type" to LogType.CONTROLLER))
  }

  override fun stopNativeAd(adView: NativeAdView) {
    // Nothing yet
  }

  /**
   * Listeners are stored even though no ad will show.
   */
  override fun addBannerListener(listener: BannerEventListener) {
    adListeners.registerBannerAdListener(listener)
  }

  override fun addInterstitialListener(listener: InterstitialEventListener) {
    adListeners.registerInterstitialAdListener(listener)
  }

  override fun addNativeListener(listener: NativeEventListener) {
    adListeners.registerNativeAdListener(listener)
  }

  override fun addRewardedListener(listener: RewardedEventListener) {
    adListeners.registerRewardedAdListener(listener)
  }

  override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
    // Nothing yet
  }

  override fun updateCustomSegmentationTags(tags: Set<String>) {
    // Nothing yet
  }


}
