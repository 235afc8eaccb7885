/*
 * Implements BriraRixAdsSdk by forwarding each call to a replaceable currentSdk. When there is no
 * target, readiness checks return false, consent getters return UNKNOWN, and commands are dropped.
 * Listener registration skips the target and goes straight to the external listener repository, so
 * it works before any SDK is set.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.Banner
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.utils.RxUtils.addToSubscriptions
import com.brirarix.libs.ads.core.utils.RxUtils.executeOnUiThread
import com.brirarix.libs.ads.core.utils.RxUtils.runOnIOReturnsOnIO

class SdkProxy(
    private val adsBuilder: AdsBuilder,
    private val externalListenersRepository: AdListenersRepository,
    currentSdk: BriraRixAdsSdk?
) : BriraRixAdsSdk {

    /**
     * Readable by anyone, but only replaceable through setCurrentSdk.
     */
    var currentSdk: BriraRixAdsSdk? = currentSdk
        get() = field
        private set

    /**
     * Calls made after this go to the new target. A null target cannot be set back through this
     * method.
     */
    fun setCurrentSdk(currentSdk: BriraRixAdsSdk) {
        this.currentSdk = currentSdk
    }

    override fun showInterstitial(tag: String) {
        this.currentSdk?.showInterstitial(tag)
    }

    override fun isInterstitialReadyToShow(location: String): Boolean =
        this.currentSdk?.isInterstitialReadyToShow(location) ?: false

    override fun stop() {
        this.currentSdk?.stop()
    }

    /**
     * When there is no target, the setter discards the value; the proxy does not keep it for an
     * SDK set later.
     */
    override var coppaStatus: CoppaStatus
        get() = this.currentSdk?.coppaStatus ?: CoppaStatus.UNKNOWN
        set(value) {
            this.currentSdk?.coppaStatus = value
        }
    override var gdprConsent: GDPRConsent
        get() = this.currentSdk?.gdprConsent ?: GDPRConsent.UNKNOWN
        set(value) {
            this.currentSdk?.gdprConsent = value
        }

    /**
     * With no target, or a NotInitializedController, the builder loads and initializes on IO and
     * the callback is posted to the UI thread. Any other target runs its own initialize.
     */
    override fun initialize(onInitialized: Runnable?) {
        // Plain let, not ?.let, so a null target still enters the block and is checked explicitly.
        this.currentSdk.let {
            //If it is missing or of type NotInitializedController, then sdk has not initialized yet.
            if (it == null || it is NotInitializedController) {
                adsBuilder.loadProxyAndInitialize()
                    .runOnIOReturnsOnIO()
                    .subscribe {
                        executeOnUiThread {
                            onInitialized?.run()
                        }
                    }
                    .addToSubscriptions()
            } else {
                it.initialize(onInitialized)
            }
        }
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        this.currentSdk?.setUserCantGiveGDPRConsent(status)
    }

    override fun isNativeReadyToShow(location: String): Boolean = this.currentSdk?.isNativeReadyToShow(location)
        ?: false

    override fun isRewardedReadyToShow(location: String): Boolean =
        this.currentSdk?.isRewardedReadyToShow(location) ?: false

    /**
     * These listener calls use the proxy's own repository, so listeners survive a change of
     * currentSdk.
     */
    override fun addInterstitialListener(listener: InterstitialEventListener) {
        this.externalListenersRepository.registerInterstitialAdListener(listener)
    }

    override fun addNativeListener(listener: NativeEventListener) {
        this.externalListenersRepository.registerNativeAdListener(listener)
    }

    override fun addRewardedListener(listener: RewardedEventListener) {
        this.externalListenersRepository.registerRewardedAdListener(listener)
    }

    override fun showBanner(tag: String, bannerContainer: Banner) {
        this.currentSdk?.showBanner(tag, bannerContainer)
    }

    override fun addBannerListener(listener: BannerEventListener) {
        this.externalListenersRepository.registerBannerAdListener(listener)
    }

    override fun showRewarded(tag: String) {
        this.currentSdk?.showRewarded(tag = tag)
    }

    override fun showNativeAd(
        tag: String, adView: NativeAdView, adViewBinder: NativeAdViewBinder
    ) {
        this.currentSdk?.showNativeAd(
            tag = tag,
            adView = adView,
            adViewBinder = adViewBinder
        )
    }

    /**
     * Policies, tags and user type providers sent before a target is set are discarded, not
     * queued.
     */
    override fun addAdPolicy(policy: AdPolicy) {
        this.currentSdk?.addAdPolicy(policy)
    }

    override fun updateCustomSegmentationTags(tags: Set<String>) {
        this.currentSdk?.updateCustomSegmentationTags(tags)
    }

    override fun stopNativeAd(adView: NativeAdView) {
        this.currentSdk?.stopNativeAd(adView)
    }

    override fun stopBanner(bannerContainer: Banner) {
        this.currentSdk?.stopBanner(bannerContainer)
    }

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
        this.currentSdk?.updateUserTypeProvider(userTypeProvider)
    }
}
