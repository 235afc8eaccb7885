/*
 * Declares the public ad SDK contract. Initialization takes an optional callback, consent and
 * COPPA status are read-write properties, and each ad format (interstitial, banner, rewarded,
 * native) has its own show, readiness and listener calls. SdkProxy implements it by forwarding to
 * a swappable target.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.Banner
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

/**
 * Readiness checks take a location string while show calls take a tag, so callers check and show
 * by separate keys.
 */
interface BriraRixAdsSdk {
    fun initialize(onInitialized: Runnable?)
    fun stop()
    var gdprConsent: GDPRConsent
    var coppaStatus: CoppaStatus
    fun setUserCantGiveGDPRConsent(status: Boolean)
    fun showInterstitial(tag: String)
    fun isInterstitialReadyToShow(location: String): Boolean
    fun showBanner(tag: String, bannerContainer: Banner)
    fun stopBanner(bannerContainer: Banner)
    fun showRewarded(tag: String)
    fun isRewardedReadyToShow(location: String): Boolean
    fun showNativeAd(tag: String, adView: NativeAdView, adViewBinder: NativeAdViewBinder)
    fun stopNativeAd(adView: NativeAdView)
    fun isNativeReadyToShow(location: String): Boolean
    fun addInterstitialListener(listener: InterstitialEventListener)
    fun addBannerListener(listener: BannerEventListener)
    fun addRewardedListener(listener: RewardedEventListener)
    fun addNativeListener(listener: NativeEventListener)
    fun addAdPolicy(policy: AdPolicy)
    fun updateCustomSegmentationTags(tags: Set<String>)
    fun updateUserTypeProvider(userTypeProvider: UserTypeProvider)
}
