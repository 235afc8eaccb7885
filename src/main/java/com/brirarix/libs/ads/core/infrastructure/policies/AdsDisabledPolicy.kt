/*
 * Decides whether an ad of a given type and location may be shown. It runs checks in a fixed order
 * and returns the first failure as a ShowAdPolicyReject with a type-specific DisplayFailedReason,
 * or ShowAdPolicySuccess if every check passes. adsEnabled covers the config, first-session,
 * per-session cap and paying-user rules, and shouldShowAd reuses it before adding the timing
 * checks. Each check reads its config through getAdsConfig and its per-type counters and
 * timestamps through sessionService.get(). Every rejection is logged at debug level with
 * LogType.POLICY and the ad type.
 */
package com.brirarix.libs.ads.core.infrastructure.policies

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.policies.AdsEnablePolicy
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicy
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyResult
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicySuccess
import com.brirarix.libs.ads.core.domain.session.LastViewRequest
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.ShownInformation
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import java.util.concurrent.TimeUnit

class AdsDisabledPolicy(
    private val sessionService: SessionService,
    private val timer: Timer,
    private val getAdsConfig: GetAdsConfig,
) : AdsEnablePolicy, ShowAdPolicy {
  private val logger = Logger(AdsDisabledPolicy::class, LoggingPackage.POLICIES)

  /**
   * Only the first failing rule is reported. If ads are globally disabled the result is
   * ADS_DISABLED, even when the type is also capped.
   */
  override fun adsEnabled(adType: AdType, location: String): ShowAdPolicyResult {
    val adsConfig = getAdsConfig()
    if (getAdsConfig().adsDisabled()) {
      logger.debug("all ads disabled", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(DisplayFailedReason.ADS_DISABLED)
    }

    if (getAdsConfig().adTypeDisabled(adType, location)) {
      logger.debug("adType disabled", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(disabledFailedReason(adType))
    }

    // This rule applies only when the session reports freshInstall; on later sessions the
    // first-session setting is not consulted.
    if (sessionService.get().freshInstall && getAdsConfig().adTypeDisabledForFirstSession(adType, location)) {
      logger.debug("adType for first session disabled", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(firstSessionFailedReason(adType))
    }

    if (!isSessionCappingSatisfied(adType)) {
      logger.debug("adType session capping satisfied", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(maxImpressionsFailedReason(adType))
    }

    // This runs last in adsEnabled, so a paying user who is also over the session cap gets the cap
    // reason.
    if (isPayingUserBlocked(sessionService.get(), adsConfig, adType, location)) {
      logger.debug("showing ${adType} ads to paying users is disabled", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(payingUserFailedReason(adType))
    }

    return ShowAdPolicySuccess()
  }

  override fun shouldShowAd(adType: AdType, isRTBProvider: Boolean, location: String): ShowAdPolicyResult {
    // An adsEnabled rejection is returned as it is, so the timing checks below run only for types
    // that pass every enable rule.
    val adsEnabled = adsEnabled(adType, location)
    if (adsEnabled is ShowAdPolicyReject){
      return adsEnabled
    }

    if (!isMinIntervalSatisfied(adType, location)) {
      logger.debug("min interval not satisfied", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(minIntervalFailedReason(adType))
    }

    // This check fails with ALREADY_SHOWING_AD for every ad type, unlike the other rejections,
    // which map to a per-type reason.
    if (!isViewRequestIntervalSatisfied(adType))  {
      logger.debug("min interval between view-request not satisfied", payload = mapOf(
        "type" to LogType.POLICY,
        "adType" to adType
      ))
      return ShowAdPolicyReject(DisplayFailedReason.ALREADY_SHOWING_AD)
    }

    return ShowAdPolicySuccess()
  }

  /**
   * Each reason mapper is an exhaustive when over AdType, so adding an AdType value stops
   * compilation until every mapper handles it.
   */
  private fun minIntervalFailedReason(adType: AdType) = when(adType){
    AdType.BANNER -> DisplayFailedReason.BANNER_MIN_INTERVAL_BETWEEN_DISPLAYS
    AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_MIN_INTERVAL_BETWEEN_DISPLAYS
    AdType.REWARDED_VIDEO -> DisplayFailedReason.REWARDED_VIDEO_MIN_INTERVAL_BETWEEN_DISPLAYS
    AdType.NATIVE -> DisplayFailedReason.NATIVE_MIN_INTERVAL_BETWEEN_DISPLAYS
  }

  private fun disabledFailedReason(adType: AdType) = when(adType){
    AdType.BANNER -> DisplayFailedReason.BANNER_DISABLED
    AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_DISABLED
    AdType.REWARDED_VIDEO -> DisplayFailedReason.REWARDED_VIDEO_DISABLED
    AdType.NATIVE -> DisplayFailedReason.NATIVE_DISABLED
  }

  private fun firstSessionFailedReason(adType: AdType) = when(adType){
    AdType.BANNER -> DisplayFailedReason.BANNER_FIRST_SESSION_DISABLED
    AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_FIRST_SESSION_DISABLED
    AdType.REWARDED_VIDEO -> DisplayFailedReason.REWARDED_VIDEO_FIRST_SESSION_DISABLED
    AdType.NATIVE -> DisplayFailedReason.NATIVE_FIRST_SESSION_DISABLED
  }

  private fun payingUserFailedReason(adType: AdType) = when(adType){
    AdType.BANNER -> DisplayFailedReason.BANNER_TO_PAYING_USER_DISABLED
    AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_TO_PAYING_USER_DISABLED
    AdType.REWARDED_VIDEO -> DisplayFailedReason.VIDEO_TO_PAYING_USER_DISABLED
    // NATIVE has no paying-user reason of its own and reports UNKNOWN_REASON.
    AdType.NATIVE -> DisplayFailedReason.UNKNOWN_REASON
  }

  private fun maxImpressionsFailedReason(adType: AdType) = when(adType){
    AdType.BANNER -> DisplayFailedReason.BANNER_MAX_IMPRESSIONS_PER_SESSION
    AdType.INTERSTITIAL -> DisplayFailedReason.INTERSTITIAL_MAX_IMPRESSIONS_PER_SESSION
    AdType.REWARDED_VIDEO -> DisplayFailedReason.REWARDED_VIDEO_MAX_IMPRESSIONS_PER_SESSION
    AdType.NATIVE -> DisplayFailedReason.NATIVE_MAX_IMPRESSIONS_PER_SESSION
  }

  private fun isPayingUserBlocked(
      sessionInfo: SessionInfo,
      adsConfig: AdsConfig,
      adType: AdType,
      location: String
  ): Boolean {
    // A user counts as paying either by userType or by a segmentation tag equal to the paying
    // type's tracking value. They are blocked only if the config does not keep this ad type active
    // for paying users at this location.
    return (sessionInfo.userType == UserType.PAYING_USER_USER_TYPE
        || sessionInfo.customSegmentationTags.contains(
      UserType.PAYING_USER_USER_TYPE.toTrackingValue()
    )) && !adsConfig.areAdsActiveForPayingUser(adType, location)
  }

  private fun isMinIntervalSatisfied(adType: AdType, location: String): Boolean {
    val minIntervalBetweenDisplays =
        getAdsConfig().getMinIntervalBetweenDisplaysForAdType(adType, location)
    // When the interval rule is disabled, the check passes whatever the timing.
    if (!minIntervalBetweenDisplays.enabled) return true
    // If no show is recorded for the type, the timestamp falls back to 0 through a default
    // ShownInformation.
    val lastShowTimeStamp = (sessionService.get().adShowsInformation[adType]
        ?: ShownInformation(adType, 0, 0)).lastShowTimeStamp
    val elapsedTime =
        timer.elapsedTimeSince(lastShowTimeStamp, TimeUnit.MILLISECONDS)
    // The bound is inclusive: with a 30000 ms interval, 29999 ms elapsed rejects and 30000 ms
    // passes.
    return elapsedTime >= minIntervalBetweenDisplays.minIntervalInMilliseconds
  }

  private fun isSessionCappingSatisfied(adType: AdType): Boolean {
    val impressionsPerSession =
        getAdsConfig().getMaxImpressionPerSessionForAdType(adType)
    if (!impressionsPerSession.enabled) return true
    // A cap of zero or below is treated as no cap, not as blocking every show.
    if (impressionsPerSession.maxImpressions <= 0) return true
    // A type that has not been shown this session counts as 0 shows.
    val shows = (sessionService.get().adShowsInformation[adType]
        ?: ShownInformation(adType, 0, 0)).shows
    // The comparison is strict less-than: with maxImpressions 3, shows 0 to 2 pass, and once 3
    // shows are recorded the type is rejected.
    return shows < impressionsPerSession.maxImpressions
  }

  private fun isViewRequestIntervalSatisfied(adType: AdType): Boolean {
    // A missing view-request entry defaults to timestamp 0, the same fallback used for show
    // timestamps.
    val timeStamp = (sessionService.get().adLastViewRequest[adType]
        ?: LastViewRequest(adType, 0)).timeStamp
    val elapsedTime: Long =
        timer.elapsedTimeSince(
            timeStamp, TimeUnit.MILLISECONDS
        )
    // The required gap is a fixed constant, not per-type config, measured in milliseconds since
    // the last view request of this type.
    return elapsedTime >= Constants.MIN_INTERVAL_BETWEEN_VIEW_REQUESTS_IN_MILLIS
  }
}
